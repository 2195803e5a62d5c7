/*
 * Base binding for activity_forget_pwd with no variables. It only exposes the get-code button, the
 * phone edit text and a plain view, which the constructor stores as given.
 */
package com.king.howspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style base binding for the activity_forget_pwd layout (no variables).
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final View viewNeedOffset;

  /**
   * Its one shown subclass passes 0 as the field count, since nothing is observed.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetCode, AppCompatEditText editPhone, View viewNeedOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.editPhone = editPhone;
    this.viewNeedOffset = viewNeedOffset;
  }
}
