/*
 * Issues three POST requests through the shared RequestService and forwards each outcome to the
 * caller's ResultCallback. Each call registers its request with BaseRepository.addDisposable.
 * Success is reported with a fixed code instead of the server's code: 0 for the pre-pay and note
 * list calls, 1 for the record call. Errors pass the server's code and message through unchanged.
 */
package com.king.move;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.base.BaseRepository;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.http.ResultCallback;
import com.king.move.model.NoteInfo;
import com.king.move.model.PrePayInfo;
import com.king.move.model.RecrodInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoveReponsitory extends BaseRepository {

    public void getPrePayInfo(final ResultCallback callback) {
        // Sends an empty parameter map. The TypeToken tells the callback how to parse the
        // BaseResponse body into a PrePayInfo.
        addDisposable(RequestService.getInstance().post("https://api.app.example/movenote/initData",
                new HashMap<>(0), new BaseHttpCallback<PrePayInfo>(
                        new TypeToken<BaseResponse<PrePayInfo>>() {
                        }) {
                    @Override
                    public void onError(int errcode, String msg) {
                        callback.error(errcode, msg);
                    }

                    @Override
                    public void success(int code, String msg,
                                        PrePayInfo data) {
                        callback.success(0, msg, data);
                    }
                }));
    }

    public void getNoteList(final ResultCallback callback) {
        // Follows the same flow as getPrePayInfo, but the body is parsed as a list of NoteInfo.
        addDisposable(RequestService.getInstance().post("https://api.app.example/movenote/list",
                new HashMap<>(0), new BaseHttpCallback<List<NoteInfo>>(
                        new TypeToken<BaseResponse<List<NoteInfo>>>() {
                        }) {
                    @Override
                    public void onError(int errcode, String msg) {
                        callback.error(errcode, msg);
                    }

                    @Override
                    public void success(int code, String msg,
                                        List<NoteInfo> data) {
                        callback.success(0, msg, data);
                    }
                }));
    }

    public void getRecord(int isMyUnlunch, final ResultCallback callback) {
        Map<String, Object> params = new HashMap<>(1);
        // The int is sent as a string under bool_is_my_lunch; for example, 1 becomes "1".
        params.put("bool_is_my_lunch", String.valueOf(isMyUnlunch));
        addDisposable(RequestService.getInstance().post("https://api.app.example/postMove/listMoveInfo",
                params, new BaseHttpCallback<List<RecrodInfo>>(
                        new TypeToken<BaseResponse<List<RecrodInfo>>>() {
                        }) {
                    @Override
                    public void onError(int errcode, String msg) {
                        callback.error(errcode, msg);
                    }

                    @Override
                    public void success(int code, String msg,
                                        List<RecrodInfo> data) {
                        // Reports 1 rather than 0, so a callback shared with the other calls can
                        // tell this result apart by its code.
                        callback.success(1, msg, data);
                    }
                }));
    }
}
