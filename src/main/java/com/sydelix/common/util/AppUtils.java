package com.sydelix.common.util;

import android.content.Context;

/**
 * Holds the application context; init must be called once from Application.onCreate.
 */
public class AppUtils {
  private static Context appContext;

  public static void init(Context context) {
    // Stores the application context, so no passed activity stays referenced statically.
    appContext = context.getApplicationContext();
  }

  public static Context getAppContext() {
    return appContext;
  }
}
