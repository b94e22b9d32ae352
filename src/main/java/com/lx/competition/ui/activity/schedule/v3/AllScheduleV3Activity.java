/*
 * Shows a tabbed all-schedule pager whose content comes from the presenter through the contract
 * callbacks. On resume it requests the match tabs whenever no pager items are loaded yet. A
 * non-empty tab list goes back to the presenter, which flattens it into pager items using the
 * second See_Match_Alias_V2 alias and the position read from the bundle. Those items return
 * through onViewPagerItemListCallback and refresh the tabs. An empty list or a failed request
 * shows a placeholder, and clicking it shows loading and repeats the query.
 */
package com.lx.competition.ui.activity.schedule.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.v2.SeeMatchV2Contract;
import com.lx.competition.mvp.model.match.v2.SeeMatchV2ModelImpl;
import com.lx.competition.mvp.presenter.match.v2.SeeMatchV2PresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

public class AllScheduleV3Activity extends BaseLXViewPagerActivity<SeeMatchV2PresenterImpl, SeeMatchV2ModelImpl>
        implements SeeMatchV2Contract.View {

    public static void _start(Context mContext) {
        // The intent carries no extras of its own, so the position is normally 0 when the screen
        // is opened this way.
        Intent mIntent = new Intent(mContext, AllScheduleV3Activity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected boolean setTitleLeftVisible() {
        return true;
    }

    @Override
    public boolean isUserTitleRight() {
        return false;
    }

    @Override
    protected boolean isShowTitleRoot() {
        return true;
    }

    @Override
    protected void initTabLayout(SlidingTabLayout mTabLayout) {
        mTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        mTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.tab_font_default_color));
        mTabLayout.setTextBold(2);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Index passed to the presenter along with the tab list. It stays 0 when the bundle is null,
     * and getInt also returns 0 when the key is absent.
     */
    private int mPosition;

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle mBundle) {
        super.onInitialized(savedInstanceState, mBundle);
        if (mBundle == null) return;
        mPosition = mBundle.getInt("com.lx.competition.app.list.bundle");
    }

    @Override
    public void onMatchTabListCallback(List<MatchTabEntity> mList) {
        // Ignores a reply that arrives after the activity began finishing, so a closing screen's
        // views are not touched.
        if (isFinishing()) return;
        if(mList.isEmpty()){
            // An empty tab list shows the none placeholder; tapping it shows loading and queries
            // again with this activity as the context.
            showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    mAgencyPresenter.queryMatchTabList(AllScheduleV3Activity.this);
                }
            });
            return;
        }
        // Index 1 picks the second alias in ConstantV2.See_Match_Alias_V2; the presenter answers
        // through onViewPagerItemListCallback.
        mAgencyPresenter
                .flatViewPagerItemList(mList, ConstantV2.See_Match_Alias_V2[1], mPosition);
    }

    @Override
    public void onMatchTabListError() {
        // Uses the same retry path as the empty case, but with the network-error placeholder.
        showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mAgencyPresenter.queryMatchTabList(AllScheduleV3Activity.this);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_all_schedule1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries when the pager list was never built or came back empty, and keeps a filled list.
        // For example, the first resume sees null and queries, while a resume after the items have
        // loaded returns early without reloading.
        if (mPagerItemList == null) {
            mAgencyPresenter.queryMatchTabList(this);
        } else {
            if (!mPagerItemList.isEmpty()) return;
            mAgencyPresenter.queryMatchTabList(this);
        }

    }

    /**
     * the callback of view pager items list data
     *
     * @param mItemList the set of view pager item
     */
    @Override
    public void onViewPagerItemListCallback(List<ViewPagerItem> mItemList) {
        // Passes the built items to the base class's refreshTab, which updates the tabs and pager.
        refreshTab(mItemList);
    }

    /**
     * shows the message as a toast
     *
     * @param msg the message to show
     */
    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }
}
