/*
 * Stand-in for the Alipay SDK, which no registry serves: no authorization can be made here, so
 * every request comes back cancelled (resultStatus "6001"). Only a test's own call to
 * setTestResult changes the answer, for the next request alone.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class AuthTask {

    private static final AtomicReference<String> sTestResult = new AtomicReference<>();

    public AuthTask(Activity activity) {
    }

    /** For tests only: the resultStatus (e.g. "9000") that the next authV2 call answers. */
    public static void setTestResult(String resultStatus) {
        sTestResult.set(resultStatus);
    }

    /**
     * Returns at once; the SDK's authV2 blocks.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.result(sTestResult.getAndSet(null));
    }
}
