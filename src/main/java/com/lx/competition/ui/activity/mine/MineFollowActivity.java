/*
 * Shows the user's followed items as a tabbed pager. _start opens it, getPagerList builds one page
 * per entry in Constant.TITLE_FOLLOW_MINE, and initTabLayout and the other overrides style the tab
 * strip and set the title. Every page uses the first class in TITLE_FOLLOW_MINE_CLASSES, so pages
 * are told apart only by the integer index placed in their bundle.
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
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@LxStatus("我的关注")
public class MineFollowActivity extends BaseLXViewPagerActivity {

    /**
     * Launches with a plain intent that carries no extras, so unlike the match screen there is no
     * way to ask for a starting tab.
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, MineFollowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected List<ViewPagerItem> getPagerList() {
        List<ViewPagerItem> viewPagerList = new ArrayList<>();
        // The title array sets the page count: three titles give indices 0, 1 and 2. Each index is
        // stored under the list bundle key and is also used as the page's string tag.
        for (int i = 0; i < Constant.TITLE_FOLLOW_MINE.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("com.lx.competition.app.list.bundle", i);
            ViewPagerItem viewPagerItem = new ViewPagerItem(bundle, String.valueOf(i),
                    Constant.TITLE_FOLLOW_MINE_CLASSES[0], Constant.TITLE_FOLLOW_MINE[i]);
            viewPagerList.add(viewPagerItem);
        }
        return viewPagerList;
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
        return getString(R.string.txt_mine_focus);
    }

}
