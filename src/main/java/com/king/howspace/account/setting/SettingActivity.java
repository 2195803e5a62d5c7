/*
 * Settings screen whose layout is bound to SettingPresenter, which routes each tap back to one of
 * this activity's SettingView methods. Logout clears stored keys and restarts at the splash
 * screen. Changing the password opens SetPwdActivity with pos 1. A version check runs a request
 * whose result goes to UpdateManager. The installed version name is shown with a "v" prefix, so
 * "1.2.0" displays as "v1.2.0".
 */
package com.king.howspace.account.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sydelix.common.util.ApkUtil;
import com.sydelix.common.util.AppManager;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.BaseActivity;
import com.king.howspace.R;
import com.king.howspace.about.AboutUsActivity;
import com.king.account.SetPwdActivity;
import com.king.howspace.databinding.ActivitySettingBinding;
import com.sydelix.libbase.bean.UpdateInfo;
import com.king.howspace.splash.SplashActivity;
import com.king.howspace.widget.UpdateManager;

public class SettingActivity extends BaseActivity<SettingPresenter, ActivitySettingBinding> implements SettingView {

    public static void startSetting(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);
        // Binding the presenter gives the layout its exit, checkVersion, setPwd and aboutUs
        // handlers.
        getBinding().setPresenter(mPresenter);
        getBinding().tvVersion.setText("v"+ ApkUtil.getVersionName(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(new SettingInteractor());
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    public void exit() {
        // Clears the login keys and the emergency contact; the stored "phone" is kept.
        StorageUtil.getInstance().remove("auth", "token", "contact_name", "contact_phone");
        SplashActivity.startSplash(this,1);
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void checkVersion() {
        // The tap arrives here from the presenter and goes back to it with this activity as the
        // Context that the request needs.
        mPresenter.checkVersion(this);
    }

    @Override
    public void setPwd() {
        // pos 1 makes SetPwdActivity clear stored login data and restart at the splash screen
        // after a successful change, instead of simply closing.
        SetPwdActivity.startSetPwd(this, 1);
    }

    @Override
    public void showVersion(UpdateInfo updateInfo) {
        UpdateManager.getUpdateManager().checkAppUpdate(updateInfo, this, true);
    }

    @Override
    public void aboutUs() {
        AboutUsActivity.startAboutUs(this);
    }
}
