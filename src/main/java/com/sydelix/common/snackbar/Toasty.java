package com.sydelix.common.snackbar;

import android.content.Context;
import android.widget.Toast;

/**
 * Ready-made toasts; the caller shows them.
 */
public class Toasty {

  public static Toast info(Context context, CharSequence message) {
    // LENGTH_SHORT. Nothing is shown until the caller calls show().
    return Toast.makeText(context, message, Toast.LENGTH_SHORT);
  }
}
