package com.king.pay.pay;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.king.pay.Constant;
import com.king.pay.ali.AliPay;
import com.king.pay.weixin.WXPay;
import com.king.pay.weixin.WXPayReq;

/**
 * Starts WeChat or Alipay payments for one activity. The WeChat result arrives in the app's
 * wxapi.WXPayEntryActivity; the Alipay result goes to the listener set here.
 */
public class AppPay implements IAppPay {

    private WXPay mWXPay;
    private AliPay mAliPay;

    /**
     * Registers the WeChat app id before any request can be sent through this instance.
     */
    public AppPay(Activity activity) {
        mWXPay = new WXPay(activity, Constant.WX_APP_ID);
        mWXPay.getIWXApi().registerApp(Constant.WX_APP_ID);
        mAliPay = new AliPay(activity);
    }

    /**
     * Whatever listener is set when the Alipay payment finishes receives the result.
     */
    public void setOnAliPayListener(AliPay.OnPayListener listener) {
        mAliPay.setOnPayListener(listener);
    }

    @Override
    public void sendWXPayReq(@NonNull WXPayReq req) {
        mWXPay.sendReq(req);
    }

    @Override
    public void sendAliPayReq(@NonNull String orderInfo) {
        mAliPay.pay(orderInfo);
    }
}
