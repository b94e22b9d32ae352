/*
 * Declares a pager screen with the praise status tag that only styles its tab strip: selected tabs
 * use the yellow primary color and the others use the default tab font color. getPagerList and
 * getPageTitle both return null, so the page list and title depend on how the base class treats
 * null.
 */
package com.lx.competition.ui.activity.mine;

import android.support.v4.content.ContextCompat;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

@LxStatus("我的点赞")
public class MinePraiseActivity extends BaseLXViewPagerActivity {

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected List<ViewPagerItem> getPagerList() {
        return null;
    }

    @Override
    protected void initTabLayout(SlidingTabLayout slidingTabLayout) {
        slidingTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        slidingTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.tab_font_default_color));
        slidingTabLayout.setTextBold(2);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

}
