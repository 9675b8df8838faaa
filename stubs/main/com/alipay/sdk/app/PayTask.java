// Stand-in for Alipay's com.alipay.sdk.app.PayTask (Alipay SDK, not served by Maven Central).
// Billing: no payment service is reachable from here, so every order answers unpaid
// (resultStatus "4000", never "9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers like the SDK does when an order cannot be paid: status, memo and an empty result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", orderInfo == null || orderInfo.isEmpty() ? "empty order" : "payment unavailable");
        result.put("result", "");
        return result;
    }
}
