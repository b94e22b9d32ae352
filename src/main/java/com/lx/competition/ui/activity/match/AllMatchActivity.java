/*
 * Shows every match category as swipeable tabs on one pager screen and reloads them on each new
 * launch. On creation and on every new intent it asks the presenter for the tab list. A non-empty
 * reply goes back to the presenter to be flattened, and the presenter answers through
 * onViewPagerItemListCallback, which rebuilds the tabs. An empty reply or a failure shows an empty
 * or network-error page whose click shows loading and asks again.
 */
package com.lx.competition.ui.activity.match;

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
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

public class AllMatchActivity extends BaseLXViewPagerActivity<AllMatchPresenterImpl, AllMatchModelImpl> implements AllMatchContract.View {

    /**
     * Page count passed in by _start; stays -1 only when the launch intent carried no extras.
     */
    protected int mPageCount = -1;

    /**
     * The key written here must match the one read in onInitialized.
     */
    public static void _start(Context mContext, int mPageCount){
        Intent intent = new Intent(mContext, AllMatchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.viewpager_count", mPageCount);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // Bundle.getInt gives 0 when the key is absent, so a caller that supplies extras without a
        // count sets the page count to 0, not -1.
        if(null != intentData){
            int mPageCount = intentData.getInt("com.lx.competition.app.viewpager_count");
            this.mPageCount = mPageCount;
        }
        // The page count is stored before the base initialization runs, so it is already set
        // during that setup.
        super.onInitialized(savedInstance, intentData);
        mAgencyPresenter.queryMatchTabList(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clears the pages already shown, so the tabs from the new query replace the old ones
        // rather than adding to them.
        reset();//重置数据
        mAgencyPresenter.queryMatchTabList(this);
    }

    @Override
    protected void initTabLayout(SlidingTabLayout mTabLayout) {
        mTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        mTabLayout.setTextUnselectColor(ContextCompat.getColor(this,R.color.tab_font_default_color));
        mTabLayout.setTextBold(2);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.all_events);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 根据类型筛选数据至ViewPager
     *
     * @param matchTabList 赛事列表
     */
    @Override
    public void onMatchTabListCallback(List<MatchTabEntity> matchTabList) {
        // Replies can arrive after the activity has begun closing; they are dropped so no views of
        // a dying screen are touched.
        if (isFinishing()) {
            return;
        }
        if (matchTabList.isEmpty()) {
            // On an empty list the retry handler shows loading and repeats the same query.
            showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    mAgencyPresenter.queryMatchTabList(AllMatchActivity.this);
                }
            });
            return;
        }
        // No tabs are built here; refreshTab runs only once onViewPagerItemListCallback receives
        // the flattened items.
        mAgencyPresenter.flatViewPagerItemList(matchTabList);
    }

    @Override
    public void onMatchTabListError() {
        showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mAgencyPresenter.queryMatchTabList(AllMatchActivity.this);
            }
        });
    }

    /**
     * ViewPager数据回调
     *
     * @param viewPagerItemList ViewPager真实数据源
     */
    @Override
    public void onViewPagerItemListCallback(List<ViewPagerItem> viewPagerItemList) {
        refreshTab(viewPagerItemList);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void showToast(String message) {

    }
}
