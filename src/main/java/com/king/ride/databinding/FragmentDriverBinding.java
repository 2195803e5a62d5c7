/*
 * Base binding for the driver home layout, exposing the start-address text, the two mode check
 * boxes and the toolbar. It also holds a bindable RideModel, which the implementation class reads
 * when it binds the boxes and entries. setViewModel is left to the subclass, which must also flag
 * the change and request a rebind.
 */
package com.king.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.ride.RideModel;

/**
 * Binding for fragment_driver: mode check boxes, the start text and the entries of the driver home.
 */
public abstract class FragmentDriverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView editFrom;

  @NonNull
  public final AppCompatCheckBox rbCity;

  @NonNull
  public final AppCompatCheckBox rbProvince;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setViewModel, which pairs the write with a dirty bit.
   */
  @Bindable
  protected RideModel mViewModel;

  /**
   * The views are assigned once from those the subclass has already resolved by slot index.
   */
  protected FragmentDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView editFrom, AppCompatCheckBox rbCity, AppCompatCheckBox rbProvince,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFrom = editFrom;
    this.rbCity = rbCity;
    this.rbProvince = rbProvince;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind so the boxes and text catch up.
   */
  public abstract void setViewModel(@Nullable RideModel viewModel);

  @Nullable
  public RideModel getViewModel() {
    return mViewModel;
  }
}
