/*
 * Callbacks a presenter uses for loading state and error messages.
 */
package com.sydelix.common.lib;

public interface BaseView {
  void  showProgress();
  void hideProgress();
  void showError(String message);
}
