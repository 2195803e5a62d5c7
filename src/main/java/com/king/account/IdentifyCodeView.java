/*
 * Callbacks the code-entry screen receives from IdentifyPresenter.
 */
package com.king.account;

import com.sydelix.common.lib.BaseView;

public interface IdentifyCodeView extends BaseView {

    void showMain();
    //验证成功
    void check();

    //验证码位数不足
    void verify();

}
