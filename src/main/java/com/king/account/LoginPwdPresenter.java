/*
 * Validates login input, starts the login request and handles its result for an attached
 * LoginPwdView. submitLogin checks the phone and password, shows progress and registers the
 * request's Disposable with the base presenter. The interactor later calls success or error on
 * this same object. Those calls hide progress, then either store the returned credentials and open
 * the main screen or show the message.
 */
package com.king.account;

import android.content.Context;
import android.text.TextUtils;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.util.FormatUtil;
import com.sydelix.common.util.StorageUtil;
import com.king.account.bean.LoginInfo;

public class LoginPwdPresenter extends BasePresenterIml<LoginPwdView> implements LoginPwdInteractor.OnPwdListener {
    private LoginPwdInteractor loginPwdInteractor;

    public LoginPwdPresenter(LoginPwdInteractor loginPwdInteractor) {
        this.loginPwdInteractor = loginPwdInteractor;
    }

    public void submitLogin(Context context, String phone, String pwd) {
        // An empty result from isPhone means the number passed; any other text is shown on the
        // phone field and stops the login before a request is made.
        String msg = FormatUtil.isPhone(phone);
        if (!TextUtils.isEmpty(msg)) {
            if (mView != null) {
                mView.showPhone(msg);
            }
            return;
        }
        // The password is only checked for emptiness here; an empty field, for example, never
        // reaches the server.
        if (TextUtils.isEmpty(pwd)) {
            if (mView != null) {
                mView.showPwd("请填写密码");
            }
            return;
        }
        if (mView != null) {
            mView.showProgress();
        }
        addDisposable(loginPwdInteractor.submit(context, phone, pwd, this));
    }

    @Override
    public void success(LoginInfo loginInfo) {
        if (mView != null) {
            mView.hideProgress();
            // The credentials are stored only while a view is attached, and they are written
            // before toMain is called.
            StorageUtil.getInstance().push("newToken",loginInfo.token);
            StorageUtil.getInstance().push("auth",loginInfo.auth);
            StorageUtil.getInstance().push("phone",loginInfo.phone);
            mView.toMain();
        }
    }

    @Override
    public void error(String msg) {
        if (mView != null) {
            mView.hideProgress();
            mView.showError(msg);
        }
    }

}
