package com.sydelix.common.util;

import android.widget.ImageView;

/**
 * Argument order used by the image binding adapter; loads through ImageLoaderUtil.
 */
public class ImageLoader {

  public static void loadImg(String url, int placeHolder, ImageView view) {
    // Only reorders the arguments; the url comes first here.
    ImageLoaderUtil.loadImg(view, url, placeHolder);
  }
}
