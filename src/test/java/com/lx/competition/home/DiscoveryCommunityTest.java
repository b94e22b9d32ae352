/*
 * Opens the main shell and checks that the discovery tab and the community fragment each have one
 * pager page and one title per entry of their ConstantV3 title array. The community test also
 * checks that, without a login, moving to its last page starts the phone-number check and returns
 * the pager to its first page.
 */
package com.lx.competition.home;

import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.common.ConstantV3;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.home.v3.CommunityV3Fragment;
import com.lx.competition.support.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23: the discovery tab and the community shell show their pages; the community's last page
 * needs a login.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryCommunityTest {

    /**
     * Index, among bottom_navigator's children, of the discovery tab.
     */
    private static final int DISCOVERY_TAB = 2;

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void discoveryTabShowsItsPages() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_navigator)).getChildAt(DISCOVERY_TAB).performClick();
        // the tab bar commits the tab's fragment through the main looper
        TestSupport.runUntil(() -> main.findViewById(R.id.layout_discovery_title) != null);
        final View title = main.findViewById(R.id.layout_discovery_title);
        // Title bar and pager are siblings, so the pager is looked up from the title's parent and
        // not from the whole window.
        final ViewPager pager = ((View) title.getParent()).findViewById(R.id.view_pager);
        // The adapter is set after the view appears, so wait for it.
        TestSupport.runUntil(() -> pager.getAdapter() != null);

        assertEquals(ConstantV3.Title_Indicator_Discovery.length, pager.getAdapter().getCount());
        for (String tab : ConstantV3.Title_Indicator_Discovery) {
            assertTrue(texts(title).toString(), texts(title).contains(tab));
        }
    }

    @Test
    public void communityShowsItsPagesAndItsLastPageAsksForLogin() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Added by hand into R.id.container with commitNow, so its view exists on return without
        // running the looper.
        CommunityV3Fragment community = new CommunityV3Fragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, community).commitNow();
        final View title = community.getView().findViewById(R.id.layout_discovery_title);
        final ViewPager pager = community.getView().findViewById(R.id.view_pager);
        TestSupport.runUntil(() -> pager.getAdapter() != null);

        int pages = ConstantV3.Title_Indicator_Community.length;
        assertEquals(pages, pager.getAdapter().getCount());
        for (String tab : ConstantV3.Title_Indicator_Community) {
            assertTrue(texts(title).toString(), texts(title).contains(tab));
        }

        // No login has happened, so moving to the last page starts the login check.
        pager.setCurrentItem(pages - 1);
        TestSupport.idleFor(100);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CheckPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        // The pager is sent back to page 0 instead of staying on the page that needs a login.
        assertEquals(0, pager.getCurrentItem());
    }
}
