/*
 * Drives payment for an order. init stores the order and creates the AppPay helper, so it must run
 * before submit or any pay result. The two selection commands keep aliPay and wxPay opposite.
 * submitCommand sends the order through the repository, and its success callback starts either an
 * AliPay request using the server's sign or a WX request built from the returned fields.
 * onPayResult then either posts bus code 0 and opens the done screen, or raises action type 0 with
 * the failure code.
 */
package com.king.pay;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.libbase.bean.StatusInfo;
import com.sydelix.libbase.binding.BindingAction;
import com.sydelix.libbase.binding.BindingCommand;
import com.sydelix.libbase.binding.BindingConsumer;
import com.sydelix.libbase.bus.RxBus;
import com.king.pay.ali.AliPay;
import com.king.pay.pay.AppPay;
import com.king.pay.weixin.WXPayReq;

import java.util.HashMap;
import java.util.Map;

public class PayViewModel extends BaseViewModel<PayReponsitory>
        implements AliPay.OnPayListener {

    // 订单信息
    private OrderInfo orderInfo;
    // 阿里支付VM
    public ObservableField<Boolean> aliPay = new ObservableField<>(true);
    // 微信支付VM
    public ObservableField<Boolean> wxPay = new ObservableField<>(false);
    // 1微信、2阿里支付
    private int payType = 2;
    private AppPay mAppPay;

    public PayViewModel(@NonNull Application application) {
        super(application);
    }

    public void init(Activity activity, OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        mAppPay = new AppPay(activity);
        mAppPay.setOnAliPayListener(this);
    }

    //支付宝选择监听
    public BindingCommand aliCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Setting both fields keeps exactly one method selected. For example, call(false) here
            // selects WX.
            aliPay.set(aBoolean);
            wxPay.set(!aBoolean);
        }
    });

    //微信支付选择监听
    public BindingCommand wxCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            aliPay.set(!aBoolean);
            wxPay.set(aBoolean);
        }
    });

    //提交订单
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public BindingCommand checkNotCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both pay activities finish on bus code 0, so they close before the list screen
            // opens.
            RxBus.getDefault().post(0);
            ARouter.getInstance().build("/note/act/list").navigation();
        }
    });

    // 提交订单
    private void submit() {
        showProgress("支付中...");
        // 支付类型
        payType = wxPay.get() ? 1 : 2;
        // payType is 1 when wxPay is true and 2 otherwise, sent as the string "1" or "2" under
        // mode_pay. A capacity of 7 covers the most keys ever sent: car_code, mode_pay, phone,
        // is_post and the three mailing fields.
        Map<String, Object> params = new HashMap<>(7);
        // 车牌号
        params.put("car_code", orderInfo.getCar_num());
        // 支付方式
        params.put("mode_pay", "" + payType);
        // 绑定手机号
        params.put("phone", orderInfo.getBind_phone());
        // 邮寄
        if (orderInfo.isPost()) {
            params.put("is_post", "1");
            // 地址
            params.put("post_addr", orderInfo.getPost_addr());
            // 收件人
            params.put("post_name", orderInfo.getPost_name());
            // 收件人电话
            params.put("post_phone", orderInfo.getPost_phone());
        } else {
            params.put("is_post", "0");
        }
        // Passes this view model as the callback, so the result comes back to success or error
        // below.
        baseRepository.submitOrder(params, this);
    }

    @Override
    public void success(int code, String message, Object data) {
        super.success(code, message, data);
        // Only code 0 starts payment, and the repository reports every success as 0.
        if (code == 0) {
            dismissDialog();
            // 调起支付
            PayOrderInfo info = (PayOrderInfo) data;
            // A mode_pay of 2 from the server picks AliPay. Any other value takes the WX path.
            if (info.getMode_pay() == 2) {
                // 支付宝支付
                mAppPay.sendAliPayReq(info.getSign());
            } else {
                WXPayReq wxPayReq = new WXPayReq();
                wxPayReq.setAppId(Constant.WX_APP_ID);
                wxPayReq.setPartnerId(Constant.WX_PARTNER_ID);
                wxPayReq.setPrepayId(info.getOrderid());
                wxPayReq.setSign(info.getSign());
                wxPayReq.setTimestamp(info.getTimeStamp());
                // The package value is a fixed string and is not taken from the response.
                wxPayReq.setPackageValue("Sign=WXPay");
                wxPayReq.setNonceStr(info.getNonceStr());
                mAppPay.sendWXPayReq(wxPayReq);
            }
        }
    }

    @Override
    public void error(int code, String error) {
        super.error(code, error);
        // A failed order request clears the progress dialog and shows the server's message.
        dismissDialog();
        showNoticeEvent(new StatusInfo(error, 2));
    }

    @Override
    public void onPayResult(boolean success, String code) {
        dismissDialog();
        if (success) {
            // Code 0 closes PayActivity. The done screen is then opened with the order's mailing
            // flag.
            RxBus.getDefault().post(0);
            // 支付成功，跳转
            ARouter.getInstance().build("/done/act/pay")
                    .withBoolean("post", orderInfo.isPost()).navigation();
        } else {
            // 支付失败
            Map<String, Object> params = new HashMap<>(1);
            // The failure code becomes the "info" text that PayActivity shows for action type 0.
            params.put("info", code);
            doStatusEvent(new ActionInfo(0, params));
        }
    }
}
