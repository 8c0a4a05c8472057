package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's pay entry point (the SDK is not served). It takes no money: every
 * order answers resultStatus 6001, "user cancelled". Only a test's own call to answerNextForTest
 * may make the next order answer otherwise.
 */
public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus of the next payV2 call (for example "9000", paid). */
    public static synchronized void answerNextForTest(String resultStatus) {
        nextStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus != null ? nextStatus : "6001";
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "支付成功" : "用户中途取消");
        result.put("result", orderInfo == null || !"9000".equals(status) ? "" : orderInfo);
        return result;
    }
}
