/*
 * Declares typed view references and a model holder for the code-login fragment layout, with
 * static helpers that either inflate that layout or attach to an already inflated view. A subclass
 * supplies setViewModel and does the actual binding of values to these views.
 */
package com.king.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.account.AccountViewModel;
import com.king.account.R;

public abstract class FragmentCodeLoginBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final LinearLayout llCodeBottom;

  @NonNull
  public final AppCompatTextView tvCodeTips;

  @NonNull
  public final AppCompatTextView tvLoginUserPolicy;

  @NonNull
  public final AppCompatTextView tvLoginUserProtocol;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the subclass listens to.
   */
  protected FragmentCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetCode, AppCompatEditText editPhone, LinearLayout llCodeBottom,
      AppCompatTextView tvCodeTips, AppCompatTextView tvLoginUserPolicy,
      AppCompatTextView tvLoginUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.editPhone = editPhone;
    this.llCodeBottom = llCodeBottom;
    this.tvCodeTips = tvCodeTips;
    this.tvLoginUserPolicy = tvLoginUserPolicy;
    this.tvLoginUserProtocol = tvLoginUserProtocol;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.fragment_code_login. The short
   * forms use DataBindingUtil's default component, and this one-argument form inflates without a
   * parent and without attaching.
   */
  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_code_login, null, false, component);
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_code_login, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_code_login, using the default component; the cast
   * assumes the view came from that layout.
   */
  public static FragmentCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCodeLoginBinding)bind(component, view, R.layout.fragment_code_login);
  }
}
