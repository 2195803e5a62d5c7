/*
 * Posts a contact's name and phone number to the server and passes the outcome on to a listener.
 * The reply is parsed as a BaseResponse of ResultInfo, and on both success and error only the
 * server message reaches the listener. The returned Disposable lets the caller cancel the request.
 */
package com.king.howspace.account.contact;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.bean.ResultInfo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SetContactOnteractor {

    public Disposable contact(Context context, String name, String mobile, OnContactListener listener) {

        Map<String, Object> params = new HashMap<>(2);
        params.put("phone", mobile);
        params.put("name", name);

        // The anonymous subclass keeps the nested generic type available at runtime, so the
        // callback can parse the wrapped response.
        TypeToken<BaseResponse<ResultInfo>> type = new TypeToken<BaseResponse<ResultInfo>>() {
        };

        return RequestService.getInstance(context).post("https://api.sample-host.example/user/contact", params, new BaseHttpCallback<ResultInfo>(type) {

            @Override
            public void onError(int code, String msg) {
                listener.error(msg);
            }

            @Override
            public void success(int code, String msg, ResultInfo info) {
                listener.success(msg);
            }
        });

    }

    interface OnContactListener {
        void success(String msg);

        void error(String msg);
    }
}
