/*
 * Contract a presenter keeps with its view: attach, detach, destroy.
 */
package com.sydelix.common.lib;

public interface BasePresenter<T extends BaseView> {

  void attachView(T baseView);

  void detachView();

  void destroy();
}
