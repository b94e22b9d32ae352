package com.lx.competition.ui.fragment.wanPlus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class WebViewFragmentWebViewClient extends WebViewClient {
    final WebViewFragment fragment;

    WebViewFragmentWebViewClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // With no url the view handles the load itself.
            if (url == null) return false;

            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                fragment.startActivity(intent);
            }
            // True means this client took over the URL, so the view does not load it again.
            return true;
        } catch (Exception e) {
            // An error here, such as no app for the scheme, hands the URL back to the view by
            // returning false.
            return false;
        }
    }

    /**
     * 在页面加载开始时调用。
     *
     * @param view    the WebView that is initiating the callback.
     * @param url     the url to be loaded.
     * @param favicon the favicon for this page if it already exists in the
     *                database.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        // Turns image loading on once the page has finished, if it was off.
        if (!fragment.webView.getSettings().getLoadsImagesAutomatically()) {
            fragment.webView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

}
