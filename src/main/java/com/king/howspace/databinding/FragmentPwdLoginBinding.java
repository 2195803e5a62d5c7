package com.king.howspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the old version's fragment_pwd_login (no variables), for the old
 * LoginPwdFragment. The current account module's layout of that name stands in place of the old
 * version's copy, so nothing inflates this binding and it has no concrete class or mapper entry.
 */
public abstract class FragmentPwdLoginBinding extends ViewDataBinding {
  /**
   * No variables are declared, so this binding only exposes views and has nothing to rebind.
   */
  @NonNull
  public final AppCompatTextView actionGetPwd;

  @NonNull
  public final AppCompatButton btnSubmitLogin;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editPwd;

  /**
   * editPhone and editPwd share a type. Swapping those two arguments still compiles, but each name
   * would then point at the other field.
   */
  protected FragmentPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionGetPwd, AppCompatButton btnSubmitLogin, AppCompatEditText editPhone,
      AppCompatEditText editPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGetPwd = actionGetPwd;
    this.btnSubmitLogin = btnSubmitLogin;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
  }
}
