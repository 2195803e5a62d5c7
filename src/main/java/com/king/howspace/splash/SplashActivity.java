/*
 * Hosts the splash screen for SplashPresenter and carries out what the presenter asks through the
 * SplashView callbacks. init sets the layout, makes the timer text a skip button and starts the
 * presenter. showTimer renders each tick, and showMain or showAnimation navigate through ARouter
 * and then close this screen. The login, protocol and policy callbacks open another screen but
 * leave this one in the back stack.
 */
package com.king.howspace.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.king.howspace.R;
import com.sydelix.common.lib.BaseMvpActivity;
import com.sydelix.libbase.ArouterPath;

/**
 * The launcher: counts down from 3 (or is skipped), then opens the main screen for a stored login or the
 * login landing otherwise.
 */
@Route(path = ArouterPath.SplashActivity)
public class SplashActivity extends BaseMvpActivity<SplashPresenter, ViewDataBinding> implements SplashView {
    private TextView timerView;

    /**
     * Starts a splash from another activity, passing pos as the int extra "pos".
     */
    public static void startSplash(Activity activity, int pos) {
        activity.startActivity(new Intent(activity, SplashActivity.class).putExtra("pos", pos));
    }

    @Override
    protected boolean swipeBack() {
        return false;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setContentView(R.layout.activity_splash);
        timerView = findViewById(R.id.tv_timer);
        // timerView is looked up after setContentView, or findViewById would return null. The
        // method reference evaluates mPresenter right here, so it must already be set when init
        // runs, or this line throws a NullPointerException.
        timerView.setOnClickListener(mPresenter::skip);
        mPresenter.start();
    }

    @Override
    public void showTimer(String time) {
        // time is the format argument of the splash_skip string, so the presenter controls the
        // text of each tick.
        timerView.setText(getString(R.string.splash_skip, time));
    }

    @Override
    public void showMain() {
        ARouter.getInstance().build(ArouterPath.MainActivity).navigation(this);
        finish();
    }

    @Override
    public void showAnimation() {
        ARouter.getInstance().build(ArouterPath.AccountActivity).navigation(this);
        finish();
    }

    @Override
    public void showPwdLogin() {
        // Passes pos 1 here and pos 0 in showCodeLogin to LoginActivity. Unlike showMain, this
        // screen is not finished.
        ARouter.getInstance().build(ArouterPath.LoginActivity).withInt("pos", 1).navigation(this);
    }

    @Override
    public void showCodeLogin() {
        ARouter.getInstance().build(ArouterPath.LoginActivity).withInt("pos", 0).navigation(this);
    }

    @Override
    public void showProtocol() {
        // Opens BrowserActivity with the page title and address as string extras; the policy
        // callback below does the same with its own pair.
        ARouter.getInstance().build(ArouterPath.BrowserActivity).withString("title", getString(R.string.user_protocol))
                .withString("url", "https://api.sample-host.example/h5/user_agreement").navigation(this);
    }

    @Override
    public void showPolicy() {
        ARouter.getInstance().build(ArouterPath.BrowserActivity).withString("title", getString(R.string.privacy_policy))
                .withString("url", "https://api.sample-host.example/h5/privacy_policy").navigation(this);
    }

    /**
     * The progress and error callbacks are left empty, so presenter errors show nothing on this
     * screen.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showError(String message) {
    }
}
