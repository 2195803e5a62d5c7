/*
 * Sends the entered code to the server on one of two endpoints. Both post the phone and vcode
 * fields and return the Disposable of the request, so the caller can cancel it. Each endpoint
 * reports back through its own pair of listener methods.
 */
package com.king.account;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.king.account.bean.LoginInfo;
import com.sydelix.libbase.bean.ResultInfo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class IdentifyInteractor {

    /**
     * showSuccess and showError report the login request; checkSuccess and checkError report the
     * code-check request.
     */
    interface OnIdentifyFinishListener {

        void showSuccess(LoginInfo loginInfo);

        void showError(String msg);

        void checkSuccess();

        void checkError(String msg);
    }

    /**
     * Login by code: the TypeToken lets the callback parse the generic response body into a
     * LoginInfo, which goes to showSuccess; failures pass only the message.
     */
    public Disposable submitLogin(Context context, String phone, String vcode, OnIdentifyFinishListener onSubmitListener) {
        Map<String, Object> param = new HashMap<>(2);
        param.put("phone", phone);
        param.put("vcode", vcode);

        String url = "https://api.sample-host.example/user/login_t1";
        return RequestService.getInstance(context).post(url, param, new BaseHttpCallback<LoginInfo>(new TypeToken<BaseResponse<LoginInfo>>() {
        }) {

            @Override
            public void onError(int code, String msg) {
                onSubmitListener.showError(msg);
            }

            @Override
            public void success(int code, String msg, LoginInfo info) {
                onSubmitListener.showSuccess(info);
            }
        });
    }

    /**
     * Only checks the code. The parsed ResultInfo and the message are dropped, so the listener
     * learns only success or failure.
     */
    public Disposable checkCode(Context context, String phone, String vcode, OnIdentifyFinishListener onIdentifyFinishListener) {
        Map<String, Object> param = new HashMap<>(2);
        param.put("phone", phone);
        param.put("vcode", vcode);

        String url = "https://api.sample-host.example/vcode/check";
        return RequestService.getInstance(context).post(url, param, new BaseHttpCallback<ResultInfo>(new TypeToken<BaseResponse<ResultInfo>>() {
        }) {

            @Override
            public void onError(int code, String msg) {
                onIdentifyFinishListener.checkError(msg);
            }

            @Override
            public void success(int code, String msg, ResultInfo info) {
                onIdentifyFinishListener.checkSuccess();
            }
        });
    }
}
