package yifan.xiaohongyi.com.utils.payUtils;

import java.util.Map;

/**
 * The result of an Alipay authorization call: the Map that AuthTask.authV2 returns, read into
 * its three values. resultStatus "9000" means authorized and "6001" means the user cancelled.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Reads "resultStatus", "result" and "memo" from the SDK map; a null map or a missing key
     * leaves that value null. removeBrackets is accepted for the SDK sample's signature; result
     * is kept whole, so it changes nothing here.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // Only these three keys are read and any other key in the map is ignored. A Map holds each
        // key once, so each field is set at most once.
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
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
