/*
 * Screen for logging in with a code: the user enters a phone number and the presenter requests a
 * code for it. On success the fragment opens IdentifyCodeActivity with origin 0, and it opens the
 * agreement and privacy pages in the in-app browser. The presenter is bound into the layout so the
 * two links can call it directly.
 */
package com.king.howspace.account.login.code;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Toast;

import com.sydelix.libbase.BaseFragment;
import com.king.account.LoginCodeInteractor;
import com.king.account.LoginCodePresenter;
import com.king.account.LoginCodeView;
import com.king.howspace.R;
import com.king.account.IdentifyCodeActivity;
import com.king.howspace.browser.BrowserActivity;
import com.king.howspace.databinding.FragmentCodeLoginBinding;

/**
 * description:验证码登录
 */
public class LoginCodeFragment extends BaseFragment<FragmentCodeLoginBinding, LoginCodePresenter>
        implements LoginCodeView {


    @Override
    protected LoginCodePresenter createPresenter() {
        return new LoginCodePresenter(getActivity(), new LoginCodeInteractor());
    }


    @Override
    protected void layoutInit(Bundle savedInstanceState) {
        super.layoutInit(savedInstanceState);
        // setFlags replaces every paint flag with underline only, so anti-aliasing must be
        // switched on again afterwards; swapping these calls would leave the text unsmoothed.
        getBind().tvLoginUserPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getBind().tvLoginUserPolicy.getPaint().setAntiAlias(true);

        getBind().tvLoginUserProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getBind().tvLoginUserProtocol.getPaint().setAntiAlias(true);

        // This gives the layout the presenter that its userProtocol and userPolicy click bindings
        // call.
        getBind().setPresenter(mPresenter);
        getBind().btnGetCode.setOnClickListener(view -> mPresenter.getCode(getBind().editPhone.getText().toString().trim()));
    }


    @Override
    public void showError(String msg) {
        // Every error, including failures reported by the server, is shown as an error on the
        // phone field.
        getBind().editPhone.setError(msg);
    }

    @Override
    public void showProtocol() {
        BrowserActivity.startBrowser(getActivity(), "用户协议", "https://api.sample-host.example/h5/user_agreement");
    }

    @Override
    public void showPolicy() {
        BrowserActivity.startBrowser(getActivity(), "隐私政策", "https://api.sample-host.example/h5/privacy_policy");
    }

    @Override
    public void getCodeSuccess(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        // The phone is read again from the field rather than taken from the request. The fragment
        // stays open, so back returns here.
        IdentifyCodeActivity.startIdentify(getActivity(), getBind().editPhone.getText().toString().trim(), 0);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_code_login;
    }
}
