// Stand-in for the Alipay SDK's PayTask: only the members this app calls. No Alipay exists here,
// so no order is paid: payV2 answers "6001" unless a test's own call to setPaidForTest(true)
// says paid ("9000"). No app setting reaches that switch.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;
    private static volatile String lastOrderInfoForTest;

    public PayTask(Activity activity) {
    }

    /** Test only: whether later payV2 calls report the order paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Test only: the order string the last payV2 call got. */
    public static String getLastOrderInfoForTest() {
        return lastOrderInfoForTest;
    }

    /** Keys resultStatus, result, memo as in the real SDK. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfoForTest = orderInfo;
        Map<String, String> answer = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            answer.put("resultStatus", "4000");
            answer.put("result", "");
            answer.put("memo", "empty order info");
        } else if (paidForTest) {
            answer.put("resultStatus", "9000");
            answer.put("result", orderInfo);
            answer.put("memo", "");
        } else {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "not paid: stand-in Alipay, no Alipay app here");
        }
        return answer;
    }
}
