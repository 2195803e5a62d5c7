/*
 * Callbacks the login presenter uses to flag fields and leave the screen.
 */
package com.king.account;

import com.sydelix.common.lib.BaseView;

public interface LoginPwdView extends BaseView {
    void showPhone(String msg);

    void showPwd(String msg);

    void toMain();
}
