/*
 * Shows the schedule page as a title bar plus sliding tabs, each tab a page built from match tab
 * data. Loading starts in onResume, or from a refresh event: the presenter queries the tab list
 * and answers through onMatchTabListCallback or onMatchTabListError. A non-empty list goes back to
 * the presenter to become pager items, which return through onViewPagerItemListCallback and
 * rebuild the tabs. Empty and failed results show a state view whose click handler shows loading
 * and queries again. mPosition carries the starting tab from the arguments into that build step.
 */
package com.lx.competition.ui.fragment.home.v2;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.HomeScheduleRefreshEvent;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.v2.SeeMatchV2Contract;
import com.lx.competition.mvp.model.match.v2.SeeMatchV2ModelImpl;
import com.lx.competition.mvp.presenter.match.v2.SeeMatchV2PresenterImpl;
import com.lx.competition.ui.activity.match.AllMatchActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLXViewPagerFragment;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeeMatchV2Fragment extends BaseLXViewPagerFragment<SeeMatchV2PresenterImpl,SeeMatchV2ModelImpl>
implements SeeMatchV2Contract.View{

    /**
     * Starting tab index taken from the arguments and handed to flatViewPagerItemList; it stays 0
     * when no arguments were given.
     */
    private int mPosition;

    @Override
    protected boolean setTitleLeftVisible() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public boolean isUserTitleRight() {
        return true;
    }

    @Override
    protected String getPageTitle() {
        String pageTitle = getString(R.string.txt_schedule_title);
        return pageTitle;
    }

    @Override
    protected boolean isShowTitleRoot() {
        return false;
    }

    @Override
    protected boolean isShowDivider() {
        return false;
    }

    @Override
    protected void initTabLayout(SlidingTabLayout slidingTabLayout) {
        slidingTabLayout.setTextSelectColor(ContextCompat.getColor(SeeMatchV2Fragment.this.getActivity(), R.color.colorPrimary_yellow));
        slidingTabLayout.setTextUnselectColor(ContextCompat.getColor(SeeMatchV2Fragment.this.getActivity(),R.color.tab_font_default_color));
        slidingTabLayout.setTextBold(2);
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        super.onInitialized(savedInstanceState, argumentsData);
        // With no arguments mPosition keeps its default of 0, and Bundle.getInt also yields 0 when
        // the key is absent.
        if(argumentsData != null){
            int position = argumentsData.getInt("com.lx.competition.app.list.bundle");
            mPosition = position;
        }
        // The right side of the title gets a white "all schedule" label whose click opens
        // AllMatchActivity.
        setTitleRightCallback(getString(R.string.txt_all_schedule), ContextCompat.getColor(SeeMatchV2Fragment.this.getActivity(),
                R.color.white), new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AllMatchActivity._start(SeeMatchV2Fragment.this.getActivity(),0);
            }
        });
    }

    @Override
    public void onMatchTabListCallback(List<MatchTabEntity> matchTabList) {
        // A query can finish after the hosting activity has gone or started finishing, so the
        // result is dropped rather than touching views.
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        // An empty list shows the empty state; clicking it shows loading and repeats the same
        // query, so the user can retry.
        if (matchTabList.isEmpty()) {
            showNone(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    showLoading();
                    mProxyPresenter.queryMatchTabList(SeeMatchV2Fragment.this.getActivity());
                }
            });
        } else {
            // The presenter builds pager items from the tabs using the first alias entry and the
            // saved start index, and answers through onViewPagerItemListCallback.
            mProxyPresenter.flatViewPagerItemList(matchTabList, ConstantV2.See_Match_Alias_V2[0],mPosition);
        }
    }

    @Override
    public void onMatchTabListError() {
        // A failed query shows the network error state, and its retry click repeats the query the
        // same way as the empty-state retry.
        showNetError(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showLoading();
                mProxyPresenter.queryMatchTabList(SeeMatchV2Fragment.this.getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query only runs while no pages exist, so coming back to a page that already has tabs
        // does not reload them.
        if(mPagerItemList==null || mPagerItemList.isEmpty()){
            mProxyPresenter.queryMatchTabList(getActivity());
        }
    }

    @Override
    public void onViewPagerItemListCallback(List<ViewPagerItem> viewPagerItemList) {
        // The built pages replace the current tabs through the base class.
        refreshTab(viewPagerItemList);
    }

    @Override
    public void showToast(final String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshCallback(HomeScheduleRefreshEvent homeScheduleRefreshEvent){
        // only refresh events carrying filter code 36 reload the tabs
        if(homeScheduleRefreshEvent != null && homeScheduleRefreshEvent.getFilterCode() == EventAlias.CODE_HOME_SCHEDULE_REFRESH_ID){
            // The pager is reset before the query runs, and the new tab list comes back through
            // onMatchTabListCallback.
            reset();
            mProxyPresenter.queryMatchTabList(getActivity());
        }
    }

}
