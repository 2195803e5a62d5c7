package com.sydelix.common.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Shows a screen's notices as toasts in the context of the given view group: success and warning
 * briefly, errors longer.
 */
public class NoticeUtil {
  /**
   * One shared instance. The Context overload ignores its context.
   */
  private static final NoticeUtil INSTANCE = new NoticeUtil();

  public static NoticeUtil getInstance() {
    return INSTANCE;
  }

  public static NoticeUtil getInstance(Context context) {
    return INSTANCE;
  }

  public void showSuccess(String message, ViewGroup parent) {
    // parent only supplies the context and must not be null.
    Toast.makeText(parent.getContext(), message, Toast.LENGTH_SHORT).show();
  }

  public void showWarnning(String message, ViewGroup parent) {
    Toast.makeText(parent.getContext(), message, Toast.LENGTH_SHORT).show();
  }

  public void showError(String message, ViewGroup parent) {
    Toast.makeText(parent.getContext(), message, Toast.LENGTH_LONG).show();
  }
}
