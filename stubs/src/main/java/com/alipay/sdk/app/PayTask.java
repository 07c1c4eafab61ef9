/*
 * Stand-in for the Alipay SDK, which no registry serves: no payment can be made here, so every
 * payment comes back unpaid, as when the user cancels (resultStatus "6001"). Only a test's own
 * call to setTestResult changes the answer, for the next payment alone.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {

    static final String CANCELLED = "6001";
    private static final AtomicReference<String> sTestResult = new AtomicReference<>();

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus (e.g. "9000") that the next payV2 call answers. */
    public static void setTestResult(String resultStatus) {
        sTestResult.set(resultStatus);
    }

    /**
     * Returns at once, unlike the SDK's payV2, which blocks until payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return result(sTestResult.getAndSet(null));
    }

    static Map<String, String> result(String testStatus) {
        String status = testStatus == null ? CANCELLED : testStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(status) ? "用户中途取消" : "");
        return result;
    }
}
