/*
 * Shows the user's comments on a tabbed pager of two pages, with the pager and tabs supplied by
 * the base class. getPagerList builds one item per index 0 and 1. Each item gets a bundle holding
 * its index, the index as a string, and the entries at that index from two Constant arrays. The
 * overrides also set the tab colours and bold setting, the page title, equal tab spacing and the
 * divider colour.
 */
package com.lx.competition.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.lx.competition.R;
import com.lx.competition.common.Constant;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 */
public class MineCommentActivity extends BaseLXViewPagerActivity {
    public static void _start(Context mContext) {
        // Started without a result, since the screen only displays data.
        Intent _intent = new Intent(mContext, MineCommentActivity.class);
        mContext.startActivity(_intent);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected List<ViewPagerItem> getPagerList() {
        List<ViewPagerItem> _list = new ArrayList<>();

        // Two pages. Both Constant arrays must have at least two entries, or index 1 throws.
        for (int i = 0; i < 2; i++) {
            Bundle _bundle = new Bundle();
            // Each page reads its own index, 0 or 1, from this bundle key to tell which list it
            // shows.
            _bundle.putInt("com.lx.competition.app.list.bundle", i);
            _list.add(new ViewPagerItem(_bundle, String.valueOf(i), Constant.TITLE_COMMENT_MINE_CLASSES[i], Constant.TITLE_COMMENT_MINE[i]));
        }
        return _list;
    }

    @Override
    protected void initTabLayout(SlidingTabLayout mTabLayout) {
        // The selected tab uses the same yellow as the other screens' accent text, and unselected
        // tabs use the default tab font colour.
        mTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        mTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.tab_font_default_color));
        mTabLayout.setTextBold(2);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_mine_comment);
    }

    @Override
    public boolean isTabSpaceEqual() {
        // Returning true asks the tab layout to give both tabs equal width.
        return true;
    }

    @Override
    public int setDividerColor() {
        return getResources().getColor(R.color.tab_origin_color);
    }
}
