/*
 * Sends the order-submit request through the shared RequestService and relays the outcome to the
 * given callback. The response is parsed as BaseResponse<PayOrderInfo> using the anonymous
 * TypeToken. The returned subscription is registered with addDisposable.
 */
package com.king.pay;

import com.google.gson.reflect.TypeToken;
import com.sydelix.libbase.base.BaseRepository;
import com.sydelix.libbase.http.BaseHttpCallback;
import com.sydelix.libbase.http.BaseResponse;
import com.sydelix.libbase.http.RequestService;
import com.sydelix.libbase.http.ResultCallback;

import java.util.Map;

public class PayReponsitory extends BaseRepository {

    public void submitOrder(Map<String, Object> params, ResultCallback callback) {
        addDisposable(RequestService.getInstance().post("https://api.pay.example/movenote/order", params,
                new BaseHttpCallback<PayOrderInfo>(new TypeToken<BaseResponse<PayOrderInfo>>() {

                }) {
                    @Override
                    public void onError(int code, String message) {
                        callback.error(code, message);
                    }

                    @Override
                    public void success(int code, String message, PayOrderInfo data) {
                        // Success is always passed on with code 0, whatever code the server
                        // returned, because PayViewModel.success acts only on 0.
                        callback.success(0, message, data);
                    }
                }));
    }
}
