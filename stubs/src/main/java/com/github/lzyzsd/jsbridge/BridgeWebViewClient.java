/*
 * Stand-in for jsbridge, which no registry serves: the WebViewClient a BridgeWebView is given;
 * page calls reach the handlers through BridgeWebView.deliverCallFromPage, so this one adds
 * nothing to WebViewClient.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    /**
     * The view is ignored; jsbridge's own client keeps it to serve the page's bridge.
     */
    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
