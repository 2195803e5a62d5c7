package com.sydelix.libbase.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Callback of one request. The TypeToken names the envelope type the body is parsed into.
 */
public abstract class BaseHttpCallback<T> {
    private static final Gson GSON = new Gson();
    private final TypeToken<BaseResponse<T>> typeToken;

    /**
     * Pass an anonymous token such as new TypeToken<BaseResponse<UpdateInfo>>(){}; T alone is
     * erased at runtime.
     */
    public BaseHttpCallback(TypeToken<BaseResponse<T>> typeToken) {
        this.typeToken = typeToken;
    }

    public abstract void onError(int code, String msg);

    public abstract void success(int code, String msg, T data);

    /**
     * Parses a response body and reports it: code 200 to success, any other code to onError, an
     * unreadable body to onError(-1, ...). RequestService and HttpUtils call it on the main thread.
     */
    public void deliver(String body) {
        BaseResponse<T> response;
        try {
            response = GSON.fromJson(body, typeToken.getType());
        } catch (RuntimeException e) {
            response = null;
        }
        if (response == null) {
            onError(-1, "数据解析失败");
        } else if (response.code == 200) {
            success(response.code, response.msg, response.data);
        } else {
            onError(response.code, response.msg);
        }
    }
}
