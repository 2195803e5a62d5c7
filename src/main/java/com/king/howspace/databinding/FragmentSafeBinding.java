/*
 * Holds the three text views found by id and the presenter variable of the safety layout. A
 * subclass passes the views into the constructor and implements setPresenter.
 * FragmentSafeBindingImpl stores mPresenter there and schedules a rebind.
 */
package com.king.howspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.main.safe.SafePresenter;

/**
 * Generated-style base binding for the fragment_safe layout of the old safety page.
 */
public abstract class FragmentSafeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contactName;

  @NonNull
  public final AppCompatTextView contactPhone;

  @NonNull
  public final AppCompatTextView tvCurrentLocation;

  /**
   * Read once per pass by the subclass's executeBindings to build the click listeners of the four
   * clickable views.
   */
  @Bindable
  protected SafePresenter mPresenter;

  protected FragmentSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contactName, AppCompatTextView contactPhone,
      AppCompatTextView tvCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.tvCurrentLocation = tvCurrentLocation;
  }

  public abstract void setPresenter(@Nullable SafePresenter presenter);
}
