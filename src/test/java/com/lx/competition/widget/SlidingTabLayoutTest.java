package com.lx.competition.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.widget.tablayout.OnTabSelectListener;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of the paged screens: one per page title, a tab click turns the pager, and every page
 * change reaches the pager listener (the discovery title checks the login there).
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingTabLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tabsFollowThePagerAndReportSelections() {
        final String[] titles = {"赛事", "赛程", "战队"};
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = new View(context);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(context);
        List<String> events = new ArrayList<>();
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                events.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                events.add("reselect " + position);
            }
        });
        tabs.setOnViewPagerSelectListener(position -> events.add("page " + position));
        tabs.setViewPager(pager);

        assertEquals(3, tabs.getTabCount());
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        assertEquals("赛程", ((TextView) strip.getChildAt(1)).getText().toString());

        strip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        strip.getChildAt(2).performClick();
        pager.setCurrentItem(0);
        tabs.setCurrentTab(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(true, strip.getChildAt(1).isSelected());

        assertEquals("[page 2, select 2, reselect 2, page 0, page 1]", events.toString());
    }
}
