/*
 * Stand-in for jsbridge, which no registry serves: a WebView whose page can call Java handlers by
 * name. The page's script bridge is not part of this stand-in; a call from the page is delivered
 * with deliverCallFromPage (a test can use it). Only the members this app calls.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /**
     * Delivers a call that the page makes to the handler registered under that name (or the
     * default handler), with the page's data; the handler's answer goes to responseFunction,
     * which may be null.
     */
    public void deliverCallFromPage(String handlerName, String data, CallBackFunction responseFunction) {
        BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(data, responseFunction != null ? responseFunction : new CallBackFunction() {
                @Override
                public void onCallBack(String answer) {
                }
            });
        }
    }
}
