package com.sydelix.common.widget.toolbar;

/**
 * Recognises vendor systems from their build properties.
 */
public class OSUtils {

  /**
   * Huawei EMUI 3.x (property ro.build.version.emui, e.g. "EmotionUI_3.1").
   */
  public static boolean isEMUI3_x() {
    String version = property("ro.build.version.emui");
    return version.startsWith("EmotionUI_3") || version.startsWith("EmotionUI 3");
  }

  private static String property(String key) {
    try {
      // Reads a system property through reflection, as SystemProperties is hidden from apps.
      Object value = Class.forName("android.os.SystemProperties")
          .getMethod("get", String.class, String.class).invoke(null, key, "");
      return value == null ? "" : value.toString();
    } catch (ReflectiveOperationException e) {
      // A missing class or method gives an empty string, so isEMUI3_x returns false.
      return "";
    }
  }
}
