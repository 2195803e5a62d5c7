package com.sydelix.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sydelix.common.R;

/**
 * Colours or clears the status bar of an activity.
 */
public class StatusBarUtil {

  public static void setColor(Activity activity, int color) {
    Window window = activity.getWindow();
    // The colour only shows while the window draws the bar background and the status bar is not
    // translucent.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(color);
  }

  /**
   * Lets the content draw under a transparent status bar. needOffsetView (may be null) is moved
   * down by the status-bar height, once per view.
   */
  public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    View decor = window.getDecorView();
    // Existing flags are kept; the added ones lay content out under the status bar.
    decor.setSystemUiVisibility(decor.getSystemUiVisibility()
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    // The tag marks views already moved, so repeated calls add the height once.
    if (needOffsetView != null && needOffsetView.getTag(R.id.common_status_bar_offset) == null) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
      params.topMargin += DensityUtil.getStatusBarHeight(activity);
      needOffsetView.setLayoutParams(params);
      needOffsetView.setTag(R.id.common_status_bar_offset, true);
    }
  }
}
