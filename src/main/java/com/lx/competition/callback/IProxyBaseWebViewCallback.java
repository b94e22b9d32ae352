/*
 * Load-error and load-finished handlers for an android.webkit WebView, each receiving the view and
 * the URL.
 */
package com.lx.competition.callback;

import android.webkit.WebView;

public interface IProxyBaseWebViewCallback {
    void onReceiveError(WebView callbackView, String url);

    void onLoadFinish(WebView callbackView, String url);
}
