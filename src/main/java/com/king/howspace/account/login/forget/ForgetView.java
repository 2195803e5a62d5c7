/*
 * Reset-screen callback for when the code has been sent.
 */
package com.king.howspace.account.login.forget;

import com.sydelix.common.lib.BaseView;

public interface ForgetView extends BaseView {
    void getCodeSuccess(String msg);
}
