/*
 * Robolectric test of the tab strip on the main screen's discovery tab. It opens that tab through
 * the bottom navigator and finds the pager beside the discovery title. It then taps the tab
 * labelled 直播 and checks two things: the pager page index and the tabs' selected states.
 */
package com.lx.competition.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tabs over a paged screen, on the discovery tab of the main screen: a tap on a tab turns the
 * pager to its page and marks that tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingTabLayoutTest {

    /**
     * Index of the discovery entry among the bottom navigator's children.
     */
    private static final int DISCOVERY_TAB = 2;

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** The tab strip's tab that shows {@code title}. */
    private static View tab(SlidingTabLayout tabs, String title) {
        // Assumes the layout's first child is the strip and that every tab in it is a TextView;
        // any other child throws ClassCastException.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (title.equals(((TextView) strip.getChildAt(i)).getText().toString())) {
                return strip.getChildAt(i);
            }
        }
        // No tab with that title fails the test instead of returning null.
        throw new AssertionError("no tab " + title);
    }

    /**
     * Depth-first search that returns the first SlidingTabLayout found at or under view, or null
     * when there is none.
     */
    private static SlidingTabLayout tabsIn(View view) {
        if (view instanceof SlidingTabLayout) {
            return (SlidingTabLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SlidingTabLayout found = tabsIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aTapOnATabTurnsThePagerToItsPage() {
        TestSupport.startBackend();
        final MainActivity main = TestSupport.open(MainActivity.class, null);
        ((ViewGroup) main.findViewById(R.id.bottom_navigator)).getChildAt(DISCOVERY_TAB).performClick();
        TestSupport.runUntil(() -> main.findViewById(R.id.layout_discovery_title) != null);
        View title = main.findViewById(R.id.layout_discovery_title);
        final ViewPager pager = ((View) title.getParent()).findViewById(R.id.view_pager);
        // The tabs are only checked once the pager has an adapter, that is, once its pages exist.
        TestSupport.runUntil(() -> pager.getAdapter() != null);
        SlidingTabLayout tabs = tabsIn(title);
        assertEquals(0, pager.getCurrentItem());

        View live = tab(tabs, "直播");
        live.performClick();
        TestSupport.idleFor(100);
        // 直播 is the third tab, so a tap on it turns the pager to index 2.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(live.isSelected());
        assertFalse(tab(tabs, "资讯").isSelected());
    }
}
