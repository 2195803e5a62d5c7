package com.sydelix.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo helpers for uploads.
 */
public class PhotoUtils {
  private static final int MAX_SIDE = 1280;

  /**
   * A JPEG copy of the image at {@code path} (in the temp/cache directory) whose longer side is
   * at most 1280 px. If the file is no decodable image or the copy cannot be written, the
   * original file is returned.
   */
  public static File scal(String path) {
    File source = new File(path);
    BitmapFactory.Options options = new BitmapFactory.Options();
    // The first pass reads only the size; no pixels are allocated.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    int side = Math.max(options.outWidth, options.outHeight);
    if (side <= 0) {
      return source;
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = 1;
    // Doubles the sample size until the longer side fits, e.g. 4000 px: 4000/2 is 2000, 4000/4 is
    // 1000, so 4.
    while (side / options.inSampleSize > MAX_SIDE) {
      options.inSampleSize *= 2;
    }
    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
    if (bitmap == null) {
      return source;
    }
    try {
      File copy = File.createTempFile("scal_", ".jpg");
      try (FileOutputStream out = new FileOutputStream(copy)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
      }
      return copy;
    } catch (IOException e) {
      return source;
    } finally {
      // Runs on every path once the bitmap exists, including a failed write.
      bitmap.recycle();
    }
  }
}
