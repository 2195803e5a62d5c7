/*
 * Validates the two password entries and drives the change request for an attached SetPwdView. It
 * receives the outcome back as the interactor's listener and turns it into hidden progress,
 * followed by either postSuccess or an error message.
 */
package com.king.account;

import android.content.Context;

import com.sydelix.common.lib.BasePresenterIml;

public class SetPwdPresenter extends BasePresenterIml<SetPwdView> implements SetPwdInteractor.OnSetPwdListener {
    private SetPwdInteractor setPwdInteractor;
    public SetPwdPresenter(SetPwdInteractor setPwdInteractor) {
        this.setPwdInteractor = setPwdInteractor;
    }

    public void postPwd(Context context,String newPwd, String vPwd) {
        // With no view attached, nothing is validated or sent.
        if (mView != null) {
            // The length is checked before the match: "abc" typed twice reports the length
            // message, while "abc123" followed by "abc124" reports the mismatch.
            if (newPwd.length() < 6) {
                mView.showError("密码至少6位");
                return;
            }
            if (!newPwd.equals(vPwd)) {
                mView.showError("两次密码输入不一致");
                return;
            }
            mView.showProgress();
            // vPwd equals newPwd at this point, so either one can be sent. The Disposable is
            // disposed with the presenter.
            addDisposable(setPwdInteractor.postPwd(context,vPwd,this));
        }

    }

    @Override
    public void success(String msg) {
        if (mView != null) {
            mView.hideProgress();
            mView.postSuccess(msg);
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
