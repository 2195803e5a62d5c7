/*
 * Posts a new password to the server and reports the result through OnSetPwdListener. postPwd puts
 * the single password field in a map, sends it through RequestService and returns the Disposable.
 * On success the callback passes on the server's message string, not the parsed ResultInfo. On
 * failure it passes the error message, so the listener only ever receives text.
 */
package com.king.account;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.bean.ResultInfo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SetPwdInteractor {

    public Disposable postPwd(Context context,String pwd, OnSetPwdListener listener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("password", pwd);
        return RequestService.getInstance(context)
                .post("https://api.appservice.example/user/password", map,
                        new BaseHttpCallback<ResultInfo>(new TypeToken<BaseResponse<ResultInfo>>() {
                        }) {

                            @Override
                            public void onError(int code, String msg) {
                                listener.error(msg);
                            }

                            @Override
                            public void success(int code, String msg, ResultInfo result) {
                                // The message string is forwarded because SetPwdActivity shows it
                                // in a toast.
                                listener.success(msg);
                            }
                        });
    }

    interface OnSetPwdListener {
        void success(String msg);

        void error(String msg);
    }
}
