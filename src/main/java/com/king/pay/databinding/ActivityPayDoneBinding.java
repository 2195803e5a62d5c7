/*
 * Exposes the two id-tagged text views of activity_pay_done as final fields and holds the current
 * PayViewModel. The Impl subclass implements setViewModel, which stores the model here and
 * requests a rebind.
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
 * Base binding for activity_pay_done (variable viewModel).
 */
public abstract class ActivityPayDoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvPostNote;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind.
   */
  @Bindable
  protected PayViewModel mViewModel;

  protected ActivityPayDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvNote, AppCompatTextView tvPostNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
    this.tvPostNote = tvPostNote;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);
}
