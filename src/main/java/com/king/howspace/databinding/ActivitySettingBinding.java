package com.king.howspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.account.setting.SettingPresenter;

/**
 * Base binding of the old version's activity_setting, for the old SettingActivity. The current
 * account module's layout of that name stands in place of the old version's copy, so nothing
 * inflates this binding and it has no concrete class or mapper entry.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned. Being non-null, callers can use it without a
   * check.
   */
  @NonNull
  public final AppCompatTextView tvVersion;

  @Bindable
  protected SettingPresenter mPresenter;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  /**
   * Null is part of the contract, so an implementation must accept clearing the presenter.
   */
  public abstract void setPresenter(@Nullable SettingPresenter presenter);
}
