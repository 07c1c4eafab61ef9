/*
 * Stand-in for jsbridge, which no registry serves: the answer a handler sends back to the page.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
