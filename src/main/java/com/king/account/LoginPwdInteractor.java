/*
 * Sends a phone-and-password login request and reports the outcome through a callback interface.
 * submit builds a two-entry form map and posts it through the shared RequestService. It returns
 * the Disposable so the caller can cancel the request. The anonymous BaseHttpCallback parses the
 * body as a BaseResponse of LoginInfo and forwards either the error message or the parsed
 * LoginInfo to the listener.
 */
package com.king.account;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.king.account.bean.LoginInfo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LoginPwdInteractor {

    /**
     * pwdListener must be non-null, since neither callback checks it before use.
     */
    public Disposable submit(Context context, String phone, String pwd, OnPwdListener pwdListener) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("password", pwd);
        map.put("phone", phone);
        return RequestService.getInstance(context)
                .post("https://api.appservice.example/user/login_t2", map,
                        new BaseHttpCallback<LoginInfo>(new TypeToken<BaseResponse<LoginInfo>>() {
                        }) {

                            @Override
                            public void onError(int code, String msg) {
                                pwdListener.error(msg);
                            }

                            @Override
                            public void success(int code, String msg, LoginInfo result) {
                                pwdListener.success(result);
                            }
                        });
    }

    /**
     * Package-private, so implementers such as LoginPwdPresenter must live in com.king.account.
     */
    interface OnPwdListener {
        void success(LoginInfo loginInfo);

        void error(String msg);
    }

}
