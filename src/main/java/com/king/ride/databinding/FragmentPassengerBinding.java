/*
 * Abstract binding for the passenger screen. The generated subclass hands its views to the
 * constructor, which stores each one in a final public field for direct use. The view model lives
 * in the protected mViewModel field, which the subclass assigns. getViewModel reads that field
 * back and returns null until a model has been set.
 */
package com.king.ride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.king.ride.RideModel;

/**
 * Binding for fragment_passenger: map, place card, mode check boxes and the entry texts.
 */
public abstract class FragmentPassengerBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final CardView cdPlace;

  @NonNull
  public final AppCompatTextView editFrom;

  @NonNull
  public final AppCompatCheckBox rbCity;

  @NonNull
  public final AppCompatCheckBox rbProvince;

  @NonNull
  public final RelativeLayout rlSafe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvScanner;

  @Bindable
  protected RideModel mViewModel;

  /**
   * The _localFieldCount is passed to ViewDataBinding unchanged; the view arguments come in the
   * same order as the fields they fill.
   */
  protected FragmentPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, CardView cdPlace, AppCompatTextView editFrom, AppCompatCheckBox rbCity,
      AppCompatCheckBox rbProvince, RelativeLayout rlSafe, Toolbar toolbar,
      AppCompatTextView tvScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.cdPlace = cdPlace;
    this.editFrom = editFrom;
    this.rbCity = rbCity;
    this.rbProvince = rbProvince;
    this.rlSafe = rlSafe;
    this.toolbar = toolbar;
    this.tvScanner = tvScanner;
  }

  /**
   * Implemented by the generated subclass; null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable RideModel viewModel);

  @Nullable
  public RideModel getViewModel() {
    return mViewModel;
  }
}
