package com.king.howspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.account.contact.SetContactPresenter;

/**
 * Base binding of the old version's activity_contact, for the old SetContactActivity. The current
 * ride module's layout of that name stands in place of the old version's copy, so nothing inflates
 * this binding and it has no concrete class or mapper entry.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatTextView tvContactNote;

  /**
   * Holds whatever setPresenter stores. Unlike the view-model bindings, there is no getter.
   */
  @Bindable
  protected SetContactPresenter mPresenter;

  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbAgree, AppCompatEditText editName, AppCompatEditText editPhone,
      AppCompatTextView tvContactNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.editName = editName;
    this.editPhone = editPhone;
    this.tvContactNote = tvContactNote;
  }

  public abstract void setPresenter(@Nullable SetContactPresenter presenter);
}
