/*
 * Shows a match schedule web page inside an X5 web view for the game passed in the fragment
 * arguments. onInitialized installs a web view callback that routes load errors to showError and
 * finished loads to showContent. Lazy loading then reads the serialized GameInfoEntity from the
 * arguments and loads a page whose query carries that game's engine id. Missing arguments or a
 * missing entity lead to showNone instead. The loading helpers return early when the activity is
 * gone or finishing, and onResume and onPause bracket analytics page tracking.
 */
package com.lx.competition.ui.fragment.match.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyX5WebViewCallback;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.webview.LxNestedX5WebView;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

public class MatchAgainstPlanV3Fragment extends BaseLXFragment {

    @BindView(R.id.webView)
    LxNestedX5WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_against_plan_v3;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        showLoading();
        // The callback is attached here, while the URL is loaded only from _lazyLoad.
        mWebView.setIProxyX5WebViewCallback(new IProxyX5WebViewCallback() {
            @Override
            public void onReceiveError(WebView view, String msg) {
                showError();
            }

            @Override
            public void onLoadFinish(WebView view, String title) {
                showContent();
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // Arguments are handled in the lazy-load hook rather than in onInitialized, so when the
        // page is fetched depends on when BaseLXFragment calls this hook.
        _handleArguments();
    }

    private void _handleArguments() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        Bundle bundle = getArguments();
        if (bundle == null) {
            showNone();
            return;
        }

        LogUtils.i("Begin refresh match against plan page~~");
        // The key must match the one the caller stored the entity under. A missing key or a value
        // of another type ends in showNone or a cast failure, not a page load.
        GameInfoEntity gameInfoEntity = (GameInfoEntity) bundle.getSerializable("com.lx.competition.match_detail_object");
        _refreshPage(gameInfoEntity);
    }

    private void _refreshPage(GameInfoEntity gameInfoEntity) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (gameInfoEntity == null) {
            showNone();
            return;
        }

        LogUtils.i("begin load--->url->http://m.schedule-site.example/plugin/match_schedule/view?engine_id=" + gameInfoEntity.getEngine_id());
        // The engine id is appended directly to the query, so an engine id of 42 ends the URL with
        // engine_id=42.
        mWebView.loadUrl("http://m.schedule-site.example/plugin/match_schedule/view?engine_id=" + gameInfoEntity.getEngine_id());
    }

    private void showLoading() {
        if (getActivity() == null || getActivity().isFinishing()) return;
    }

    private void showNone() {
        if (getActivity() == null || getActivity().isFinishing()) return;
    }

    private void showContent() {
        if (getActivity() == null || getActivity().isFinishing()) return;
    }

    private void showError() {
        if (getActivity() == null || getActivity().isFinishing()) return;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page tracking under Class_Name, paired with onPageEnd in onPause so each visible
        // period is counted once.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
