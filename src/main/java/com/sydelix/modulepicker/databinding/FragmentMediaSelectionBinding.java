package com.sydelix.modulepicker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_media_selection, a media grid; no views or variables are bound.
 */
public abstract class FragmentMediaSelectionBinding extends ViewDataBinding {

  /**
   * Passes the binding component, root view and local field count on to ViewDataBinding unchanged.
   */
  protected FragmentMediaSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
