package com.king.pay;

/**
 * Server reply to /movenote/order: mode_pay 2 = Alipay (sign is the whole signed order string),
 * else WeChat (orderid is the prepay id, with sign, timeStamp and nonceStr).
 */
public class PayOrderInfo {

    /**
     * There are no setters, so these fields are set only when the reply is parsed by field name.
     * Renaming a field cuts it off from its key.
     */
    private int mode_pay;
    private String sign;
    private String orderid;
    private String timeStamp;
    private String nonceStr;

    public int getMode_pay() {
        return mode_pay;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getNonceStr() {
        return nonceStr;
    }
}
