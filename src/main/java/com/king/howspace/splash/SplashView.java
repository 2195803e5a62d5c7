/*
 * Lists the screen actions the splash presenter calls: countdown text, main, login, animation,
 * protocol and policy screens.
 */
package com.king.howspace.splash;

import com.sydelix.common.lib.BaseView;

public interface SplashView extends BaseView {
    /**
     * 显示
     * @param time
     */
    void showTimer(String time);

    /**
     * 跳转
     */
    void showMain();

    void showPwdLogin();

    void showCodeLogin();

    void showAnimation();

    void showProtocol();

    void showPolicy();
}
