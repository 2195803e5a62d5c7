package com.sydelix.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app package.
 */
public class ApkUtil {

  /**
   * The installed versionName, or "" if the package cannot be read.
   */
  public static String getVersionName(Context context) {
    try {
      // versionName can be null when the manifest sets none.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }
}
