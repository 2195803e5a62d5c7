package com.sydelix.modulepicker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for cp_search_view, a search box; no views or variables are bound.
 */
public abstract class CpSearchViewBinding extends ViewDataBinding {

  /**
   * The Impl passes 0, so no observable fields are watched.
   */
  protected CpSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
