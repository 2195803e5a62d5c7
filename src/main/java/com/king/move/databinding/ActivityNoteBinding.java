/*
 * Declares the apply form's eight view handles and its two bindable variables, viewModel and
 * prePay, for a subclass to fill in. The constructor only stores the views it is handed. Both
 * setters are abstract, so storing mViewModel and mPrePay, notifying and scheduling a rebind are
 * left to the implementing class.
 */
package com.king.move.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.king.move.model.PrePayInfo;
import com.king.move.note.NoteViewModel;
import com.sydelix.common.widget.tablayout.CommonTabLayout;

/**
 * Base binding for activity_note: the apply form (variables viewModel and prePay).
 */
public abstract class ActivityNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionChoosePlace;

  @NonNull
  public final AppCompatButton actionSubmit;

  @NonNull
  public final AppCompatEditText editCarNumber;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final LinearLayoutCompat llPost;

  @NonNull
  public final RecyclerView ryMasterList;

  @NonNull
  public final CommonTabLayout tabWay;

  @NonNull
  public final AppCompatTextView tvNoteOrigPrice;

  @Bindable
  protected NoteViewModel mViewModel;

  /**
   * Set independently of mViewModel through its own setter; the constructor sets neither, so both
   * start null.
   */
  @Bindable
  protected PrePayInfo mPrePay;

  protected ActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionChoosePlace, AppCompatButton actionSubmit,
      AppCompatEditText editCarNumber, AppCompatEditText editPhone, LinearLayoutCompat llPost,
      RecyclerView ryMasterList, CommonTabLayout tabWay, AppCompatTextView tvNoteOrigPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionChoosePlace = actionChoosePlace;
    this.actionSubmit = actionSubmit;
    this.editCarNumber = editCarNumber;
    this.editPhone = editPhone;
    this.llPost = llPost;
    this.ryMasterList = ryMasterList;
    this.tabWay = tabWay;
    this.tvNoteOrigPrice = tvNoteOrigPrice;
  }

  public abstract void setViewModel(@Nullable NoteViewModel viewModel);

  public abstract void setPrePay(@Nullable PrePayInfo prePay);
}
