/*
 * Decodes the image file at a reduced power-of-two sample size, scales the bitmap down so it fits
 * the maximum box, and writes it as JPEG to a new cache file whose File is returned. One shared
 * instance is kept per process and holds the application context, so an activity passed to
 * getDefault is not retained.
 */
package com.sydelix.modulepicker.matisse.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo for upload: scaled down to fit 720x960 px and written as JPEG (quality 80) into
 * the cache dir. The source file is left as it is.
 */
public class CompressHelper {
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;
    private static final int QUALITY = 80;
    private static CompressHelper sDefault;

    private final Context mContext;

    private CompressHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized CompressHelper getDefault(Context context) {
        if (sDefault == null) {
            sDefault = new CompressHelper(context);
        }
        return sDefault;
    }

    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Halves while the decoded image still covers the target box, then scales exactly below.
        options.inSampleSize = 1;
        // Example, a 4000x3000 photo: 4000/2=2000>=720 and 3000/2=1500>=960, so the size becomes
        // 2; then 4000/4=1000 but 3000/4=750<960, so it stops and decodes 2000x1500.
        while (options.outWidth / (options.inSampleSize * 2) >= MAX_WIDTH
                && options.outHeight / (options.inSampleSize * 2) >= MAX_HEIGHT) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // For the example above, min(720/2000, 960/1500) = 0.36 gives 720x540; an image already
        // inside the box keeps scale 1 and is not rescaled.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File out = new File(mContext.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            throw new RuntimeException("cannot write " + out, e);
        } finally {
            // The bitmap is recycled whether or not the write succeeded; when a scaled copy
            // replaced it, the larger source was already recycled above.
            bitmap.recycle();
        }
        return out;
    }
}
