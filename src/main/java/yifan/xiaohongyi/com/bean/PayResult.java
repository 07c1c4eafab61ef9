package yifan.xiaohongyi.com.bean;

import java.util.Map;

/**
 * The result of an Alipay pay call: the Map that PayTask.payV2 returns, read into its three
 * values. resultStatus "9000" means paid and "6001" means the user cancelled.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Reads "resultStatus", "result" and "memo" from the SDK map; a null map or a missing key
     * leaves that value null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Keys other than the three are ignored. A key mapped to null leaves that value null.
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                // Kept as text, so test with "9000".equals(resultStatus), which is also false when
                // it is null.
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            } else if ("memo".equals(key)) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
