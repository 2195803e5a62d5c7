/*
 * Base binding for the safety centre layout, holding the toolbar and a bindable SafeViewModel that
 * the implementation class reads when it binds the address text and the call entries.
 */
package com.king.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.ride.safe.SafeViewModel;

/**
 * Binding for activity_safe_center: current address and the emergency call entries.
 */
public abstract class ActivitySafeCenterBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setViewModel in the subclass, which also marks the binding dirty.
   */
  @Bindable
  protected SafeViewModel mViewModel;

  protected ActivitySafeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this to store the view model, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SafeViewModel viewModel);

  @Nullable
  public SafeViewModel getViewModel() {
    return mViewModel;
  }
}
