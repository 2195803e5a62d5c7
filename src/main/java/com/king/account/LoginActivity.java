/*
 * Hosts the code-login and password-login fragments in one container and switches between them
 * with a single text view. The starting tab comes from the "pos" extra, or from saved state when
 * the activity is re-created, and is handed to the presenter. showCodeLogin and showPwdLogin, the
 * LoginView callbacks, show one fragment and hide the other. Fragments are created only when first
 * needed and are tagged "code" and "pwd", so they can be found again after re-creation.
 */
package com.king.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydelix.common.util.StatusBarUtil;
import com.sydelix.libbase.BaseActivity;
import com.king.account.databinding.ActivityCodeLoginBinding;
import com.king.account.fragment.CodeLoginFragment;
import com.king.account.fragment.PwdLoginFragment;

@Route(path = "/account/act/login")
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityCodeLoginBinding> implements LoginView {

    // pos: 0 opens code login, otherwise password login
    public static void startLoginCode(Activity context, int pos) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    private PwdLoginFragment loginPwdFragment;
    private CodeLoginFragment loginCodeFragment;

    /**
     * 0 while code login is shown, 1 for password login. It is saved under "pos" and flipped by
     * the switch text.
     */
    private int fromPos;


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);
        setTitle("");
        // On first launch, a missing extra defaults to 0 (code login).
        if (savedInstanceState == null) {
            fromPos = getIntent().getIntExtra("pos", 0);
        } else {
            fromPos = savedInstanceState.getInt("pos");
            // The fragment manager has restored the fragments; they are shown and hidden again
            // instead of adding new ones over them.
            loginCodeFragment = (CodeLoginFragment) getSupportFragmentManager().findFragmentByTag("code");
            loginPwdFragment = (PwdLoginFragment) getSupportFragmentManager().findFragmentByTag("pwd");
        }

        // Must run after the fragment references above are restored; otherwise setTabSelection
        // would add a second fragment under the same tag.
        mPresenter.switchLogin(fromPos);

        getBinding().tvLoginStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than 0 counts as password login, so a click switches to code
                // login.
                if (fromPos == 0) {
                    setTabSelection(1);
                    fromPos = 1;
                } else {
                    setTabSelection(0);
                    fromPos = 0;
                }
            }
        });

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle out) {
        super.onSaveInstanceState(out);
        // Saves the current tab rather than the launch tab, because the click handler updates
        // fromPos.
        out.putInt("pos", fromPos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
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
    public void showCodeLogin() {
        setTabSelection(0);
    }

    @Override
    public void showPwdLogin() {
        setTabSelection(1);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String msg) {

    }


    /**
     * Hides whichever fragments exist, then shows or adds the one for index, and sets the switch
     * text to match. An index other than 0 or 1 leaves both fragments hidden.
     */
    private void setTabSelection(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                getBinding().tvLoginStatus.setText("密码登录");
                if (loginCodeFragment == null) {
                    loginCodeFragment = new CodeLoginFragment();
                    transaction.add(R.id.fl_login_container, loginCodeFragment, "code");
                } else {
                    transaction.show(loginCodeFragment);
                }
                break;
            case 1:
                getBinding().tvLoginStatus.setText("免密登录");
                if (loginPwdFragment == null) {
                    loginPwdFragment = new PwdLoginFragment();
                    transaction.add(R.id.fl_login_container, loginPwdFragment, "pwd");
                } else {
                    transaction.show(loginPwdFragment);
                }
                break;
        }

        // Allowing state loss lets the switch apply even after state was saved. In that case the
        // change may be missing after re-creation.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (loginCodeFragment != null) {
            transaction.hide(loginCodeFragment);
        }

        if (loginPwdFragment != null) {
            transaction.hide(loginPwdFragment);
        }
    }

}
