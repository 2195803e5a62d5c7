/*
 * Gives callers the receive list's RecyclerView as a public final field. The subclass supplies it
 * to the constructor, which passes the other arguments to ViewDataBinding unchanged.
 */
package com.king.move.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_recive (no variables).
 */
public abstract class FragmentReciveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryReceive;

  protected FragmentReciveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryReceive = ryReceive;
  }
}
