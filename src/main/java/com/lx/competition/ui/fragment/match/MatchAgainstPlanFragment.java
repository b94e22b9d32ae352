/*
 * Shows a match schedule web page for an engine id that arrives over the event bus.
 * onSubscribeMatchAgainstCallback keeps only events with the match-against filter code and stores
 * their id. The page loads at once if the fragment is visible; otherwise setUserVisibleHint loads
 * it with the stored id when the fragment next becomes visible. Ids of zero or less load an empty
 * address instead.
 */
package com.lx.competition.ui.fragment.match;

import android.os.Bundle;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyX5WebViewCallback;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.match.MatchAgainstEvent;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.webview.LxNestedX5WebView;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LxStatus("对阵表")
public class MatchAgainstPlanFragment extends BaseLXFragment {
    @BindView(R.id.webView)
    LxNestedX5WebView mLxWebView;

    /**
     * Engine id from the latest accepted event; it is 0 until one arrives, so a fragment shown
     * before any event takes the empty-address branch.
     */
    private int mEnginedId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_against_plan;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        mLxWebView.setNestedScrollingEnabled(false);
    }

    /**
     * Example: an event with id 42 arriving while the fragment is hidden only sets mEnginedId; the
     * next call here with true then loads the schedule with engine_id=42.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mEnginedId > 0) {
                mLxWebView.setIProxyX5WebViewCallback(new IProxyX5WebViewCallback() {
                    @Override
                    public void onReceiveError(WebView view, String errorCode) {
                        checkIfRecycle();
                    }

                    @Override
                    public void onLoadFinish(WebView view, String url) {
                        checkIfRecycle();
                    }
                }).loadUrl("http://m.contest-portal.example/plugin/match_schedule/view?engine_id=" + mEnginedId);

            } else {
                checkIfRecycle();
                if (mLxWebView != null)
                    mLxWebView.loadUrl("");
            }
        }
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        LogUtils.i("_lazyLoad~~");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeMatchAgainstCallback(MatchAgainstEvent againstEvent) {
        if (againstEvent == null)
            return;
        if (againstEvent.getFilterCode() != EventAlias.CODE_MATCH_AGAINST_ID)
            return;
        mEnginedId = againstEvent.getEnginedId();
        // The id is stored before this check, so a hidden fragment still picks it up when it
        // becomes visible.
        if (!getUserVisibleHint())
            return;
        if (mEnginedId > 0) {
            mLxWebView.setIProxyX5WebViewCallback(new IProxyX5WebViewCallback() {
                @Override
                public void onReceiveError(WebView view, String errorCode) {
                }

                @Override
                public void onLoadFinish(WebView view, String url) {
                }
            }).loadUrl("http://m.contest-portal.example/plugin/match_schedule/view?engine_id=" + mEnginedId);
        } else {
            checkIfRecycle();
            mLxWebView.loadUrl("");
        }
    }

    /**
     * Returns true so this fragment takes part in event-bus binding, which
     * onSubscribeMatchAgainstCallback needs in order to receive events.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics agent gets a start and an end for
        // each resumed period under Class_Name.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
