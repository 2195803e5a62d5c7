/*
 * Receives WeChat's callback intents: it creates the API object with the subclass's app id and
 * passes each intent, the first and any later one, to handleIntent, which calls back onReq or
 * onResp. For a pay response it turns the error code into a message and calls onPayResult. Every
 * response then closes the activity.
 */
package com.king.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Base of the app's wxapi.WXPayEntryActivity, which WeChat starts with the pay result: hands the
 * result to onPayResult and closes.
 */
public abstract class WXPayActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAppId is called here, before any intent is handled, so subclasses must return their
        // id without relying on later setup.
        mApi = WXAPIFactory.createWXAPI(this, getAppId());
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest callback intent.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String msg;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    msg = "支付成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = "支付取消";
                    break;
                default:
                    // Any other code uses WeChat's own error text, with a fixed fallback when that
                    // text is null.
                    msg = resp.errStr != null ? resp.errStr : "支付失败";
            }
            onPayResult(resp.errCode, msg);
        }
        // This sits outside the pay check, so responses of other types also close the activity
        // without reaching onPayResult.
        finish();
    }

    /**
     * @param errCode BaseResp.ErrCode: 0 paid, -2 cancelled, others failed
     */
    public abstract void onPayResult(int errCode, String msg);

    @NonNull
    public abstract String getAppId();
}
