/*
 * WX app and partner ids, copied into each WX pay request PayViewModel builds.
 */
package com.king.pay;

public class Constant {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";
}
