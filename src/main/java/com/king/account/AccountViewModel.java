/*
 * Holds the phone and password that the login pages edit, and exposes their buttons as commands.
 * getCode and login pass the trimmed input to the code and password presenters, which call back
 * into this model's view methods. The presenters are attached in the constructor and detached and
 * destroyed in onCleared. On success the model either opens the code screen with the phone or goes
 * home and finishes all activities. Errors of any kind become notice events.
 */
package com.king.account;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.king.account.setting.UserRequest;
import com.sydelix.common.util.AppManager;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.bean.StatusInfo;
import com.sydelix.libbase.binding.BindingCommand;

/**
 * Drives the login landing (AccountActivity) and the code and password login pages. The input
 * checks and requests are those of LoginCodePresenter and LoginPwdPresenter, with this model as
 * their view; their results become this model's UI events.
 */
public class AccountViewModel extends BaseViewModel<UserRequest> implements LoginCodeView, LoginPwdView {

    /**
     * Edited two-way by the code login layout. getCode and login both read it trimmed, so leading
     * or trailing spaces never reach a presenter.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> pwd = new ObservableField<>("");

    /**
     * Field initializers run after the base constructor has returned, so getApplication() already
     * gives the application passed to super here.
     */
    private LoginCodePresenter codePresenter = new LoginCodePresenter(getApplication(), new LoginCodeInteractor());
    private LoginPwdPresenter pwdPresenter = new LoginPwdPresenter(new LoginPwdInteractor());

    public AccountViewModel(@NonNull Application application) {
        super(application);
        codePresenter.attachView(this);
        pwdPresenter.attachView(this);
    }

    /**
     * pos 0 opens the login screen on code login, 1 on password login.
     */
    public BindingCommand codeLogin = new BindingCommand<>(() ->
            ARouter.getInstance().build("/account/act/login").withInt("pos", 0).navigation());
    public BindingCommand pwdLogin = new BindingCommand<>(() ->
            ARouter.getInstance().build("/account/act/login").withInt("pos", 1).navigation());
    public BindingCommand toProto = new BindingCommand<>(() -> showProtocol());
    public BindingCommand toPolicy = new BindingCommand<>(() -> showPolicy());
    /**
     * The phone is read and trimmed at click time, so the presenter gets what the field holds at
     * that moment.
     */
    public BindingCommand getCode = new BindingCommand<>(() -> codePresenter.getCode(phone.get().trim()));
    public BindingCommand login = new BindingCommand<>(() ->
            pwdPresenter.submitLogin(getApplication(), phone.get().trim(), pwd.get().trim()));

    @Override
    public void showProgress() {
        showProgress("加载中...");
    }

    @Override
    public void hideProgress() {
        dismissDialog();
    }

    /**
     * showPhone and showPwd both route here. Every input or request error therefore becomes the
     * same kind of notice (status 2), not a message on a single field.
     */
    @Override
    public void showError(String message) {
        showNoticeEvent(new StatusInfo(message, 2));
    }

    @Override
    public void showPhone(String msg) {
        showError(msg);
    }

    @Override
    public void showPwd(String msg) {
        showError(msg);
    }

    /**
     * The code was sent: the code screen logs in with this phone (pos 0).
     */
    @Override
    public void getCodeSuccess(String msg) {
        // The notice (status 0) is raised before navigating. The phone is read again from the
        // field rather than taken from the presenter.
        showNoticeEvent(new StatusInfo(msg, 0));
        ARouter.getInstance().build("/code/act/identify").withString("phone", phone.get().trim())
                .withInt("pos", 0).navigation();
    }

    @Override
    public void toMain() {
        // The home route is requested first; finishAllActivity then closes the pages that led
        // here.
        ARouter.getInstance().build("/main/act/home").navigation();
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void showProtocol() {
        ARouter.getInstance().build("/web/act/browser").withString("title", "用户协议")
                .withString("url", "https://api.sample-host.example/h5/user_agreement").navigation();
    }

    @Override
    public void showPolicy() {
        ARouter.getInstance().build("/web/act/browser").withString("title", "隐私政策")
                .withString("url", "https://api.sample-host.example/h5/privacy_policy").navigation();
    }

    /**
     * Both presenters were attached in the constructor. Here they are released after the base
     * cleanup, detached first and then destroyed.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        codePresenter.detachView();
        codePresenter.destroy();
        pwdPresenter.detachView();
        pwdPresenter.destroy();
    }
}
