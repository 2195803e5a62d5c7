package com.sydelix.modulepicker.matisse;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sydelix.common.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the result of ImagePicker.
 */
public class Matisse {
    /**
     * File paths of the chosen images (the result's data uri, or each uri of its ClipData). Content
     * of a provider is copied into the cache dir first, since callers open the files by path.
     */
    public static List<String> obtainPathResult(Intent data) {
        // Returns an empty list when the result has neither ClipData nor a data uri.
        List<String> paths = new ArrayList<>();
        // ClipData takes precedence; when it is present, getData() is not read.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                paths.add(toPath(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(toPath(data.getData()));
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        // File uris are returned as their path, without copying.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = AppUtils.getAppContext();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Each call creates a new uniquely named temp file in the cache dir, and nothing here
            // deletes it.
            File file = File.createTempFile("pick", null, context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // A read into a non-empty buffer returns -1 only at end of stream, so this loop
                // stops at the end.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            // A read failure is thrown unchecked, so the caller gets no partial list.
            throw new RuntimeException("cannot read " + uri, e);
        }
    }
}
