/*
 * Declares the success and failure callbacks for a typed asynchronous result.
 */
package yifan.xiaohongyi.com.activity.realNameAuth;

import yifan.xiaohongyi.com.activity.realNameAuth.exception.FaceException;

public interface OnResultListener<T> {
    void onResult(T result);
    void onError(FaceException error);
}
