/*
 * Sends the two startup requests for MainViewModel and passes each result to a ResultCallback with
 * a fixed tag in place of the server code: 1 for user info and 2 for the advertiser list, which
 * MainViewModel.success uses to tell them apart. Errors pass the server code and message through
 * unchanged.
 */
package com.king.howspace.main;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.base.BaseRepository;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.http.ResultCallback;
import com.king.account.bean.LoginInfo;
import com.king.move.model.AdInfo;

import java.util.HashMap;
import java.util.List;

public class MainRequest extends BaseRepository {

    public void getAdUrlList(ResultCallback callback) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson can parse the
        // BaseResponse wrapper into a List<AdInfo>. The returned handle goes to addDisposable.
        addDisposable(RequestService.getInstance().get("https://api.rideapp.example/advertiserManagement/listAdvertiser", new HashMap<>(0), new BaseHttpCallback<List<AdInfo>>(new TypeToken<BaseResponse<List<AdInfo>>>() {
        }) {
            @Override
            public void onError(int code, String message) {
                callback.error(code, message);
            }

            @Override
            public void success(int code, String message, List<AdInfo> adInfos) {
                callback.success(2, message, adInfos);
            }
        }));
    }

    public void getUserInfo(ResultCallback callback) {
        addDisposable(RequestService.getInstance().post("https://api.rideapp.example/user/getUserInfo", new HashMap<>(0), new BaseHttpCallback<LoginInfo>(new TypeToken<BaseResponse<LoginInfo>>() {
        }) {
            @Override
            public void onError(int code, String message) {
                callback.error(code, message);
            }

            @Override
            public void success(int code, String message, LoginInfo loginInfo) {
                callback.success(1, message, loginInfo);
            }
        }));
    }
}
