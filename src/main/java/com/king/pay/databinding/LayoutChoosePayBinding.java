/*
 * Exposes the amount text view of layout_choose_pay as a final field and holds the PayViewModel.
 * The Impl subclass binds that model's fields to the two pay check boxes and to the submit button.
 */
package com.king.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.pay.PayViewModel;

/**
 * Base binding for layout_choose_pay (variable viewModel).
 */
public abstract class LayoutChoosePayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPayCash;

  @Bindable
  protected PayViewModel mViewModel;

  protected LayoutChoosePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPayCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayCash = tvPayCash;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);
}
