/*
 * Routes settings-screen taps to the attached SettingView and runs the version request. The
 * methods taking a View ignore that argument and call the matching view method only while a view
 * is attached. A version check goes from checkVersion(View) to SettingActivity.checkVersion, back
 * into checkVersion(Context), out to the interactor, and returns through showVersion.
 */
package com.king.howspace.account.setting;

import android.content.Context;
import android.view.View;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.libbase.bean.UpdateInfo;

public class SettingPresenter extends BasePresenterIml<SettingView> implements SettingInteractor.OnSettingListener {

    private SettingInteractor settingInteractor;
    public SettingPresenter(SettingInteractor settingInteractor) {
        this.settingInteractor = settingInteractor;
    }

    public void exit(View view) {
        if (mView != null) {
            mView.exit();
        }
    }

    public void checkVersion(View view) {
        if (mView != null) {
            mView.checkVersion();
        }
    }

    public void setPwd(View view) {
        if (mView != null) {
            mView.setPwd();
        }
    }

    public void aboutUs(View view) {
        if (mView != null) {
            mView.aboutUs();
        }
    }
    /**
     * Unlike the tap handlers, this does not check mView, so the request runs even without a view;
     * showVersion then drops the result.
     */
    public void checkVersion(Context context) {
        addDisposable(settingInteractor.checkVersion(context, this));

    }
    @Override
    public void showVersion(UpdateInfo updateInfo) {
        if (mView != null) {
            mView.showVersion(updateInfo);
        }
    }
}
