// Stand-in for the Alipay SDK (billing, not served here): every payment answers unpaid (user cancelled) unless a test calls answerPaid(true).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** Test-only: makes the following payments answer paid (true) or unpaid (false, the default). */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    /**
     * Returns at once; Alipay's payV2 shows its payment page and blocks until the user is done.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "支付未完成");
        return result;
    }
}
