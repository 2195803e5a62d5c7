/*
 * Gives typed access to the views of the activity_brand layout: a RecyclerView, an overlay text
 * view, a SideIndexBar, and the binding of the included empty-view layout. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, which builds the concrete
 * ActivityBrandBindingImpl that supplies these views to the constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.sydelix.modulepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.widget.SideIndexBar;

public abstract class ActivityBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final AppCompatTextView cpOverlay;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  /**
   * Child binding for the included cp_empty_view layout, not a plain view.
   */
  @NonNull
  public final CpEmptyViewBinding empty;

  protected ActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cpCityRecyclerview, AppCompatTextView cpOverlay, SideIndexBar cpSideIndexBar,
      CpEmptyViewBinding empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.empty = empty;
    // Registering the child as a contained binding ties it to this binding, so rebinding and
    // lifecycle changes reach the empty view too.
    setContainedBinding(this.empty);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates; attachToRoot behaves as
    // in LayoutInflater.
    return ViewDataBinding.<ActivityBrandBinding>inflateInternal(inflater, R.layout.activity_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and the view is not attached.
    return ViewDataBinding.<ActivityBrandBinding>inflateInternal(inflater, R.layout.activity_brand, null, false, component);
  }

  public static ActivityBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_brand layout; the cast relies on the binding found
    // for that layout.
    return (ActivityBrandBinding)bind(component, view, R.layout.activity_brand);
  }
}
