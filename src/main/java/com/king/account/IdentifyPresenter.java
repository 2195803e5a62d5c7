/*
 * Validates the entered code, then picks the login request or the code-check request from the
 * origin flag. It relays each outcome to the view after hiding the progress indicator. Every
 * callback checks that a view is attached first.
 */
package com.king.account;

import android.content.Context;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.util.StorageUtil;
import com.king.account.bean.LoginInfo;

public class IdentifyPresenter extends BasePresenterIml<IdentifyCodeView> implements IdentifyInteractor.OnIdentifyFinishListener {

    private IdentifyInteractor identifyInteractor;

    public IdentifyPresenter(IdentifyInteractor identifyInteractor) {
        this.identifyInteractor = identifyInteractor;
    }

    public void submit(Context context, int fromPos, String phone, String code) {
        // With a view attached, codes shorter than four characters stop here; for example "123"
        // calls verify and sends nothing.
        if (code.length() < 4 && mView != null) {
            mView.verify();
            return;
        }

        if (mView != null) {
            mView.showProgress();
        }
        //从登录页过来
        if (fromPos == 0) {
            // Requests go to addDisposable so that they are tracked alongside the screen's
            // countdown timer.
            addDisposable(identifyInteractor.submitLogin(context, phone, code, this));
        } else {
            //从忘记密码页过来
            addDisposable(identifyInteractor.checkCode(context, phone, code, this));
        }
    }

    @Override
    public void showSuccess(LoginInfo loginInfo) {
        // The token, auth and phone are stored before the view is checked, so they are saved even
        // if the screen is gone.
        StorageUtil.getInstance().push("newToken", loginInfo.token);
        StorageUtil.getInstance().push("auth", loginInfo.auth);
        StorageUtil.getInstance().push("phone",loginInfo.phone);
        if (mView != null) {
            mView.hideProgress();
            mView.showMain();
        }
    }

    @Override
    public void showError(String msg) {
        if (mView != null) {
            mView.hideProgress();
            mView.showError(msg);
        }
    }

    @Override
    public void checkSuccess() {
        if (mView != null) {
            mView.hideProgress();
            mView.check();
        }
    }

    @Override
    public void checkError(String msg) {
        if (mView != null) {
            mView.hideProgress();
            mView.showError(msg);
        }
    }
}
