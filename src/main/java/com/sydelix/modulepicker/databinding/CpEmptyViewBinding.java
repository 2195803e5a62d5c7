package com.sydelix.modulepicker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for cp_empty_view, the empty-list notice included by activity_brand; no views or variables are bound.
 */
public abstract class CpEmptyViewBinding extends ViewDataBinding {

  /**
   * The Impl passes 0, so no observable fields are watched.
   */
  protected CpEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
