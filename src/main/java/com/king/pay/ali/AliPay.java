package com.king.pay.ali;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an Alipay payment: PayTask blocks, so it runs on a background thread and the result comes
 * back on the main thread.
 */
public class AliPay {

    /** Alipay resultStatus of a paid order. */
    private static final String PAY_SUCCESS = "9000";

    private Activity mActivity;
    private OnPayListener mListener;

    public AliPay(Activity activity) {
        mActivity = activity;
    }

    public void setOnPayListener(OnPayListener listener) {
        mListener = listener;
    }

    /**
     * @param orderInfo the signed order string from the server
     */
    public void pay(String orderInfo) {
        // payV2 blocks until the user leaves the Alipay screen, so it must stay off the main
        // thread. The true argument lets the SDK show its loading dialog.
        Observable.fromCallable(() -> new PayTask(mActivity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // If resultStatus is absent, status is null and the payment is reported as not
                    // successful.
                    String status = result.get("resultStatus");
                    // The listener is read when the result arrives, so one set after pay() was
                    // called still gets this result.
                    if (mListener != null) {
                        mListener.onPayResult(PAY_SUCCESS.equals(status), status);
                    }
                });
    }

    public interface OnPayListener {
        /**
         * @param resultInfo Alipay's resultStatus, e.g. "9000" paid, "6001" cancelled
         */
        void onPayResult(boolean isSuccess, String resultInfo);
    }
}
