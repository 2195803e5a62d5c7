/*
 * Exposes the list and the toolbar of activity_common_ask as final fields, which the Impl subclass
 * sets once from the views it looks up; there is no bound variable.
 */
package com.king.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_common_ask: the list of common questions.
 */
public abstract class ActivityCommonAskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryAsk;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCommonAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryAsk, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryAsk = ryAsk;
    this.toolbar = toolbar;
  }
}
