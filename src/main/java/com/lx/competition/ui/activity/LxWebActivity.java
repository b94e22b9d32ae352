/*
 * Shows one web page in the X5 web view, with its URL passed in through _start. onInitialized
 * reads the URL and shows the failed state if it is empty. Otherwise it shows loading, sets a
 * callback and loads the page. The callback then shows either a network error with a retry action
 * or the page content, with its title in the title bar.
 */
package com.lx.competition.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyX5WebViewCallback;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.webview.LxX5WebView;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows one web page (privacy policy, banner links) in the X5 web view; the title bar takes the
 * page title once it has loaded.
 */
public class LxWebActivity extends BaseLXActivity {

    /**
     * Intent extra key under which _start passes the URL.
     */
    private static final String EXTRA_URL = "com.lx.competition.web_url";

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.webView)
    LxX5WebView mWebView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    private String mUrl;

    public static void _start(Context context, String url) {
        Intent intent = new Intent(context, LxWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // A banner may hand in a non-Activity context, which needs a new task to start from.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lx_web;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle data) {
        // Without data, mUrl stays null and the failed state is shown.
        if (data != null) {
            mUrl = data.getString(EXTRA_URL);
        }
        if (TextUtils.isEmpty(mUrl)) {
            mProgressLayout.showFailed();
            return;
        }
        mProgressLayout.showLoading();
        // The callback is set before loadUrl so the first load's result reaches it.
        mWebView.setIProxyX5WebViewCallback(new IProxyX5WebViewCallback() {
            @Override
            public void onReceiveError(WebView webView, String description) {
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry shows loading again and reloads the same page; the callback then
                        // settles the state once more.
                        mProgressLayout.showLoading();
                        mWebView.reload();
                    }
                });
            }

            @Override
            public void onLoadFinish(WebView webView, String title) {
                mProgressLayout.showContent();
                mTxtTitle.setText(title);
            }
        });
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // This screen does not register for events.
        return false;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; the screen closes once there is none left.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own destroy work.
        mWebView.onDestroy();
        super.onDestroy();
    }
}
