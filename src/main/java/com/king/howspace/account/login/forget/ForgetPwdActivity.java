/*
 * First screen of the password reset: the user enters a phone number and the presenter requests a
 * code. Validation and server errors appear on the phone field. On success the activity opens
 * IdentifyCodeActivity with origin 1, which leads to the check-only branch, and then closes
 * itself.
 */
package com.king.howspace.account.login.forget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.sydelix.common.util.StatusBarUtil;
import com.sydelix.libbase.BaseActivity;
import com.king.howspace.R;
import com.king.account.IdentifyCodeActivity;
import com.king.howspace.databinding.ActivityForgetPwdBinding;

/**
 * description: 忘记密码。输入手机号，发送验证码成功后跳转到{@link IdentifyCodeActivity}
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPresenter, ActivityForgetPwdBinding> implements ForgetView {

    public static void startForgetPwd(Activity activity) {
        Intent intent = new Intent(activity, ForgetPwdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);
        setTitle("");

        // The activity is passed as the context for the request; the number is trimmed of
        // surrounding spaces before validation.
        getBinding().btnGetCode.setOnClickListener(view -> mPresenter.getCode(ForgetPwdActivity.this,getBinding().editPhone.getText().toString().trim()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, getBinding().viewNeedOffset);
    }

    @Override
    public void showError(String msg) {
        getBinding().editPhone.setError(msg);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected ForgetPresenter createPresenter() {
        return new ForgetPresenter(new ForgetInteractor());
    }

    @Override
    public void getCodeSuccess(String msg) {
        Toast.makeText(ForgetPwdActivity.this, msg, Toast.LENGTH_SHORT).show();
        // Origin 1 makes IdentifyCodeActivity check the code instead of logging in. Finishing
        // afterwards removes this screen from the back stack.
        IdentifyCodeActivity.startIdentify(ForgetPwdActivity.this,getBinding().editPhone.getText().toString().trim(),1);
        finish();
    }
}
