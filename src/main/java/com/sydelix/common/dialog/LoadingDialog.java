/*
 * The dialog view is built in code on each call: a vertical box with a rounded, translucent black
 * background, the loading view and an optional message. It is shown in a title-less dialog with a
 * transparent window. The static field keeps the current dialog so dismissProgress can close it
 * from anywhere. Both methods touch views, so they belong on the main thread.
 */
package com.sydelix.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one progress dialog of the app: a turning image and a message on a dark rounded box.
 * Showing a new one closes the previous one.
 */
public class LoadingDialog {
  /**
   * Shared by all callers: the last dialog shown, or null after dismissProgress; while set, it
   * keeps the context the dialog was built with.
   */
  private static Dialog dialog;

  public static void showProgress(Context context, String message, LoadingConfig config) {
    // Closes and forgets any earlier dialog first, so repeated calls leave at most one on screen.
    dismissProgress();
    // A finishing activity can no longer show a window, so nothing is shown and dialog stays null;
    // a non-activity context skips this check.
    if (context instanceof Activity && ((Activity) context).isFinishing()) {
      return;
    }
    float density = context.getResources().getDisplayMetrics().density;
    // Sizes are dp scaled to pixels: at density 2.0 the padding is 40 px and the corner radius 16
    // px.
    int padding = (int) (20 * density);
    LinearLayout box = new LinearLayout(context);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setGravity(Gravity.CENTER);
    box.setPadding(padding, padding, padding, padding);
    GradientDrawable background = new GradientDrawable();
    // Black at 0xCC alpha, about 80% opaque (204 of 255).
    background.setColor(0xCC000000);
    background.setCornerRadius(8 * density);
    box.setBackground(background);
    View loading;
    if (config.loadingDrawable != 0) {
      ImageView image = new ImageView(context);
      image.setImageResource(config.loadingDrawable);
      // The pivot is the image's centre, so it spins in place; one full turn per 1000 ms, repeated
      // without end at a constant speed.
      RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
          Animation.RELATIVE_TO_SELF, 0.5f);
      rotate.setDuration(1000);
      rotate.setRepeatCount(Animation.INFINITE);
      rotate.setInterpolator(new LinearInterpolator());
      image.startAnimation(rotate);
      loading = image;
    } else {
      loading = new ProgressBar(context);
    }
    box.addView(loading);
    // A null or empty message adds no TextView, leaving only the loading view in the box.
    if (!TextUtils.isEmpty(message)) {
      TextView text = new TextView(context);
      text.setText(message);
      text.setTextColor(Color.WHITE);
      // Top padding of half the box padding (10 dp) separates the text from the loading view.
      text.setPadding(0, padding / 2, 0, 0);
      box.addView(text);
    }
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(box);
    // A transparent window background hides the default dialog frame, so only the rounded box
    // shows.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCancelable(config.cancelable);
    dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
    dialog.show();
  }

  public static void dismissProgress() {
    if (dialog != null && dialog.isShowing()) {
      try {
        dialog.dismiss();
      } catch (IllegalArgumentException e) {
        // the window of a destroyed activity is already gone
      }
    }
    // Cleared even when the dialog was not showing, so the static field drops its hold on the
    // dialog and its context.
    dialog = null;
  }
}
