/*
 * Shows a tabbed ranking pager whose pages are built by the presenter. onInitialized adds a
 * right-hand title button and requests the data once. The pager items arrive in
 * onPagerItemListCallback and are passed to refreshTab. The title button opens the challenge
 * record list for a logged-in user, or the login screen otherwise.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRankContract;
import com.lx.competition.mvp.model.match.challenge.ChallengeRankModelImpl;
import com.lx.competition.mvp.presenter.match.challenge.ChallengeRankPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

@LxStatus("排行榜##R.layout.activity_challenge_rank")
public class ChallengeRankActivity extends BaseLXViewPagerActivity<ChallengeRankPresenterImpl, ChallengeRankModelImpl> implements ChallengeRankContract.View {
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    public static void _start(Context context) {
        Intent intent = new Intent(context, ChallengeRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        super.onInitialized(savedInstanceState, argumentsData);
        // Login is checked when the button is clicked, not when it is set up, so a user who logs
        // in later reaches the record list.
        setTitleRightCallback(getString(R.string.txt_invite_record), ContextCompat.getColor(this, R.color.white), v -> {
            if (isLogin())
                ChallengeRecordActivity._start(this);
            else this._startLogin();
        });
        // Data is requested only here, so unlike ChallengeActivity the pages are not reloaded on
        // resume.
        _loadData();
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_rank_list);
    }

    @Override
    public boolean isUserTitleRight() {
        return true;
    }

    @Override
    protected void initTabLayout(SlidingTabLayout slidingTabLayout) {
        slidingTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        slidingTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.tab_font_default_color));
        slidingTabLayout.setTextBold(2);
    }

    @Override
    public void onPagerItemListCallback(List<ViewPagerItem> pagerList) {
        // Skips the tab update if the reply arrives while the screen is finishing.
        if (isFinishing())
            return;
        refreshTab(pagerList);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }

    /**
     * The presenter does the whole fetch; results return only through onPagerItemListCallback.
     */
    private void _loadData() {
        mAgencyPresenter._loadData();
    }

    @Override
    public boolean isTabSpaceEqual() {
        return true;
    }
}
