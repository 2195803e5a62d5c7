/*
 * Switches the attached login view to its code-login form when the position is 0, and to its
 * password-login form for any other position.
 */
package com.king.account;

import com.sydelix.common.lib.BasePresenterIml;

public class LoginPresenter extends BasePresenterIml<LoginView> {

    public void switchLogin(int pos) {
        if (mView != null) {
            if (pos == 0) {
                mView.showCodeLogin();
            } else {
                mView.showPwdLogin();
            }
        }
    }
}
