package com.sydelix.common.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image (URL or local file path) into an ImageView with Glide; placeholder 0 means none.
 */
public class ImageLoaderUtil {

  public static void loadImg(ImageView view, String url, int placeholder) {
    // Glide.with(view) ties the request to the view's lifecycle, and into(view) replaces any
    // earlier load into it.
    Glide.with(view).load(url).apply(new RequestOptions().placeholder(placeholder)).into(view);
  }

  /**
   * Same, cropped to a circle.
   */
  public static void loadCircle(ImageView view, String url, int placeholder) {
    Glide.with(view).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder)).into(view);
  }
}
