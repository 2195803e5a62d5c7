/*
 * Exposes the agreement check box, the toolbar and the note text of activity_contact as final
 * fields, and holds the ContactViewModel. The Impl subclass implements setViewModel, and
 * getViewModel returns whatever was last stored.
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

import com.king.ride.safe.ContactViewModel;

/**
 * Binding for activity_contact: name and phone inputs, the agreement box and the save button.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContactNote;

  /**
   * Null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbAgree, Toolbar toolbar, AppCompatTextView tvContactNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.toolbar = toolbar;
    this.tvContactNote = tvContactNote;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }
}
