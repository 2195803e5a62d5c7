package com.sydelix.common.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for callers that only react to the finished change.
 */
public abstract class GTextWatcher implements TextWatcher {

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    afterChanged(s);
  }

  /**
   * Called from afterTextChanged with the same Editable; edits to it trigger the watcher again.
   */
  protected abstract void afterChanged(Editable s);
}
