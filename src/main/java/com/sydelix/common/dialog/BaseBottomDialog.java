/*
 * DialogFragment base whose subclasses supply only a layout id and a view-wiring hook.
 * onCreateView inflates getLayoutRes() and passes the result to bindView before returning it.
 * onStart then reshapes the dialog window, using getDimAmount for how dark the background becomes.
 */
package com.sydelix.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog sheet along the bottom of the screen, full width, showing the layout getLayoutRes();
 * subclasses wire its views in bindView.
 */
public abstract class BaseBottomDialog extends DialogFragment {

  public abstract int getLayoutRes();

  /**
   * Called from onCreateView with the newly inflated view, before the fragment returns it.
   */
  public abstract void bindView(View v);

  /**
   * How much the screen behind is darkened (0 to 1).
   */
  public float getDimAmount() {
    return 0.2f;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style is set in onCreate, before the dialog is built, so it gets no title bar; a theme
    // of 0 keeps the default theme for that style.
    setStyle(STYLE_NO_TITLE, 0);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment attaches the returned view itself.
    View view = inflater.inflate(getLayoutRes(), container, false);
    bindView(view);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The window is set up here, once the dialog exists; getDialog() is null if the fragment is
    // shown embedded instead of as a dialog.
    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    window.setGravity(Gravity.BOTTOM);
    window.setDimAmount(getDimAmount());
  }

  public void show(FragmentManager manager) {
    // Uses the class's simple name as the fragment tag, so every dialog of one class shares a tag.
    show(manager, getClass().getSimpleName());
  }
}
