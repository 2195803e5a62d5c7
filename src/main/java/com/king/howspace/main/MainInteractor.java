/*
 * Fetches the app's version information from the backend and hands the parsed result to a
 * listener. checkVersion posts a one-entry map naming the platform. The callback parses the body
 * as a BaseResponse wrapping UpdateInfo, and success forwards it to
 * OnMainFinishListener.showVersion. The returned Disposable lets the caller cancel the request.
 */
package com.king.howspace.main;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.bean.UpdateInfo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MainInteractor {


    /**
     * The listener may be null, in which case a successful result is simply dropped.
     */
    public Disposable checkVersion(Context context,OnMainFinishListener onMainFinishListener){
        Map<String, Object> param = new HashMap<>(1);
        param.put("system","android");
        // The anonymous TypeToken subclass keeps the generic type BaseResponse<UpdateInfo> at
        // runtime, so Gson can parse the nested data.
        return RequestService.getInstance(context).post("https://api.app-backend.example/dict/version",param, new BaseHttpCallback<UpdateInfo>(new TypeToken<BaseResponse<UpdateInfo>>(){}) {
            // Failures are ignored: no listener method is called, so the view never learns that
            // the check failed.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void success(int code, String msg, UpdateInfo updateInfo) {
                if(onMainFinishListener!=null)
                    onMainFinishListener.showVersion(updateInfo);
            }
        });

    }
    interface OnMainFinishListener{
        void showVersion(UpdateInfo updateInfo);
    }

}
