/*
 * Exposes the two views with ids on the code login screen: the switch text and the view used as
 * the status-bar offset.
 */
package com.king.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style base binding for the activity_code_login layout (no variables).
 */
public abstract class ActivityCodeLoginBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvLoginStatus;

  @NonNull
  public final View viewNeedOffset;

  /**
   * Subclasses pass these views already cast from their mapped bindings array.
   */
  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLoginStatus, View viewNeedOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoginStatus = tvLoginStatus;
    this.viewNeedOffset = viewNeedOffset;
  }
}
