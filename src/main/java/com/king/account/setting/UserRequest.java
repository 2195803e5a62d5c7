/*
 * Sends a user-profile edit as a POST with the given parameters and reports the outcome to the
 * caller's ResultCallback, registering the request's subscription through addDisposable.
 */
package com.king.account.setting;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.base.BaseRepository;
import com.sydelix.libbase.bean.ResultInfo;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.http.ResultCallback;

import java.util.Map;

public class UserRequest extends BaseRepository {


    public void editUserInfo(int type, Map<String,Object> params, final ResultCallback callback) {
        addDisposable(RequestService.getInstance().post("https://api.app.example/user/editInfo",params,new BaseHttpCallback<ResultInfo>(new TypeToken<BaseResponse<ResultInfo>>(){}) {
            @Override
            public void onError(int code, String message) {
                // Errors pass the response code as the first argument, while success passes the
                // caller's edit type, so only on success can the callback tell which field was
                // saved.
                callback.error(code,message);
            }

            @Override
            public void success(int code, String message, ResultInfo data) {
                callback.success(type,message,data);
            }
        }));
    }
}
