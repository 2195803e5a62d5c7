/*
 * Validates the contact form and drives the save request, acting as the listener for the
 * interactor's result. Checks run in the order name, phone, agreement; the first failure is shown
 * and stops the submit. Progress is shown and the request started only after all three checks
 * pass. Either callback hides the progress before showing the result.
 */
package com.king.howspace.account.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.util.FormatUtil;

import io.reactivex.disposables.Disposable;

public class SetContactPresenter extends BasePresenterIml<SetContactView> implements SetContactOnteractor.OnContactListener {

    private SetContactOnteractor setContactOnteractor;

    public SetContactPresenter(SetContactOnteractor onteractor) {
        setContactOnteractor = onteractor;
    }

    /**
     * Bound to the layout's submit button. It bounces to the view so the activity can read its own
     * fields and call postContact.
     */
    public void submit(View view) {
        if (mView != null) {
            mView.submit();
        }
    }

    public void postContact(Context context, boolean isCheck, String username, String mobile) {
        if (mView != null) {
            if (TextUtils.isEmpty(username)) {
                mView.showError("请输入真实姓名");
                return;
            }
            // isPhone returns an error message, empty when the number is valid
            String e = FormatUtil.isPhone(mobile);
            if (!TextUtils.isEmpty(e)) {
                mView.showError(e);
                return;
            }
            if (!isCheck) {
                mView.showError("请勾选是否同意须知");
                return;
            }

            mView.showProgress();
        }
        Disposable disposable = setContactOnteractor.contact(context, username, mobile, this);
        // Registered with the base presenter so the request can be disposed of along with it.
        addDisposable(disposable);
    }

    @Override
    public void success(String msg) {
        if (mView != null) {
            mView.hideProgress();
            mView.success(msg);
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
