/*
 * Validates the phone number, then requests a reset code for it. It reports progress and the
 * result to ForgetView, and skips the view calls when none is attached.
 */
package com.king.howspace.account.login.forget;

import android.content.Context;
import android.text.TextUtils;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.util.FormatUtil;

public class ForgetPresenter extends BasePresenterIml<ForgetView> implements ForgetInteractor.OnForgetListener {

    private ForgetInteractor forgetInteractor;

    public ForgetPresenter(ForgetInteractor forgetInteractor) {
        this.forgetInteractor = forgetInteractor;
    }

    public void getCode(Context context, String phone) {
        // As in the login flow, a null or empty message from isPhone means the number passed and
        // the request goes ahead.
        String result = FormatUtil.isPhone(phone);
        if (!TextUtils.isEmpty(result)) {
            if (mView != null) {
                mView.showError(result);
            }
            return;
        }

        if (mView != null) {
            mView.showProgress();
        }
        addDisposable(forgetInteractor.getIdentifyCode(context, phone, this));
    }

    @Override
    public void success(String msg) {
        if (mView != null) {
            mView.hideProgress();
            mView.getCodeSuccess(msg);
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
