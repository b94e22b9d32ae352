/*
 * Shows the user's matches as a tabbed pager that can open on a chosen tab. The selection passed
 * to _start travels in the intent extras, and onInitialized copies it into mSelection.
 * _onViewpagerInitialized then turns it into a zero-based page once the pager exists. When the
 * running instance receives a new intent, it returns to the first page and posts a
 * MineMatchRefreshEvent for each of three indices.
 */
package com.lx.competition.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.common.Constant;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.mine.MineMatchRefreshEvent;
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@LxStatus("我的比赛")
public class MineMatchActivity extends BaseLXViewPagerActivity {

    /**
     * One-based tab requested by the caller; 0 or a negative value means stay on the default page.
     */
    private int mSelection = 0;

    public static void _start(Context context) {
        MineMatchActivity._start(context, 0);
    }

    public static void _start(Context context, int selection) {
        Intent intent = new Intent(context, MineMatchActivity.class);
        // NEW_TASK lets callers start this screen from a non-Activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.list.bundle", selection);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitialized(Bundle bundle, Bundle argumentData) {
        if (argumentData != null) {
            // Bundle.getInt yields 0 when the key is absent, which falls back to the default tab.
            // The value is stored before super.onInitialized, so it is already set if the base
            // setup leads into _onViewpagerInitialized.
            mSelection = argumentData.getInt("com.lx.competition.app.list.bundle");
        }
        super.onInitialized(bundle,argumentData);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected List<ViewPagerItem> getPagerList() {
        List<ViewPagerItem> viewPagerList = new ArrayList<>();
        // The page count comes from the classes array, while titles are read with the same index,
        // so TITLE_MATCH_MINE must be at least as long as TITLE_MATCH_MIME_CLASSES.
        for (int i = 0; i < Constant.TITLE_MATCH_MIME_CLASSES.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("com.lx.competition.app.list.bundle", i);
            ViewPagerItem viewPagerItem = new ViewPagerItem(bundle, String.valueOf(i),
                    Constant.TITLE_MATCH_MIME_CLASSES[i], Constant.TITLE_MATCH_MINE[i]);
            viewPagerList.add(viewPagerItem);
        }
        return viewPagerList;
    }

    @Override
    protected void _onViewpagerInitialized(Bundle bundle, Bundle argumentData) {
        super._onViewpagerInitialized(bundle, argumentData);
        // selection is 1-based; 0 keeps the default tab
        if(mSelection<=0||mViewPager.getAdapter()==null){
            return;
        }
        // For example, a selection of 2 becomes setCurrentItem(1), the second page.
        mViewPager.setCurrentItem(mSelection-1);
    }

    @Override
    protected void initTabLayout(SlidingTabLayout slidingTabLayout) {
        slidingTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        slidingTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.tab_font_default_color));
        slidingTabLayout.setTextBold(2);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance ignores any selection in the new intent and always jumps back to page
        // 0. The loop posts refresh events for indices 0, 1 and 2, a fixed count that does not
        // depend on how many pages were built.
        mViewPager.setCurrentItem(0);
        for(int i = 0;i<3;i++){
            EventBus.getDefault().post(MineMatchRefreshEvent._default(i));
        }
    }

    @Override
    public int setDividerColor() {
        return ContextCompat.getColor(this, R.color.tab_origin_color);
    }

    @Override
    public boolean isTabSpaceEqual() {
        return true;
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_mine_match);
    }

}
