// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), a billing stand-in: no Alipay here, every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order through Alipay. Alipay is not available, so every payment ends unpaid
 * (resultStatus "4000", the order payment failed).
 */
public class PayTask {

    private static final String UNPAID = "4000";

    public PayTask(Activity activity) {
    }

    /** Blocks until the payment ends; the result map holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Always unpaid; the real SDK runs the Alipay payment.
        String status = UNPAID;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID.equals(status) ? "支付宝不可用，订单未支付" : "");
        return result;
    }
}
