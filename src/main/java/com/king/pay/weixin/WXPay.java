/*
 * Wraps the WeChat open SDK for payments. sendReq copies each field of a WXPayReq into an SDK
 * PayReq and hands it to the API object built in the constructor.
 */
package com.king.pay.weixin;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPay {

    /**
     * Created once per instance for the given app id; shared by both sends and by getIWXApi.
     */
    private IWXAPI mApi;

    public WXPay(@NonNull Context context, @NonNull String appId) {
        mApi = WXAPIFactory.createWXAPI(context, appId);
    }

    /**
     * 微信支付
     */
    public void sendReq(@NonNull WXPayReq req) {
        PayReq payReq = new PayReq();
        payReq.appId = req.getAppId();
        payReq.partnerId = req.getPartnerId();
        payReq.prepayId = req.getPrepayId();
        payReq.packageValue = req.getPackageValue();
        payReq.nonceStr = req.getNonceStr();
        payReq.timeStamp = req.getTimestamp();
        payReq.sign = req.getSign();
        sendReq(payReq);
    }

    private void sendReq(@NonNull BaseReq req) {
        // When checkArgs fails, the request is dropped without any error or callback reaching the
        // caller.
        if (req.checkArgs()) {
            mApi.sendReq(req);
        }
    }

    public IWXAPI getIWXApi(){
        return mApi;
    }
}
