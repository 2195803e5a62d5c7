/*
 * Loads the sticker description from an asset file by reading all its bytes, decoding them as
 * UTF-8 and parsing the JSON with Gson, and decodes background images from the assets. Two lookups
 * then pick the QR code entry and the background entry out of the parsed image list. Asset read
 * errors surface as an unchecked IllegalStateException that names the file.
 */
package com.king.move.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the sticker layout (code.json) and its background images from the assets.
 */
public class SynthesisInfoUtils {

    public static SynthesisInfo getPuzzleInfo(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            // read returns -1 at the end of the stream, which stops the loop; the chunks are
            // appended in order, so the whole file is kept.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new Gson().fromJson(out.toString("UTF-8"), SynthesisInfo.class);
        } catch (IOException e) {
            throw new IllegalStateException("asset " + fileName, e);
        }
    }

    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException("asset " + fileName, e);
        }
    }

    /** The entry where the QR code goes. */
    public static ImageInfo getCarImgInfo(SynthesisInfo info) {
        // Returns the first entry whose isCarIcon is true, or null when none is, so callers must
        // handle null.
        for (ImageInfo imageInfo : info.imageList) {
            if (imageInfo.isCarIcon()) {
                return imageInfo;
            }
        }
        return null;
    }

    /** The background entry; its size is the sticker's size. */
    public static ImageInfo getBgImgInfo(SynthesisInfo info) {
        for (ImageInfo imageInfo : info.imageList) {
            if (imageInfo.isBgIcon()) {
                return imageInfo;
            }
        }
        return null;
    }
}
