/*
 * Asks the server for the latest app version and hands the parsed UpdateInfo to a listener.
 * checkVersion posts a one-entry map naming the platform and returns the Disposable so the
 * presenter can cancel it. On success it calls showVersion, but only when a listener was supplied.
 * SettingPresenter passes itself, so the result continues on to SettingActivity and then
 * UpdateManager.
 */
package com.king.howspace.account.setting;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.bean.UpdateInfo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SettingInteractor {

    public Disposable checkVersion(Context context, OnSettingListener settingListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("system", "android");
        return RequestService.getInstance(context)
                .post("https://api.appservice.example/dict/version", map,
                        new BaseHttpCallback<UpdateInfo>(new TypeToken<BaseResponse<UpdateInfo>>() {
                        }) {
                            @Override
                            public void success(int code, String msg, UpdateInfo result) {
                                // A null listener is allowed; the parsed result is then discarded.
                                if (settingListener != null) {
                                    settingListener.showVersion(result);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
    }

    /**
     * Package-private; SettingPresenter is the implementation in this package.
     */
    interface OnSettingListener {
        void showVersion(UpdateInfo updateInfo);
    }


}
