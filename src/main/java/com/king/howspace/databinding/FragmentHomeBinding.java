/*
 * Holds the home layout's origin input, the city and province radio buttons, and the HomePresenter
 * that a concrete subclass binds to clicks. The constructor only keeps the views it is given.
 * setPresenter is left to the subclass, which stores the presenter in mPresenter.
 */
package com.king.howspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.main.home.HomePresenter;

/**
 * Generated-style base binding for the fragment_home layout of the old home page.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editFrom;

  @NonNull
  public final AppCompatRadioButton rbCity;

  @NonNull
  public final AppCompatRadioButton rbProvince;

  /**
   * Null until setPresenter runs.
   */
  @Bindable
  protected HomePresenter mPresenter;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editFrom, AppCompatRadioButton rbCity, AppCompatRadioButton rbProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFrom = editFrom;
    this.rbCity = rbCity;
    this.rbProvince = rbProvince;
  }

  public abstract void setPresenter(@Nullable HomePresenter presenter);
}
