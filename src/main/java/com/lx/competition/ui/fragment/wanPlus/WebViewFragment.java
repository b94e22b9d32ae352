/*
 * Hosts a WebView that loads one URL and shows a progress overlay while the page loads.
 * onCreateView inflates the layout, configures the settings and attaches two clients. The chrome
 * client toggles show_pressbar and handles JS alerts, and the web client routes navigations; then
 * the URL is loaded. Both clients read this fragment's fields show_pressbar, webView and
 * is_LoadDilog, so the views are assigned before any loading starts. onDestroyView destroys the
 * WebView, and each new view builds a fresh one.
 */
package com.lx.competition.ui.fragment.wanPlus;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.tencent.smtt.sdk.WebView;

public class WebViewFragment extends Fragment {
    RelativeLayout show_pressbar;
    WebView webView;
    private String url;
    /**
     * The chrome client reads this flag on every JS alert. It defaults to false.
     */
    boolean is_LoadDilog;

    public WebViewFragment() {
    }

    /**
     * The url is kept in a field and in the arguments, so it is restored after the system recreates the fragment.
     */
    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        WebViewFragment fragment = new WebViewFragment();
        fragment.url = url;
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mview = inflater.inflate(R.layout.fragment_webview_lay, null);
        show_pressbar = (RelativeLayout) mview.findViewById(R.id.show_pressbar);
        webView = (WebView) mview.findViewById(R.id.webView1);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setFocusableInTouchMode(true);
        webView.setFocusable(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setCacheMode(2);// 不使用缓存
        // 设置为默认的滚动条类型
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 设置WebView是否支持HTML5中的本地存储功能
        webView.getSettings().setDomStorageEnabled(true);
        // 支持数据库的操作
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        // 是否加载网络图像
        webView.getSettings().setBlockNetworkImage(false);
        // 支持JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // Both clients are attached before loadUrl, so progress and navigation for the first page
        // already pass through them.
        webView.setWebChromeClient(new WebViewFragmentChromeClient(this));

        webView.setWebViewClient(new WebViewFragmentWebViewClient(this));
        // After the system recreates the fragment through the no-arg constructor, the field is
        // null, and the URL is read back from the arguments instead.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        Log.i("llc", "url   " + url);
        webView.loadUrl(url);
        return mview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView belongs to this view only. It is destroyed after super so that a later
        // onCreateView starts with a new instance.
        webView.destroy();
    }
}
