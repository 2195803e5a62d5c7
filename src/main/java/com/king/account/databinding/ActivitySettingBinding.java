/*
 * Base binding for the settings screen: the exit-login text plus a SettingViewModel variable that
 * is set through the abstract setter.
 */
package com.king.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.account.setting.SettingViewModel;

/**
 * Generated-style base binding for the activity_setting layout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView actionExitLogin;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, which is null until it
   * is set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionExitLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionExitLogin = actionExitLogin;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }
}
