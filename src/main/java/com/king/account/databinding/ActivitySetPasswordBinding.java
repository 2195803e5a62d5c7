/*
 * Exposes the set-password screen's save button, both new-password fields and the status-bar
 * offset view, each assigned once in the constructor.
 */
package com.king.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style base binding for the activity_set_password layout (no variables).
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText editNewPwd;

  @NonNull
  public final AppCompatEditText editNewPwdAgain;

  @NonNull
  public final View viewNeedOffset;

  /**
   * Parameters follow field order. The subclass casts them from slots 1 to 4 of its mapped array.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatEditText editNewPwd, AppCompatEditText editNewPwdAgain, View viewNeedOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editNewPwd = editNewPwd;
    this.editNewPwdAgain = editNewPwdAgain;
    this.viewNeedOffset = viewNeedOffset;
  }
}
