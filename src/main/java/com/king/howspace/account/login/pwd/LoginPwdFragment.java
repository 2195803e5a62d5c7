/*
 * Password login screen that turns user input into presenter calls and presenter results into UI
 * changes. layoutInit wires the forgot-password link to ForgetPwdActivity and the submit button to
 * LoginPwdPresenter.submitLogin, passing the trimmed phone and password. The presenter calls
 * showPhone or showPwd to mark a field with an error, and calls toMain after a successful login.
 */
package com.king.howspace.account.login.pwd;

import android.os.Bundle;

import com.sydelix.common.util.AppManager;
import com.sydelix.libbase.BaseFragment;
import com.king.account.LoginPwdInteractor;
import com.king.account.LoginPwdPresenter;
import com.king.account.LoginPwdView;
import com.king.howspace.R;
import com.king.howspace.account.login.forget.ForgetPwdActivity;
import com.king.howspace.databinding.FragmentPwdLoginBinding;
import com.king.howspace.main.MainActivity;

/**
 * 密码登录
 */
public class LoginPwdFragment extends BaseFragment<FragmentPwdLoginBinding, LoginPwdPresenter> implements LoginPwdView {

    @Override
    protected void layoutInit(Bundle savedInstanceState) {
        super.layoutInit(savedInstanceState);
        getBind().actionGetPwd.setOnClickListener(view -> ForgetPwdActivity.startForgetPwd(getActivity()));
        // Trimming here means a number typed with surrounding spaces is validated and sent without
        // them; the host activity serves as the request's Context.
        getBind().btnSubmitLogin.setOnClickListener(view -> mPresenter.submitLogin(getActivity(), getBind().editPhone.getText().toString().trim(), getBind().editPwd.getText().toString().trim()));
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_pwd_login;
    }

    @Override
    protected LoginPwdPresenter createPresenter() {
        return new LoginPwdPresenter(new LoginPwdInteractor());
    }

    @Override
    public void showPhone(String error) {
        // setError marks the EditText with the presenter's message; nothing is cleared here when
        // the input is later corrected.
        getBind().editPhone.setError(error);
    }

    @Override
    public void showPwd(String error) {
        getBind().editPwd.setError(error);
    }

    /**
     * 进入首页
     */
    @Override
    public void toMain() {
        MainActivity.startMain(getActivity());
        // SetPwdActivity and SettingActivity use the same order when they restart at the splash
        // screen: start the next screen, then finishAllActivity.
        AppManager.getAppManager().finishAllActivity();
    }

}
