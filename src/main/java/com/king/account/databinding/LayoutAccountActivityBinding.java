/*
 * Base binding for the account activity layout. It holds the toolbar, the top view, the two policy
 * and protocol text views, and the AccountViewModel variable. The constructor only stores the
 * views it is given, and getViewModel returns the last model a subclass stored, or null before
 * that.
 */
package com.king.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.account.AccountViewModel;

/**
 * Generated-style base binding for the layout_account_activity layout.
 */
public abstract class LayoutAccountActivityBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvLoginUserPolicy;

  @NonNull
  public final AppCompatTextView tvLoginUserProtocol;

  @Bindable
  protected AccountViewModel mViewModel;

  protected LayoutAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, View topView, AppCompatTextView tvLoginUserPolicy,
      AppCompatTextView tvLoginUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvLoginUserPolicy = tvLoginUserPolicy;
    this.tvLoginUserProtocol = tvLoginUserProtocol;
  }

  /**
   * A subclass stores the model in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }
}
