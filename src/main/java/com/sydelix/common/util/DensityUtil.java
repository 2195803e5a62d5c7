package com.sydelix.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes and dp conversion.
 */
public class DensityUtil {

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static int dip2px(Context context, int dp) {
    // Adding 0.5 rounds to nearest for positive dp, e.g. 3 dp at density 2.625 is 7.875, plus 0.5
    // gives 8 px.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int getNavigationBarHeight(Activity activity) {
    return systemDimen(activity, "navigation_bar_height");
  }

  public static int getStatusBarHeight(Context context) {
    return systemDimen(context, "status_bar_height");
  }

  /**
   * A dimension of the system resources in pixels, 0 when the system has none of that name.
   */
  private static int systemDimen(Context context, String name) {
    Resources resources = context.getResources();
    // Looks in the framework package, so the system's own bar sizes are read.
    int id = resources.getIdentifier(name, "dimen", "android");
    return id > 0 ? resources.getDimensionPixelSize(id) : 0;
  }
}
