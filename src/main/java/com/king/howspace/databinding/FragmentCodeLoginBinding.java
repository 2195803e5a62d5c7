package com.king.howspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.account.LoginCodePresenter;

/**
 * Base binding of the old version's fragment_code_login, for the old LoginCodeFragment. The
 * current account module's layout of that name stands in place of the old version's copy, so
 * nothing inflates this binding and it has no concrete class or mapper entry.
 */
public abstract class FragmentCodeLoginBinding extends ViewDataBinding {
  /**
   * The constructor hands in all four views and they stay fixed for the binding's life. Each is
   * non-null.
   */
  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatTextView tvLoginUserPolicy;

  @NonNull
  public final AppCompatTextView tvLoginUserProtocol;

  /**
   * There is no getter here, so setPresenter is the only way callers reach this field.
   */
  @Bindable
  protected LoginCodePresenter mPresenter;

  protected FragmentCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetCode, AppCompatEditText editPhone, AppCompatTextView tvLoginUserPolicy,
      AppCompatTextView tvLoginUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.editPhone = editPhone;
    this.tvLoginUserPolicy = tvLoginUserPolicy;
    this.tvLoginUserProtocol = tvLoginUserProtocol;
  }

  /**
   * Null is accepted, so a binding can drop its presenter.
   */
  public abstract void setPresenter(@Nullable LoginCodePresenter presenter);
}
