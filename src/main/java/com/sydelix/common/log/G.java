package com.sydelix.common.log;

import android.util.Log;

/**
 * Error log shortcut: the given values are joined with spaces and logged under the tag "G".
 */
public class G {

  public static void e(Object... values) {
    StringBuilder text = new StringBuilder();
    for (Object value : values) {
      // A space goes only between values. A null value appends "null", and no values log an empty
      // line.
      if (text.length() > 0) {
        text.append(' ');
      }
      text.append(value);
    }
    Log.e("G", text.toString());
  }
}
