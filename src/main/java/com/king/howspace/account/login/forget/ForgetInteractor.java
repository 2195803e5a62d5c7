/*
 * Requests that the server send a verification code for the password-reset flow. On success it
 * passes on only the server's message.
 */
package com.king.howspace.account.login.forget;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.bean.ResultInfo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ForgetInteractor {

    interface OnForgetListener {

        void success(String msg);

        void error(String msg);
    }

    public Disposable getIdentifyCode(Context context, String phone, OnForgetListener codeListener) {
        Map<String, Object> param = new HashMap<>(1);
        param.put("phone", phone);

        String url = "https://api.sample-host.example/vcode/send";
        return RequestService.getInstance(context).post(url, param, new BaseHttpCallback<ResultInfo>(new TypeToken<BaseResponse<ResultInfo>>() {
        }) {

            @Override
            public void onError(int code, String msg) {
                codeListener.error(msg);
            }

            @Override
            public void success(int code, String msg, ResultInfo info) {
                codeListener.success(msg);
            }
        });
    }
}
