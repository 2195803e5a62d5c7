/*
 * Exposes the five id views of the identify-code screen: the code input, the submit button, two
 * texts and the status-bar offset view. Each is assigned once by the constructor and is non-null
 * afterwards.
 */
package com.king.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style base binding for the activity_identify_code layout (no variables).
 */
public abstract class ActivityIdentifyCodeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatButton submitCode;

  @NonNull
  public final AppCompatTextView tvInputPhone;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final View viewNeedOffset;

  /**
   * Arguments follow field order. The subclass passes them cast from slots 1 to 5 of its bindings
   * array.
   */
  protected ActivityIdentifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editCode, AppCompatButton submitCode, AppCompatTextView tvInputPhone, AppCompatTextView tvTimer, View viewNeedOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.submitCode = submitCode;
    this.tvInputPhone = tvInputPhone;
    this.tvTimer = tvTimer;
    this.viewNeedOffset = viewNeedOffset;
  }
}
