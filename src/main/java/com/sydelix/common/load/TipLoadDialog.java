/*
 * One dialog is built in the constructor and reused. setMsgAndType sets the text, shows or hides
 * the spinner and records the type. show() reads that type: for anything but loading, it schedules
 * autoDismiss on a main-looper Handler. dismiss() cancels that schedule before closing, so
 * setMsgAndType should come before show.
 */
package com.sydelix.common.load;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small centred tip box. Type 1 (loading) shows a spinner and stays until dismissed; other
 * types (e.g. 4 = error) show only the text and close themselves after 1.5 s.
 */
public class TipLoadDialog {
  private static final int TYPE_LOADING = 1;
  private static final long TIP_MILLIS = 1500;
  private final Dialog dialog;
  private final ProgressBar progress;
  private final TextView text;
  /**
   * Bound to the main looper, so the delayed dismiss runs on the UI thread whichever thread
   * created this object.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * One stored Runnable, so removeCallbacks cancels exactly the dismiss that was posted.
   */
  private final Runnable autoDismiss = this::dismiss;
  /**
   * Starts at 0, which is not TYPE_LOADING, so show() without setMsgAndType closes the box after
   * TIP_MILLIS.
   */
  private int type;

  public TipLoadDialog(Context context) {
    float density = context.getResources().getDisplayMetrics().density;
    int padding = (int) (16 * density);
    LinearLayout box = new LinearLayout(context);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setGravity(Gravity.CENTER);
    box.setPadding(padding, padding, padding, padding);
    GradientDrawable background = new GradientDrawable();
    background.setColor(0xCC000000);
    background.setCornerRadius(8 * density);
    box.setBackground(background);
    progress = new ProgressBar(context);
    text = new TextView(context);
    text.setTextColor(Color.WHITE);
    box.addView(progress);
    box.addView(text);
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(box);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // A touch outside does not close it; the back key still can, as cancelable keeps the Dialog
    // default.
    dialog.setCanceledOnTouchOutside(false);
  }

  public TipLoadDialog setMsgAndType(String message, int type) {
    this.type = type;
    text.setText(message);
    // GONE rather than INVISIBLE, so a text-only tip does not keep empty space for the spinner.
    progress.setVisibility(type == TYPE_LOADING ? View.VISIBLE : View.GONE);
    return this;
  }

  /**
   * No dimming of the screen behind.
   */
  public TipLoadDialog setNoShadowTheme() {
    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    return this;
  }

  public void show() {
    // Cancels a pending auto-dismiss from an earlier tip, so a loading box shown right after it is
    // not closed 1.5 s later.
    handler.removeCallbacks(autoDismiss);
    dialog.show();
    if (type != TYPE_LOADING) {
      handler.postDelayed(autoDismiss, TIP_MILLIS);
    }
  }

  public void dismiss() {
    // Removing the callback first keeps a queued auto-dismiss from firing later; the isShowing
    // check makes a second call harmless.
    handler.removeCallbacks(autoDismiss);
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
