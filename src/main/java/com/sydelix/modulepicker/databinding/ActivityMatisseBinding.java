/*
 * Gives typed access to the views of the activity_matisse layout: a toolbar with an album title, a
 * bottom bar with preview, original, and apply controls, a content container, and an empty-state
 * view. Callers obtain an instance through the static inflate and bind factories, which pass the
 * layout id to ViewDataBinding so it builds the concrete ActivityMatisseBindingImpl. The layout
 * has no variables, so the binding only holds view references.
 */
package com.sydelix.modulepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.matisse.internal.ui.widget.CheckRadioView;

public abstract class ActivityMatisseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final FrameLayout container;

  /**
   * Shown in place of the container when nothing is available; its text is held in
   * emptyViewContent.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  /**
   * The CheckRadioView inside originalLayout; the two are separate fields, so the row and its
   * check mark can be reached on their own.
   */
  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  /**
   * The RelativeLayout at the top of the layout. It is separate from the root parameter of inflate
   * and is the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A TextView in the toolbar row that shows the current album.
   */
  @NonNull
  public final TextView selectedAlbum;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMatisseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomToolbar, TextView buttonApply, TextView buttonPreview,
      FrameLayout container, FrameLayout emptyView, TextView emptyViewContent,
      CheckRadioView original, LinearLayout originalLayout, RelativeLayout root,
      TextView selectedAlbum, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.container = container;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.original = original;
    this.originalLayout = originalLayout;
    this.root = root;
    this.selectedAlbum = selectedAlbum;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component into the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding chooses the binding class from R.layout.activity_matisse; attachToRoot
    // behaves as in LayoutInflater.
    return ViewDataBinding.<ActivityMatisseBinding>inflateInternal(inflater, R.layout.activity_matisse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent do not apply.
    return ViewDataBinding.<ActivityMatisseBinding>inflateInternal(inflater, R.layout.activity_matisse, null, false, component);
  }

  public static ActivityMatisseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatisseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_matisse layout for the cast to hold.
    return (ActivityMatisseBinding)bind(component, view, R.layout.activity_matisse);
  }
}
