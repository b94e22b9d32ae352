/*
 * Load-error and load-finished handlers for com.tencent.smtt.sdk.WebView, each given the view and
 * the URL.
 */
package com.lx.competition.callback;

import com.tencent.smtt.sdk.WebView;

public interface IProxyX5WebViewCallback {
    void onReceiveError(WebView callbackView, String url);

    void onLoadFinish(WebView callbackView, String url);
}
