/*
 * Sends the verification screen's server calls and turns each typed success into callback.success
 * with a type code telling the caller which request answered. Colors answer as 0, audit status as
 * 1 and submission as 10, while image upload and profile edit hand back the type they were given.
 * Errors go through unchanged with the server's code and message. Each request is passed to
 * addDisposable.
 */
package com.king.howspace.proof;

import com.google.gson.reflect.TypeToken;
import com.sydelix.common.http.HttpUtils;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.base.BaseRepository;
import com.sydelix.libbase.bean.ResultInfo;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.http.ResultCallback;
import com.king.account.bean.LoginInfo;
import com.king.howspace.model.AuthInfo;
import com.king.howspace.model.CarColor;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProofReponsitory extends BaseRepository {

    /**
     * Empty parameter map; the color list comes back as type 0, which the view model posts to its
     * color LiveData.
     */
    public void getColor(ResultCallback callback) {
        Map<String, Object> params = new HashMap<>(0);

        addDisposable(
                RequestService.getInstance()
                        .post("https://api.app.example/car/color", params, new BaseHttpCallback<List<CarColor>>(new TypeToken<BaseResponse<List<CarColor>>>() {
                        }) {
                            @Override
                            public void onError(int errorCode, String message) {
                                callback.error(errorCode, message);
                            }

                            @Override
                            public void success(int code, String message, List<CarColor> carColors) {
                                callback.success(0, message, carColors);
                            }
                        })
        );
    }

    /**
     * Answers as type 1 with the current audit info; the view model ignores a null body.
     */
    public void getAuthStatus(ResultCallback callback) {
        Map<String, Object> params = new HashMap<>(0);

        addDisposable(
                RequestService.getInstance()
                        .post("https://api.app.example/user/currentAudit", params, new BaseHttpCallback<AuthInfo>(new TypeToken<BaseResponse<AuthInfo>>() {
                        }) {
                            @Override
                            public void onError(int errorCode, String message) {
                                callback.error(errorCode, message);
                            }

                            @Override
                            public void success(int code, String message, AuthInfo authInfo) {
                                callback.success(1, message, authInfo);
                            }
                        })
        );
    }

    /**
     * type is returned unchanged as the success type, so the uploaded image id lands in the slot that
     * requested it.
     */
    public void postImg(int type, String url, Map<String, Object> params, ResultCallback callback) {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry entry : params.entrySet()) {
                // 把参数传递到Multipart中，文件按图片上传
                if (entry.getValue() != null) {
                    if (entry.getValue() instanceof File) {
                        File file = (File) entry.getValue();
                        bodyBuilder.addFormDataPart((String) entry.getKey()
                                , file.getName()
                                , RequestBody.create(MediaType.parse("image/*"), file));
                    } else {
                        bodyBuilder.addFormDataPart((String) entry.getKey(), entry.getValue().toString());
                    }
                }
            }
        }
        MultipartBody body = bodyBuilder.build();
        Map<String, String> headers = new HashMap<>(1);
        // This upload goes through HttpUtils with an explicit token header read from storage key
        // "newToken", unlike the other calls that use RequestService.
        headers.put("token", StorageUtil.getInstance().getString("newToken"));

        addDisposable(
                HttpUtils.getInstance()
                        .postWithFile(headers, url, body, new BaseHttpCallback<Integer>(new TypeToken<BaseResponse<Integer>>() {
                        }) {
                            @Override
                            public void onError(int errorCode, String message) {
                                callback.error(errorCode, message);
                            }

                            @Override
                            public void success(int code, String message, Integer imageId) {
                                // Passing the type through routes the id: a call with type 7
                                // succeeds as type 7, which the view model files as the ID front
                                // photo.
                                callback.success(type, message, imageId);
                            }
                        })
        );
    }

    /**
     * params must already hold the five photo ids plus plate, color and car id; success answers
     * type 10 with the server message.
     */
    public void submit(Map<String, Object> params, ResultCallback callback) {
        addDisposable(
                RequestService.getInstance()
                        .post("https://api.app.example/user/upload2audit", params, new BaseHttpCallback<LoginInfo>(new TypeToken<BaseResponse<LoginInfo>>() {
                        }) {
                            @Override
                            public void onError(int errorCode, String message) {
                                callback.error(errorCode, message);
                            }

                            @Override
                            public void success(int code, String message, LoginInfo loginInfo) {
                                callback.success(10, message, loginInfo);
                            }
                        })
        );
    }

    /**
     * Answers with the caller's type and the ResultInfo body.
     */
    public void editUserInfo(int type, Map<String, Object> params, ResultCallback callback) {
        addDisposable(RequestService.getInstance()
                .post("https://api.app.example/user/editInfo", params, new BaseHttpCallback<ResultInfo>(
                        new TypeToken<BaseResponse<ResultInfo>>() {
                        }
                ) {
                    @Override
                    public void onError(int errorCode, String message) {
                        callback.error(errorCode, message);
                    }

                    @Override
                    public void success(int code, String message, ResultInfo resultInfo) {
                        callback.success(type, message, resultInfo);
                    }
                })
        );
    }
}
