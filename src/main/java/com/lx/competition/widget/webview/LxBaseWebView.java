/*
 * Wraps a platform WebView with fixed settings and judges from each received page title whether
 * the page loaded or failed. The chrome client's onReceivedTitle passes the title and current URL
 * to byValidation, which posts a TYPE_CONTENT or TYPE_ERROR message to mHandler. The handler then
 * calls onLoadFinish or onReceiveError on the callback set through setIProxyWebViewCallback. The
 * back key walks page history first. reset detaches both clients and clears the cache, and
 * onDestroy releases the view, after which it must not be used.
 */
package com.lx.competition.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyBaseWebViewCallback;
import com.lx.competition.util.LogUtils;

public class LxBaseWebView extends WebView {
    /**
     * Message codes for mHandler: TYPE_CONTENT carries the page title in obj, while TYPE_ERROR
     * carries the page URL.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_ERROR = 2;

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
    }

    /**
     * Receiver of load results; it may stay null, in which case handleMessage silently drops every
     * result. The setter returns this so it can be chained right after construction.
     */
    IProxyBaseWebViewCallback mIProxyX5WebViewCallback;
    public LxBaseWebView setIProxyWebViewCallback(IProxyBaseWebViewCallback IProxyX5WebViewCallback) {
        mIProxyX5WebViewCallback = IProxyX5WebViewCallback;
        return this;
    }

    public LxBaseWebView(Context context) {
        this(context, null);
    }

    public LxBaseWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs once per instance whichever
     * constructor inflation or code uses.
     */
    public LxBaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        WebSettings settings = getSettings();
        // JavaScript and UTF-8 text are set on every API level; app cache with LOAD_DEFAULT is
        // enabled only below KitKat, while KitKat and later get the scrollbar, focus, zoom,
        // overview and image settings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            settings.setJavaScriptEnabled(true);
            settings.setNeedInitialFocus(false);
            settings.setSupportZoom(true);
            settings.setLoadWithOverviewMode(true);
            settings.setLoadsImagesAutomatically(true);
            // 设置默认的文字编码
            settings.setDefaultTextEncodingName("UTF-8");
        }else{
            settings.setJavaScriptEnabled(true);
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setAppCacheEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT) ;
        }

        setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                LogUtils.i("onReceivedTitle-->" + title);
                // The title is the only signal used to judge success; the URL is read here so an
                // error report can name the page that failed.
                byValidation(title, webView.getUrl());
            }
        });

        setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtils.i("onPageFinished~~~title-->" + webView.getTitle());
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }

            // Load errors are only logged here; the callback learns of a failure only if the
            // resulting title matches a rule in byValidation.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                LogUtils.i("onReceivedError-code->" + errorCode+"msg"+description);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                // String.valueOf turns a null header map or response stream into the text "null"
                // instead of throwing while building the log line.
                String requestHeaders = String.valueOf(webResourceRequest.getRequestHeaders());
                String responseData = String.valueOf(webResourceResponse.getData());
                LogUtils.i("onReceivedHttpError-code->" + requestHeaders + "WebResourceResponse" + responseData + "status code:" + webResourceResponse.getStatusCode());
            }
        });
    }


    /**
     * Removing both clients stops further title events from reaching byValidation;
     * clearCache(true) also deletes the on-disk cache files.
     */
    public void reset(){
        setWebChromeClient(null);
        setWebViewClient(null);
        clearCache(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While there is history, back navigates within it and consumes the key; on the first page
        // the event falls through so the host can handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()){
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private final String ERROR_DEFAULT = "error";
    private final String ERROR_APACHE = "apache";
    private final String ERROR_404 = "404";
    private final String ERROR_500 = "500";
    private final String ERROR_H5 = "h5";
    private final String ERROR_NOT_AVAILABLE = "not available";

    /**
     * Checks run in order and the first match wins; the two resource strings, "404", "500" and
     * "not available" are matched case-sensitively, while "error" and "apache" are matched against
     * the lower-cased title. Example: "Apache Tomcat - Error report" lower-cases to contain
     * "error" and posts TYPE_ERROR with the URL, while "Match schedule" matches nothing and posts
     * TYPE_CONTENT with the title.
     */
    final void byValidation(String title, String url) {
        // A null or empty title counts as a failure, and returning here keeps contains from being
        // called on null.
        if(TextUtils.isEmpty(title)){
            mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
            return;
        }
        if (title.contains(getResources().getString(R.string.not_find_web))) {// 拦截 网页无法打开
            mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
        } else if (title.contains(getResources().getString(R.string.can_not_open_web))) {// 拦截 网页无法打开
            mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
        } else if (title.toLowerCase().contains(ERROR_DEFAULT)) {// 拦截 error 关键词
            mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
        } else if (title.toLowerCase().contains(ERROR_APACHE)) {// 拦截 apache 关键词
            mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
        } else if (title.contains(ERROR_404)) {// 拦截 404 关键词
            mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
        } else if (title.contains(ERROR_500)) {// 拦截 500 关键词
            mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
        } else if (title.contains(ERROR_NOT_AVAILABLE)) {// 拦截 not available 关键词
            mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
        } else {// 成功显示正常的内容
            mHandler.sendMessage(mHandler.obtainMessage(TYPE_CONTENT, title));
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * constructs the view; results arrive there asynchronously, after the current client callback
     * has returned.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case TYPE_CONTENT:
                    if (mIProxyX5WebViewCallback != null){
                        mIProxyX5WebViewCallback.onLoadFinish(LxBaseWebView.this, (String) msg.obj);
                    }
                    break;
                case TYPE_ERROR:
                    if (mIProxyX5WebViewCallback != null){
                        mIProxyX5WebViewCallback.onReceiveError(LxBaseWebView.this, (String) msg.obj);
                    }
                    break;
            }
        }
    };

    /**
     * Child views are removed before destroy(); afterwards the instance must not be loaded or
     * reused.
     */
    public void onDestroy() {
        removeAllViews();
        destroy();
    }
}
