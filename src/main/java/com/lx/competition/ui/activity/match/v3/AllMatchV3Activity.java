/*
 * Shows every match category as a tab in a view pager, optionally limited by a page count taken
 * from the launch extras. onInitialized stores that count, runs the base setup, then asks the
 * presenter for the tab list. The presenter answers in onMatchTabListCallback: an empty list shows
 * an empty state with a retry action. A non-empty list goes back to the presenter to be turned
 * into pager items, which arrive in onViewPagerItemListCallback and rebuild the tabs. A failed
 * request shows a network error whose retry sends the same query again.
 */
package com.lx.competition.ui.activity.match.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.AllMatchContract;
import com.lx.competition.mvp.model.match.AllMatchModelImpl;
import com.lx.competition.mvp.presenter.match.AllMatchPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.ui.activity.match.AllMatchActivity;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

public class AllMatchV3Activity extends BaseLXViewPagerActivity<AllMatchPresenterImpl, AllMatchModelImpl> implements AllMatchContract.View {


    /**
     * Stays -1 unless the activity is started with extras; a value from the extras replaces it.
     */
    protected int mPageCount = -1;

    @Override
    public boolean isTabSpaceEqual() {
        return super.isTabSpaceEqual();
    }


    /**
     * Starts this activity with no extras, so mPageCount keeps its default of -1.
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, AllMatchV3Activity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean setTitleLeftVisible() {
        return true;
    }

    @Override
    protected boolean isShowTitleRoot() {
        return true;
    }


    @Override
    protected void initTabLayout(SlidingTabLayout tabLayout) {
        tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.tab_font_default_color));
        tabLayout.setTextBold(2);
    }


    /**
     * 特殊页面
     *
     * @param context
     * @param pageCount 0 < count
     */
    public static void _start(Context context, int pageCount) {
        Intent intent = new Intent(context, AllMatchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.viewpager_count", pageCount);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle args) {
        //-------------------- 特殊页面 --------------------

        if (args == null) {

        } else {
            //仅显示几项配置
            int pageCount = args.getInt("com.lx.competition.app.viewpager_count");
            // Bundle.getInt returns 0 when the key is absent, so extras without the count set this
            // to 0, not -1.
            mPageCount = pageCount;
        }

        // The count is stored before this call, so anything that reads it during the base setup
        // already sees the launch value.
        super.onInitialized(savedInstanceState, args);

        //-------------------- 数据初始化 --------------------
        mAgencyPresenter.queryMatchTabList(this);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_all_schedule);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    public void onMatchTabListCallback(List<MatchTabEntity> matchTabList) {
        // The reply can arrive after the user has left the screen; views are not touched then.
        if (isFinishing()) {
            return;
        }
        // The retry action shows the loading state again and repeats the same query as
        // onInitialized, so the whole flow starts over.
        if (matchTabList.isEmpty()) {
            showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    mAgencyPresenter.queryMatchTabList(AllMatchV3Activity.this);
                }
            });
            return;
        }
        //刷新Layout
        mAgencyPresenter.flatViewPagerItemList(matchTabList);
    }

    @Override
    public void onMatchTabListError() {
        showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mAgencyPresenter.queryMatchTabList(AllMatchV3Activity.this);
            }
        });
    }

    @Override
    public void onViewPagerItemListCallback(final List<ViewPagerItem> viewPagerItemList) {
        // Rebuilds the tabs and pages from the flattened items the presenter produced.
        refreshTab(viewPagerItemList);
    }

    @Override
    public void showToast(String msg) {
        //none
    }

    @Override
    public void onPreExecute() {

    }


}
