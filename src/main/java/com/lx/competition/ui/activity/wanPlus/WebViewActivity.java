package com.lx.competition.ui.activity.wanPlus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows one web page of the contest site (team or player performance, game detail) or a banner
 * link. Extras: "url" the page, "type" where it came from ("1" a long video banner, "3" a match
 * video); a video page may start playing without a tap. The title bar shows the page's title.
 */
public class WebViewActivity extends BaseActivity {

    RelativeLayout show_pressbar;
    WebView webView;
    private String url;

    public WebViewActivity() {
        activity_LayoutId = R.layout.activity_web_view_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        show_pressbar = findViewById(R.id.show_pressbar);
        webView = findViewById(R.id.webView1);
        webView.setFocusableInTouchMode(true);
        webView.setFocusable(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setCacheMode(2);// 不使用缓存
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // Only type "3" may start media without a tap; every other type still needs one.
        if (TextUtils.equals(getIntent().getStringExtra("type"), "3")) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows until loading reaches 100, and shows again when a new page starts.
                show_pressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that are empty or start with "http" are skipped, so the bar keeps its
                // earlier text.
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    txt_top_title.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url == null) return false;
                    // http and https links stay in this WebView; any other scheme goes to the
                    // system. If no app handles it, startActivity throws, and returning false
                    // leaves the link to the WebView.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // No request goes through HttpClient here, so the loading layer is taken down at once; the
        // page shows its own progress bar.
        cancelFullProgressView();
        url = getIntent().getStringExtra("url");
        // Without a url the page stays blank and nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    protected void reload() {
        loadData();
    }

    @Override
    public void leftButton(View btn) {
        // Back walks the page history first and closes the screen only when no page is left.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the activity is still being torn down.
        webView.destroy();
        super.onDestroy();
    }
}
