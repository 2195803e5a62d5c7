/*
 * Abstract binding of the place-selection layout. Subclasses pass in the RecyclerView found in the
 * layout, which is exposed as ryPlace.
 */
package com.sydelix.modulepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_select_place: the grid of plate regions.
 */
public abstract class ActivitySelectPlaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryPlace;

  protected ActivitySelectPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryPlace = ryPlace;
  }
}
