/*
 * Network layer for the vehicle-proof flow: it uploads single images, submits the collected form,
 * and fetches the colour list and the current audit status. Each method returns the request's
 * Disposable and reports back through OnProofListener. Image uploads go through the multipart file
 * client with a token header and report submitSuccess or submitError. The other three calls use
 * RequestService and report error or a call-specific success method. The flag given to postImg
 * comes back unchanged, so the presenter knows which photo the returned id belongs to.
 */
package com.king.howspace.proof;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sydelix.common.http.HttpUtils;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.king.howspace.model.AuthInfo;
import com.king.howspace.model.CarColor;
import com.king.account.bean.LoginInfo;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProofInteractor {



    /**
     * Posts the presenter's map of photo ids and car fields. The LoginInfo body is parsed, but
     * only the message reaches the listener. Both callbacks call onProofListener directly, so it
     * must not be null.
     */
    public Disposable submit(Context context,Map<String,Object> map,OnProofListener onProofListener){
        return RequestService.getInstance(context).post("https://api.app-backend.example/user/upload2audit", map,
                new BaseHttpCallback<LoginInfo>(new TypeToken<BaseResponse<LoginInfo>>(){}) {
                    @Override
                    public void onError(int code, String msg) {
                        onProofListener.error(msg);
                    }

                    @Override
                    public void success(int code, String msg, LoginInfo loginInfo) {
                        onProofListener.success(msg);
                    }
                });
    }

    public Disposable postImg(Context context, int flag, String url, Map<String,Object> paramsMap, OnProofListener onProofListener){
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //追加参数
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                if (entry.getValue() == null) continue;
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                } else {
                    builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        //创建RequestBody
        MultipartBody requestBody = builder.build();
        Map<String, String> header = new HashMap<>(1);
        // Sends the stored login token under the "token" header.
        header.put("token", StorageUtil.getInstance().getString("token"));
        // The response data is parsed as an Integer, the server's id for the uploaded image, and
        // passed back with the caller's flag.
        return HttpUtils.getInstance(context).postWithFile(header,url, requestBody, new BaseHttpCallback<Integer>(new TypeToken<BaseResponse<Integer>>() {
        }) {
            @Override
            public void onError(int code, String msg) {
                onProofListener.submitError(msg);
            }

            @Override
            public void success(int code, String msg, Integer imageId) {
                onProofListener.submitSuccess(msg,imageId,flag);
            }
        });
    }
    public Disposable getColor(Context context,OnProofListener onProofListener){
        // Empty parameter map: the colour list takes no inputs.
        Map<String, Object> param = new HashMap<>(0);
        return RequestService.getInstance(context).post("https://api.app-backend.example/car/color",param, new BaseHttpCallback<List<CarColor>>(new TypeToken<BaseResponse<List<CarColor>>>(){}) {
            @Override
            public void onError(int code, String msg) {
                onProofListener.error(msg);
            }

            @Override
            public void success(int code, String msg, List<CarColor> carColors) {
                // The list goes to getColor, where the presenter caches it for the colour picker.
                onProofListener.getColor(carColors);
            }
        });
    }
    public Disposable getAuthStatus(Context context,OnProofListener onProofListener){
        Map<String, Object> param = new HashMap<>(0);
        // Audit-status query: success hands the AuthInfo to authStatus, and failure uses the
        // shared error callback.
        return RequestService.getInstance(context).post("https://api.app-backend.example/user/currentAudit",param, new BaseHttpCallback<AuthInfo>(new TypeToken<BaseResponse<AuthInfo>>(){}) {
            @Override
            public void onError(int code, String msg) {
                onProofListener.error(msg);
            }

            @Override
            public void success(int code, String msg, AuthInfo authInfo) {
                onProofListener.authStatus(authInfo);
            }
        });
    }

    /**
     * Callbacks shared by all four requests and implemented by ProofPresenter. error covers
     * failures of submit, colour and status; success follows only submit; submitSuccess and
     * submitError follow only postImg.
     */
    interface OnProofListener{
        void error(String msg);
        void success(String msg);
        void getColor(List<CarColor> carColors);
        void authStatus(AuthInfo authInfo);
        void submitSuccess(String msg,int id,int flag);
        void submitError(String msg);
    }
}
