/*
 * Gives typed access to the views of the activity_scanner layout: a light-toggle checkbox, a
 * toolbar, and a ZXingView. It also holds a ScannerViewModel variable that is bound into the
 * layout. Callers obtain an instance through the static inflate and bind factories, which pass the
 * layout id to ViewDataBinding. A subclass must implement setViewModel.
 */
package com.sydelix.modulepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.qrcode.ScannerViewModel;
import com.sydelix.modulepicker.qrcode.ZXingView;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @Bindable
  protected ScannerViewModel mViewModel;

  /**
   * A checkbox next to the scanner view; its listener is not set here.
   */
  @NonNull
  public final AppCompatCheckBox cbLight;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The scanning view of the layout, exposed for callers to use directly.
   */
  @NonNull
  public final ZXingView zxingview;

  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbLight, Toolbar toolbar, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLight = cbLight;
    this.toolbar = toolbar;
    this.zxingview = zxingview;
  }

  /**
   * Implementations store the model in mViewModel; the layout sees a new model only after the
   * bindings run again.
   */
  public abstract void setViewModel(@Nullable ScannerViewModel viewModel);

  @Nullable
  public ScannerViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_scanner layout for the cast to hold.
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
