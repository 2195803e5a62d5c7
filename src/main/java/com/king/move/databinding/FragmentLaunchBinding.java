/*
 * Gives callers the launch list's RecyclerView as a public final field. The subclass supplies it
 * to the constructor, which passes the other arguments to ViewDataBinding unchanged.
 */
package com.king.move.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_launch (no variables).
 */
public abstract class FragmentLaunchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryLaunch;

  protected FragmentLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryLaunch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryLaunch = ryLaunch;
  }
}
