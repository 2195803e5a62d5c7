/*
 * Declares two payment entry points: WeChat takes a request object, Alipay takes an order-info
 * string.
 */
package com.king.pay.pay;

import androidx.annotation.NonNull;

import com.king.pay.weixin.WXPayReq;

public interface IAppPay {

    /**
     * 微信支付
     */
    void sendWXPayReq(@NonNull WXPayReq req);

    /**
     * 支付宝支付
     */
    void sendAliPayReq(@NonNull String orderInfo);
}
