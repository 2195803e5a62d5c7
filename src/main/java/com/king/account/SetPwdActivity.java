/*
 * Screen for entering a new password twice, and for reacting once the server accepts it. A "pos"
 * extra from startSetPwd is read in init and written back in onSaveInstanceState, so it survives
 * recreation. The save button passes both trimmed fields to SetPwdPresenter, which validates them,
 * posts the change and calls postSuccess.
 */
package com.king.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydelix.common.util.AppManager;
import com.sydelix.common.util.StatusBarUtil;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.BaseActivity;
import com.king.account.databinding.ActivitySetPasswordBinding;
import com.king.howspace.splash.SplashActivity;

/**
 * 设置新密码
 */
@Route(path = "/pwd/act/pwd")
public class SetPwdActivity extends BaseActivity<SetPwdPresenter, ActivitySetPasswordBinding> implements SetPwdView {

    /**
     * pos selects what postSuccess does: 0 just closes this screen, while any other value, such as
     * the 1 passed by SettingActivity, clears stored login data and restarts at the splash screen.
     */
    public static void startSetPwd(Activity activity, int pos) {
        Intent intent = new Intent(activity, SetPwdActivity.class);
        intent.putExtra("pos", pos);
        activity.startActivity(intent);
    }

    private int fromPos = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);
        setTitle("");
        // A fresh launch reads the extra, defaulting to 0 when it is absent; after recreation the
        // saved value is used, and getInt also yields 0 for a missing key.
        if (savedInstanceState == null) {
            fromPos = getIntent().getIntExtra("pos", 0);
        } else {
            fromPos = savedInstanceState.getInt("pos");
        }
        // Both fields are trimmed, so a password of only spaces arrives as an empty string and
        // fails the presenter's length check.
        getBinding().btnSave.setOnClickListener(view ->
                mPresenter.postPwd(this,
                        getBinding().editNewPwd.getText().toString().trim(),
                        getBinding().editNewPwdAgain.getText().toString().trim())
        );
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pos", fromPos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected SetPwdPresenter createPresenter() {
        return new SetPwdPresenter(new SetPwdInteractor());
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, getBinding().viewNeedOffset);
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    public void postSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (fromPos == 0) {
            finish();
        } else {
            // These keys match the ones cleared on logout in SettingViewModel.
            StorageUtil.getInstance().remove("auth", "newToken", "contact_name", "contact_phone");
            // The splash screen is started with 1 before the tracked activities are finished, the
            // same order and argument SettingActivity.exit uses.
            SplashActivity.startSplash(this,1);
            AppManager.getAppManager().finishAllActivity();
        }
    }


}
