/*
 * Callbacks the code-login screen receives from LoginCodePresenter.
 */
package com.king.account;

import com.sydelix.common.lib.BaseView;

public interface LoginCodeView extends BaseView {

    void getCodeSuccess(String msg);

    void showProtocol();

    void showPolicy();

}
