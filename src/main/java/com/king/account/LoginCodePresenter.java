/*
 * Validates a phone number, then requests a code for it. It forwards the result, or the validation
 * message, to the login view. It also handles the protocol and policy clicks, which reach it
 * through data binding.
 */
package com.king.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.util.FormatUtil;

public class LoginCodePresenter extends BasePresenterIml<LoginCodeView> implements LoginCodeInteractor.OnLoginCodeListener {

    /**
     * The context given at construction is passed to every request made by getCode.
     */
    private Context mContext;
    private LoginCodeInteractor loginCodeInteractor;

    public LoginCodePresenter(Context context, LoginCodeInteractor loginCodeInteractor) {
        this.mContext = context;
        this.loginCodeInteractor = loginCodeInteractor;
    }

    public void getCode(String phone) {
        // FormatUtil.isPhone returns a message text; TextUtils.isEmpty treats both null and "" as
        // a valid number, so only a non-empty message stops the request.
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
        addDisposable(loginCodeInteractor.getIdentifyCode(mContext, phone, this));
    }

    /**
     * The View parameter matches a data-binding click listener; it is not read.
     */
    public void userProtocol(View view) {
        if (mView != null) {
            mView.showProtocol();
        }
    }

    public void userPolicy(View view) {
        if (mView != null) {
            mView.showPolicy();
        }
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
