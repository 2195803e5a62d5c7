/*
 * Base binding for the password-login layout. It holds the login button, the phone and password
 * edit texts, and the AccountViewModel variable that a subclass stores through setViewModel. The
 * constructor only keeps the views it is handed, and getViewModel returns whatever was last
 * stored, which is null before any set.
 */
package com.king.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.account.AccountViewModel;

/**
 * Generated-style base binding for the fragment_pwd_login layout.
 */
public abstract class FragmentPwdLoginBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSubmitLogin;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editPwd;

  @Bindable
  protected AccountViewModel mViewModel;

  protected FragmentPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmitLogin, AppCompatEditText editPhone, AppCompatEditText editPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitLogin = btnSubmitLogin;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }
}
