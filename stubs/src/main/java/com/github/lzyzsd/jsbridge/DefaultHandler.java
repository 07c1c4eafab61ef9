/*
 * Stand-in for jsbridge, which no registry serves: handles page calls to names that have no
 * handler of their own, answering with an empty string.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // jsbridge's own default handler answers with a fixed non-empty text instead.
            function.onCallBack("");
        }
    }
}
