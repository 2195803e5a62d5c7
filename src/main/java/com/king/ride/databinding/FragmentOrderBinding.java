/*
 * Abstract base for the order page's binding: the generated subclass passes in the status TextView
 * once, and it stays fixed as a final public field for the page to use directly.
 */
package com.king.ride.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_order: the empty-state text of one order page.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }
}
