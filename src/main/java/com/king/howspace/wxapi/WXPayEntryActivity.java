/*
 * Receives the pay result delivered to the WeChat pay base activity and turns it into user
 * feedback. On success it also notifies bus subscribers and opens another route.
 */
package com.king.howspace.wxapi;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.libbase.bus.RxBus;
import com.king.pay.wxapi.WXPayActivity;

/**
 * Maps the WeChat pay result code to a toast: 0 succeeds, -2 (ERR_USER_CANCEL) is cancel, anything
 * else is an error.
 */
public class WXPayEntryActivity extends WXPayActivity {

    @Override
    public void onPayResult(int errCode, String msg) {
        if (errCode ==0) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();

            // Posts the value 0 to the shared bus twice, so each subscriber to it receives two
            // events.
            RxBus.getDefault().post(0);
            RxBus.getDefault().post(0);
            ARouter.getInstance().build("/note/act/list").navigation();
        } else if (errCode == -2) {
            Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "支付错误，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    @Override
    public String getAppId() {
        return "YOUR_WX_APP_ID";
    }
}
