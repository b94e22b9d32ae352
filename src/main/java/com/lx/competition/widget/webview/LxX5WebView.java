package com.lx.competition.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyX5WebViewCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The X5 web view of the app's pages. Like {@link LxBaseWebView} it judges from each page title
 * whether the page loaded, and reports either to its {@link IProxyX5WebViewCallback}; it can also
 * show an HTML fragment (such as a goods description) fitted to its width.
 */
public class LxX5WebView extends WebView {

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_ERROR = 2;

    /**
     * Words in the first list match in any case, those in the second only as written: "Apache
     * Tomcat" fails by "apache", but "Not Available" passes the second list.
     */
    private static final String[] ERROR_WORDS_IGNORE_CASE = {"error", "apache"};
    private static final String[] ERROR_WORDS = {"404", "500", "not available"};

    private IProxyX5WebViewCallback mIProxyX5WebViewCallback;

    /**
     * Posts the result, so the callback runs on the thread that made the view.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A result that arrives while no callback is set is dropped.
            if (mIProxyX5WebViewCallback == null) {
                return;
            }
            if (msg.what == TYPE_CONTENT) {
                // The message object is the title for a loaded page, and the url for an error.
                mIProxyX5WebViewCallback.onLoadFinish(LxX5WebView.this, (String) msg.obj);
            } else if (msg.what == TYPE_ERROR) {
                mIProxyX5WebViewCallback.onReceiveError(LxX5WebView.this, (String) msg.obj);
            }
        }
    };

    public LxX5WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // With overview mode, a page laid out wider than the view is zoomed out to fit its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Every received title leads to a report, so the callback can hear of one load
                // more than once, and an error from the client below can come alongside a loaded
                // report.
                byValidation(title, webView.getUrl());
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // The failing url, not a title, goes with an error.
                mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, failingUrl));
            }
        });
    }

    /**
     * Returns this, so a load can be chained.
     */
    public LxX5WebView setIProxyX5WebViewCallback(IProxyX5WebViewCallback callback) {
        mIProxyX5WebViewCallback = callback;
        return this;
    }

    /**
     * Shows an HTML fragment with its images and tables no wider than the view.
     */
    public void startConvert(String content) {
        // The viewport line sizes the page to the device and blocks zooming for this content. Null
        // content gives an empty body with the same styles.
        String html = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}table{max-width:100%;}body{margin:0;padding:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
        // With no base URL, relative links and image paths in the fragment have nothing to resolve
        // against; they need to be absolute.
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * A page whose title is empty, names an unreachable page or carries an error word counts as
     * failed; any other title as loaded.
     */
    final void byValidation(String title, String url) {
        // The checks run in this order: empty title and the two resource texts, then words in any
        // case, then exact words. The first match decides and exactly one message is sent.
        if (TextUtils.isEmpty(title)
                || title.contains(getResources().getString(R.string.not_find_web))
                || title.contains(getResources().getString(R.string.can_not_open_web))) {
            mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
            return;
        }
        String lower = title.toLowerCase();
        for (String word : ERROR_WORDS_IGNORE_CASE) {
            if (lower.contains(word)) {
                mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
                return;
            }
        }
        for (String word : ERROR_WORDS) {
            // The words match anywhere in the title, so a title containing "500" for any reason
            // counts as failed.
            if (title.contains(word)) {
                mHandler.sendMessage(mHandler.obtainMessage(TYPE_ERROR, url));
                return;
            }
        }
        mHandler.sendMessage(mHandler.obtainMessage(TYPE_CONTENT, title));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; only with none left does the key go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Child views are removed before destroy(). Do not use the view after this call.
     */
    public void onDestroy() {
        // Pending results are dropped so the callback is not called for a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        removeAllViews();
        destroy();
    }

    /**
     * Where a page reports a region of itself to be, in CSS pixels.
     */
    public static class PageDesc {

        private final int mLeft;
        private final int mTop;
        private final int mWidth;
        private final int mHeight;

        public PageDesc(int left, int top, int width, int height) {
            mLeft = left;
            mTop = top;
            mWidth = width;
            mHeight = height;
        }

        public int getTop() {
            return mTop;
        }

        public int getBottom() {
            // Example: top 120 and height 80 give bottom 200.
            return mTop + mHeight;
        }
    }
}
