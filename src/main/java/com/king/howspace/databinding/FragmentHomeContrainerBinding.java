/*
 * Holds the home container layout's pager and the HomeViewModel that a concrete subclass binds to
 * it. The constructor keeps the pager as given. The subclass's setViewModel stores the view model,
 * and getViewModel returns it unchanged.
 */
package com.king.howspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.main.home.HomeViewModel;
import com.sydelix.common.widget.NoScrollViewPager;

/**
 * Binding for fragment_home_contrainer: the passenger/driver pager and the proof and safe-driving
 * entries.
 */
public abstract class FragmentHomeContrainerBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager containerPager;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeContrainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollViewPager containerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPager = containerPager;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
