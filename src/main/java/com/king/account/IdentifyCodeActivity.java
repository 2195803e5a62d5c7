/*
 * Runs the verification-code step for a phone number. The number and an origin flag come from the
 * launching intent, or from the saved state after recreation. The screen shows the number in
 * groups and starts a 60-second countdown. The submit button passes the flag, number and typed
 * code to IdentifyPresenter, which calls back showMain (origin 0), check (any other origin) or
 * verify (code too short). The presenter also owns the countdown's subscription, so the timer is
 * released together with any pending request.
 */
package com.king.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.common.util.AppManager;
import com.sydelix.common.util.StatusBarUtil;
import com.sydelix.libbase.BaseActivity;
import com.king.account.databinding.ActivityIdentifyCodeBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * description:验证码验证界面，登录界面跳转过来pos=0。忘记密码界面跳转过来pos=1，验证成功之后跳转到{@link SetPwdActivity}来设置密码。
 */
@Route(path = "/code/act/identify")
public class IdentifyCodeActivity extends BaseActivity<IdentifyPresenter, ActivityIdentifyCodeBinding> implements IdentifyCodeView {

    private String userPhone;
    /**
     * Origin flag: 0 means the login flow, and any other value takes the password-reset branch in
     * IdentifyPresenter.submit.
     */
    private int fromPos = 0;

    /**
     * Both extras use the keys that init reads back and onSaveInstanceState writes, so all three
     * places must keep the same key names.
     */
    public static void startIdentify(Activity activity, String phone, int pos) {
        Intent intent = new Intent(activity, IdentifyCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("pos", pos);
        activity.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);
        setTitle("");

        // A null bundle means a fresh launch, so the intent is the source; after recreation the
        // values come from onSaveInstanceState instead.
        if (savedInstanceState == null) {
            userPhone = getIntent().getStringExtra("phone");
            fromPos = getIntent().getIntExtra("pos", 0);
        } else {
            userPhone = savedInstanceState.getString("phone");
            fromPos = savedInstanceState.getInt("pos");
        }
        // Splits the number 3-4-4, so 12345678901 becomes "123 4567 8901"; it relies on the number
        // having at least 11 characters.
        String showPhone = userPhone.substring(0,3) + " " + userPhone.substring(3,7) + " " + userPhone.substring(7,11);
        getBinding().tvInputPhone.setText(showPhone);

        // The code is read from the field at click time, so whatever is typed when the button is
        // pressed gets submitted.
        getBinding().submitCode.setOnClickListener(view -> mPresenter.submit(IdentifyCodeActivity.this,fromPos,userPhone,getBinding().editCode.getText().toString()));

        initActionTimer();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, getBinding().viewNeedOffset);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone",userPhone);
        outState.putInt("pos",fromPos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_code;
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    protected IdentifyPresenter createPresenter() {
        return new IdentifyPresenter(new IdentifyInteractor());
    }

    @Override
    public void showMain() {
        // Navigation to the home route is started before the activity stack is cleared.
        ARouter.getInstance().build("/main/act/home").navigation(this);
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void check() {
        // Finishing here means pressing back from the password screen does not return to the code
        // entry.
        SetPwdActivity.startSetPwd(IdentifyCodeActivity.this,0);
        finish();
    }

    @Override
    public void verify() {
        // Called by the presenter when the code has fewer than four characters; no request is
        // sent.
        showError("验证码位数不足");
    }

    private void initActionTimer() {
        // interval emits 0, 1, 2 … one second apart with no initial delay, take(61) stops after
        // the value 60, and the map turns these into 60, 59 … 0, so the label first shows 60s and
        // ends at 0s.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposed with the presenter when the screen is destroyed.
                        mPresenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        int time = aLong.intValue();
                        getBinding().tvTimer.setText("重新获取（" + time + "s)");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the 0s tick, replacing the countdown with a prompt to request
                        // a new code.
                        getBinding().tvTimer.setText("请重新获取");
                    }
                });
    }
}
