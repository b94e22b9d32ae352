/*
 * Hosts a single X5-based web view bound from layout_test_webview and loads one fixed remote page
 * into it once initialized; it does not subscribe to the event bus.
 */
package com.lx.competition.ui.fragment.match;

import android.os.Bundle;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.widget.webview.LxX5WebView;

public class TestFragment extends BaseLXFragment {
    @BindView(R.id.webView)
    LxX5WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_test_webview;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle sourceData) {
        // The URL is a fixed plain-HTTP address and takes nothing from the fragment's arguments.
        mWebView.loadUrl("http://203.0.113.10:8080/roleDataPUBG.html");
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
