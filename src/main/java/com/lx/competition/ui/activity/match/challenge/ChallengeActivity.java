/*
 * Shows a tabbed pager screen whose tabs are built from a match-tab list fetched through the
 * presenter. On resume, if no pages exist yet, _loadMatchTabList asks the presenter for tabs. A
 * non-empty result goes back to the presenter via flatViewPagerItemList, and the pager items come
 * back through onViewPagerItemListCallback into refreshTab. An empty result or an error shows a
 * placeholder whose click retries the load. mIsLogin holds the login state from the last check, so
 * onResume can tell that the user signed in or out while away and refresh the existing pages.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeContract;
import com.lx.competition.mvp.model.match.challenge.ChallengeModelImpl;
import com.lx.competition.mvp.presenter.match.challenge.ChallengePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

@LxStatus("等你来战")
public class ChallengeActivity extends BaseLXViewPagerActivity<ChallengePresenterImpl, ChallengeModelImpl> implements ChallengeContract.View {
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Login state from the last check, set in onInitialized and after each change seen in
     * onResume.
     */
    private boolean mIsLogin = false;

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context.
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, ChallengeActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        super.onInitialized(savedInstanceState, argumentsData);
        // Captured after super so the first onResume comparison has a baseline.
        mIsLogin = LXApplication.getInstance().isLogin();
    }

    @Override
    protected void initTabLayout(SlidingTabLayout slidingTabLayout) {
        slidingTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        slidingTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.tab_font_default_color));
        slidingTabLayout.setTextBold(2);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_wait_you_challenge);
    }

    /**
     * Single entry for the tab request, used by onResume and both retry listeners; the reply comes
     * through onMatchTabListCallback or onMatchTabListError.
     */
    private void _loadMatchTabList() {
        mAgencyPresenter.queryMatchTabList(this);
    }

    @Override
    public void onMatchTabListCallback(List<MatchTabEntity> matchTabList) {
        // The reply can arrive after the screen started closing, so UI updates are skipped then.
        if (isFinishing())
            return;
        // Null and empty lists are both treated as no data.
        if (matchTabList == null || matchTabList.isEmpty())
            showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Loading is shown before re-requesting so the placeholder is replaced while
                    // waiting.
                    showLoading();
                    _loadMatchTabList();
                }
            });
        else
            mAgencyPresenter.flatViewPagerItemList(matchTabList);
    }

    @Override
    public void onMatchTabListError() {
        if (isFinishing())
            return;
        // Same retry path as the empty case, but with the network-error placeholder.
        showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                _loadMatchTabList();
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While no pages exist, including after an empty or failed load, every resume requests
        // tabs again and skips the login check.
        if (mPagerItemList == null || mPagerItemList.isEmpty()) {
            LogUtils.i("initialize~");
            _loadMatchTabList();
            return;
        }

        // Login state changed since the tabs were built: refresh the pages
        if (mIsLogin != LXApplication.getInstance().isLogin()) {
            if (mPagerItemList == null || mPagerItemList.isEmpty()) {
                LogUtils.i("initialize~");
                _loadMatchTabList();
            } else {
                LogUtils.i("Begin refresh~");
                // Existing tabs are kept and only the adapter is told to redraw its pages.
                mViewPager.getAdapter().notifyDataSetChanged();
            }
            // Stored so the next resume reacts only to a further change.
            mIsLogin = LXApplication.getInstance().isLogin();
        }
    }

    @Override
    public void onViewPagerItemListCallback(List<ViewPagerItem> viewPagerItemList) {
        if (isFinishing())
            return;
        refreshTab(viewPagerItemList);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }
}
