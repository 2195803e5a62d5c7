/*
 * Declares the typed view handles of the dialog_note_code layout (a front and a back card, each
 * holding a CodeLayout and a button) and the entry points that create them. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, while bind wraps an already
 * inflated view; the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.king.move.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.move.R;
import com.king.move.qrcode.CodeLayout;

public abstract class DialogNoteCodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardFront;

  @NonNull
  public final CodeLayout codeBack;

  @NonNull
  public final CodeLayout codeFront;

  @NonNull
  public final AppCompatButton makeBack;

  @NonNull
  public final AppCompatButton makeFront;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the view
   * arguments are stored as given.
   */
  protected DialogNoteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBack, CardView cardFront, CodeLayout codeBack, CodeLayout codeFront,
      AppCompatButton makeBack, AppCompatButton makeFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.codeBack = codeBack;
    this.codeFront = codeFront;
    this.makeBack = makeBack;
    this.makeFront = makeFront;
  }

  @NonNull
  public static DialogNoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null, and then no
    // parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoteCodeBinding>inflateInternal(inflater, R.layout.dialog_note_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogNoteCodeBinding>inflateInternal(inflater, R.layout.dialog_note_code, null, false, component);
  }

  public static DialogNoteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for a view already inflated
    // from dialog_note_code.
    return (DialogNoteCodeBinding)bind(component, view, R.layout.dialog_note_code);
  }
}
