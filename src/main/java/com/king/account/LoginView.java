/*
 * Login screen contract, with one method to show each of the two login forms.
 */
package com.king.account;

import com.sydelix.common.lib.BaseView;

public interface LoginView extends BaseView {
    void showCodeLogin();

    void showPwdLogin();
}
