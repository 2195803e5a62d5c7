/*
 * Drives the splash screen: start runs a countdown from 3 to 0, pushes each number to the view as
 * text, and routes the user when it ends, while the click handlers route or open pages at once.
 * Routing uses one rule everywhere: a non-empty stored "newToken" string sends the user to the
 * main screen, otherwise to the animation. The presenter keeps no state of its own and talks to
 * the screen only through the attached view. The click handlers do nothing when no view is
 * attached.
 */
package com.king.howspace.splash;

import android.text.TextUtils;
import android.view.View;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.util.StorageUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashPresenter extends BasePresenterIml<SplashView> implements SplashInteractor.OnSplashFinishListner {
    /**
     * Click handler that ends the splash early; it applies the same token rule as the countdown's
     * completion, so skipping and waiting lead to the same screen.
     */
    public void skip(View view) {
        clear();
        if (mView != null){
            if (!TextUtils.isEmpty(StorageUtil.getInstance().getString("newToken"))) {
                mView.showMain();
                return;
            }
            mView.showAnimation();
        }
    }

    public void userProtocol(View view) {
        if (mView != null){
            mView.showProtocol();
        }
    }

    public void userPolicy(View view) {
        if (mView != null){
            mView.showPolicy();
        }
    }

    public void toCodeLogin(View view) {
        if (mView != null){
            mView.showCodeLogin();
        }
    }

    public void toPwdLogin(View view) {
        if (mView != null){
            mView.showPwdLogin();
        }
    }
    public void start() {
        // Emits 0, 1, 2, 3 one second apart, the first at once; take(4) ends the stream after the
        // fourth tick, and map turns them into 3, 2, 1, 0, so the view shows 3 down to 0 and
        // onComplete fires about three seconds after start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .map(aLong -> 3 - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        // An error is only printed, and onComplete is not called after it, so no
                        // routing happens and the splash stays on screen.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        if (!TextUtils.isEmpty(StorageUtil.getInstance().getString("newToken"))) {
                            mView.showMain();
                            return;
                        }
                        mView.showAnimation();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the countdown's subscription with the base presenter through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks arriving after the view is detached are dropped instead of shown.
                        if (mView != null) {
                            mView.showTimer(String.valueOf(aLong));
                        }
                    }
                });
    }
}
