/*
 * Shows a game role-binding web page for PUBG or LOL inside an X5 web view. One of two static
 * start helpers packs the game key and the game's ids into a Bundle, and onInitialized reads the
 * same keys back. It then shows a loading state, installs the web view callback and asks the
 * presenter for the page URL that matches the game key. The presenter answers through
 * onQueryGameUrlCallback, which loads the URL, or onQueryGameUrlErrorCallback, which offers a
 * retry. The web view callback then switches the progress layout to content or to a network error,
 * and the stored ids are reused by each retry.
 */
package com.lx.competition.ui.activity.game;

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
import com.lx.competition.core.alias.GameType;
import com.lx.competition.mvp.contract.game.bind.BindRoleDetailContract;
import com.lx.competition.mvp.model.game.BindRoleDetailModelImpl;
import com.lx.competition.mvp.presenter.game.BindRoleDetailPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.webview.LxX5WebView;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

public class BindRoleDetailActivity extends BaseLXActivity<BindRoleDetailPresenterImpl, BindRoleDetailModelImpl> implements BindRoleDetailContract.View {
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.webView)
    LxX5WebView mWebView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    /**
     * PUBG uses mUserId and LOL uses mAreaId and mQQLun; each stays null when its extra is absent
     * or empty, because only non-empty values are copied in.
     */
    private String mGameKey,mUserId,mAreaId,mQQLun;

    /**
     * The userId is stored even when empty, and onInitialized then ignores it.
     */
    public static void _startPUBG(Context context,String gameKey,String userId){
        Intent intent = new Intent(context,BindRoleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.bind_role_detail_game_key",gameKey);
        bundle.putString("com.lx.competition.bind_role_detail_user_id",userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Area and QQ ids are added only when non-empty, so a missing id reads back as null and
     * reaches the LOL query as null.
     */
    public static void _startLOL(Context context,String gameKey,String areaId,String qqLunId){
        Intent intent = new Intent(context,BindRoleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.bind_role_detail_game_key",gameKey);
        if(!TextUtils.isEmpty(areaId)){
            bundle.putString("com.lx.competition.bind_role_detail_area_id",areaId);
        }
        if(!TextUtils.isEmpty(qqLunId)){
            bundle.putString("com.lx.competition.bind_role_detail_qqlun_id",qqLunId);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_role_detail;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle data) {
        // Loading is shown first and stays until a callback changes it; if the game key is
        // missing, the method returns below and the layout keeps showing loading.
        mProgressLayout.showLoading();

        if(data != null){
            String gameKey = data.getString("com.lx.competition.bind_role_detail_game_key");
            if(!TextUtils.isEmpty(gameKey)){
                mGameKey = gameKey;
            }

            String userId = data.getString("com.lx.competition.bind_role_detail_user_id");
            if(!TextUtils.isEmpty(userId)){
                mUserId = userId;
            }

            String areaId = data.getString("com.lx.competition.bind_role_detail_area_id");
            if(!TextUtils.isEmpty(areaId)){
                mAreaId = areaId;
            }

            String qqLunId = data.getString("com.lx.competition.bind_role_detail_qqlun_id");
            if(!TextUtils.isEmpty(qqLunId)){
                mQQLun = qqLunId;
            }
        }

        // Without a game key, no web view callback is installed and no URL query is made.
        if(TextUtils.isEmpty(mGameKey)){
            return;
        }


        // The callback is set before the query so that loading the returned URL reports its
        // outcome here.
        mWebView.setIProxyX5WebViewCallback(new IProxyX5WebViewCallback() {
            @Override
            public void onReceiveError(WebView webView, String description) {
                // This retry reloads the page already in the web view, unlike the query-failure
                // retry, which queries again.
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading();
                        mWebView.reload();
                    }
                });
            }

            @Override
            public void onLoadFinish(WebView webView, String title) {
                mProgressLayout.showContent();
                // The loaded page's title becomes the header text.
                mTxtTitle.setText(title);
            }
        });
        // TextUtils.equals tolerates a null key; any key other than the PUBG or LOL alias makes no
        // query and leaves the loading state showing.
        if(TextUtils.equals(mGameKey, GameType.PUBG.alias)){
            mAgencyPresenter.queryPUBGGameUrl(mGameKey,mUserId);
        } else if(TextUtils.equals(mGameKey,GameType.LOL.alias)){
            mAgencyPresenter.queryLOLGameUrl(mGameKey,mAreaId,mQQLun);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onQueryGameUrlCallback(String url) {
        // The answer can arrive after finish() has been called, so the views are not touched then.
        if(isFinishing()){
            return;
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onQueryGameUrlErrorCallback() {
        if(isFinishing()){
            return;
        }
        // Retry here queries the URL again, since after a failed query the view may hold no
        // loaded page to reload.
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressLayout.showLoading();
                if(TextUtils.equals(mGameKey, GameType.PUBG.alias)){
                    mAgencyPresenter.queryPUBGGameUrl(mGameKey,mUserId);
                } else if(TextUtils.equals(mGameKey,GameType.LOL.alias)){
                    mAgencyPresenter.queryLOLGameUrl(mGameKey,mAreaId,mQQLun);
                }
            }
        });
    }

    /**
     * When the web view has no history, the key falls through to the inherited handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key navigates the web history first
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (mWebView.canGoBack()){
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    /**
     * Nothing is needed here, since onInitialized and the retry handlers already show the loading
     * state.
     */
    @Override
    public void onPreExecute() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each onPageStart is paired with an onPageEnd in onPause under the same Class_Name, so
        // the analytics page time covers the foreground period.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
