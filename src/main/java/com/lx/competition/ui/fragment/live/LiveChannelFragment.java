/*
 * Hosts the live-room tab pager. On resume it asks the presenter for all live tabs, but only while
 * the inherited mPagerItemList is null or empty. An empty tab list shows the "none" state with a
 * retry, and a failure shows the network-error state with a retry. A non-empty list goes back to
 * the presenter to be turned into pager items, which come back through onViewPagerItemCallback and
 * are passed to refreshTab. Every callback drops its result when the fragment has no activity or
 * the activity is finishing.
 */
package com.lx.competition.ui.fragment.live;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.live.LiveTabEntity;
import com.lx.competition.mvp.contract.live.AllLiveContract;
import com.lx.competition.mvp.model.live.AllLiveModelImpl;
import com.lx.competition.mvp.presenter.live.AllLivePresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXViewPagerFragment;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

public class LiveChannelFragment extends BaseLXViewPagerFragment<AllLivePresenterImpl, AllLiveModelImpl> implements AllLiveContract.View {

    /**
     * Attaches an empty Bundle, so getArguments() on the new fragment returns that Bundle instead
     * of null.
     */
    public static LiveChannelFragment getInstance() {
        LiveChannelFragment sf = new LiveChannelFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected boolean setTitleLeftVisible() {
        return false;
    }

    @Override
    protected boolean isShowTitleRoot() {
        return false;
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_live_room);
    }

    @Override
    protected void initTabLayout(SlidingTabLayout tabLayout) {
        // The selected tab text is the yellow primary colour and unselected tabs use the default
        // tab font colour; both are resolved from the hosting activity, so this needs an attached
        // fragment.
        tabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary_yellow));
        tabLayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.tab_font_default_color));
        tabLayout.setTextBold(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches make the same query, so any resume before tabs are loaded triggers a
        // fetch, while a resume after a non-empty load does not.
        if (mPagerItemList == null) {
            mProxyPresenter.queryAllLiveTabs(getActivity());
        } else if (mPagerItemList.isEmpty()) {
            mProxyPresenter.queryAllLiveTabs(getActivity());
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onAllLiveTabsCallback(List<LiveTabEntity> tabs) {
        // A network answer can arrive after detach or while the activity closes; checking null
        // first also keeps isFinishing() from being called on a null activity.
        if(getActivity() == null){
            return;
        }
        if(getActivity().isFinishing()){
            return;
        }
        // Only emptiness is checked, so tabs must not be null; the retry click shows loading
        // before querying again, so the user sees progress until the next callback replaces it.
        if(tabs.isEmpty()){
            showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    mProxyPresenter.queryAllLiveTabs(getActivity());
                }
            });
        }else{
            // The presenter converts the tabs and answers through onViewPagerItemCallback, not
            // through a return value.
            mProxyPresenter.flatViewPagerItemList(tabs);
        }
    }

    @Override
    public void onAllLiveTabsErrorCallback(int code) {
        if(getActivity()==null){
            return;
        }
        if(getActivity().isFinishing()){
            return;
        }
        // The error code is not used; every failure gets the same retry view as the empty case.
        showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mProxyPresenter.queryAllLiveTabs(getActivity());
            }
        });
    }

    @Override
    public void onViewPagerItemCallback(List<ViewPagerItem> itemList) {
        if(getActivity()==null){
            return;
        }
        if(getActivity().isFinishing()){
            return;
        }
        refreshTab(itemList);
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onPreExecute() {

    }
}
