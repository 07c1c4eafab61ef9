/*
 * Callback pair through which payment outcomes reach the caller.
 */
package yifan.xiaohongyi.com.utils.payUtils;

public interface PayResultListener {
    void onSuccess();
    void onFail();
}
