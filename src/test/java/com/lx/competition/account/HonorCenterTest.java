/*
 * Drives the honor screens through Robolectric against the test backend. setUp logs in, switches
 * the main screen to the mine tab and captures the intent that the honor button starts. Each test
 * builds the honor activity from that intent and waits in honors until the visible page's list
 * holds the expected number of rows. It then opens a row's detail screen with openDetail and
 * inspects a medal page found by medalPage. The second test also hands each screen's result back
 * up the chain, from detail to honor to main, and checks that main ends on the team tab.
 */
package com.lx.competition.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.honor.HonorCenterActivity;
import com.lx.competition.ui.activity.honor.HonorCenterDetailActivity;
import com.lx.competition.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15: the honor centre, opened from the mine tab, lists the server's honor categories and the user's
 * medals; a medal's "complete" of the community category leads back to the team tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HonorCenterTest {

    /**
     * Positions of the team and mine buttons among the bottom navigator's children.
     */
    private static final int TEAM_TAB = 3, MINE_TAB = 4;

    private MainActivity main;
    /**
     * Read by both tests; the last test also uses it to deliver the honor screen's result to main.
     */
    private Intent toHonor;
    /**
     * Set by openDetail and reused to deliver the detail screen's result to the honor screen.
     */
    private Intent toDetail;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // Closes activities left over from an earlier test before logging in again.
        LXAppManager.getInstance().exit(RuntimeEnvironment.getApplication());
        TestSupport.login();
        // Stores the isFirstIn preference as false before MainActivity is built, as the mine-page
        // tests also do.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstIn", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_navigator)).getChildAt(MINE_TAB).performClick();
        // Gives the tab switch 100ms to run before the honor button is looked up and clicked.
        TestSupport.idleFor(100);
        main.findViewById(R.id.img_mine_honor).performClick();
        // The honor screen is started for a result, so its intent is taken from the for-result
        // record, which the last test needs in order to return the result.
        toHonor = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(HonorCenterActivity.class.getName(), toHonor.getComponent().getClassName());
    }

    /** The honor rows of the page the pager shows, laid out, once the server's honors are in. */
    private static RecyclerView honors(final HonorCenterActivity honor, final int count) {
        // A one-element array lets the lambda hand back the list it found.
        final RecyclerView[] list = new RecyclerView[1];
        TestSupport.runUntil(() -> {
            TestSupport.idleFor(20);
            // The visible page is the first fragment with a user-visible hint and a created view;
            // the pager's other fragments are skipped.
            View page = honor.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getUserVisibleHint() && f.getView() != null).findFirst().map(f -> f.getView()).orElse(null);
            list[0] = page == null ? null : page.findViewById(R.id.recyclerView);
            // Polling continues until the adapter holds exactly count rows, so a list that is
            // still empty, or that holds another category's rows, does not pass.
            return list[0] != null && list[0].getAdapter().getItemCount() == count;
        });
        // Measuring at 1080 wide and at most 4000 high, then laying out at that size, creates the
        // child row views that getChildAt reads.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list[0].layout(0, 0, 1080, list[0].getMeasuredHeight());
        return list[0];
    }

    private HonorCenterDetailActivity openDetail(HonorCenterActivity honor, RecyclerView rows, int position) {
        // position indexes laid-out child views, so it reaches only rows placed within the height
        // that honors laid out.
        rows.getChildAt(position).performClick();
        toDetail = shadowOf(honor).getNextStartedActivityForResult().intent;
        assertEquals(HonorCenterDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        return Robolectric.buildActivity(HonorCenterDetailActivity.class, toDetail).setup().get();
    }

    /** The page of the medal named {@code name} among the pages the detail screen shows. */
    private static View medalPage(HonorCenterDetailActivity detail, String name) {
        // Only the pager's attached child views are searched, so a page the pager has not created
        // is not found and the test fails with the medal's name.
        ViewPager pages = detail.findViewById(R.id.view_page);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (name.equals(((TextView) pages.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("no page of " + name);
    }

    @Test
    public void categoriesAndHonorsShowTheUsersMedalProgress() {
        HonorCenterActivity honor = Robolectric.buildActivity(HonorCenterActivity.class, toHonor).setup().get();
        // Waits for the 2 honor rows of the first tab.
        RecyclerView rows = honors(honor, 2);
        TabLayout tabs = honor.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("赛事荣誉", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        assertEquals("社区荣誉", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        assertEquals("城市赛冠军", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_text_context)).getText().toString());
        assertEquals("参赛达人", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_text_context)).getText().toString());
        // The first honor's row holds 2 children, matching the 2 medal pages its detail screen
        // shows below.
        assertEquals(2, ((ViewGroup) rows.getChildAt(0).findViewById(R.id.linear_layout)).getChildCount());
        // The backend log must show that the medal request was made.
        assertTrue(Backend.state().log.contains("GET bbs-api.example/honor/getHonorMedals"));

        // user 1 holds 2 city titles: the first medal (1) is reached, the second (3) shows the progress 2
        HonorCenterDetailActivity detail = openDetail(honor, rows, 0);
        assertEquals("城市赛冠军", ((TextView) detail.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.view_page)).getAdapter().getCount());
        // The detail opens on index 1, the medal not yet reached.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.view_page)).getCurrentItem());
        View reached = medalPage(detail, "铜牌冠军");
        // A reached medal shows no progress number.
        assertEquals("", ((TextView) reached.findViewById(R.id.tv_center_pos)).getText().toString());
        View next = medalPage(detail, "银牌冠军");
        assertEquals("获得条件: 获得3次城市赛冠军", ((TextView) next.findViewById(R.id.tv_condition)).getText().toString());
        assertEquals("2", ((TextView) next.findViewById(R.id.tv_center_pos)).getText().toString());
        assertEquals("3", ((TextView) next.findViewById(R.id.tv_end_pos)).getText().toString());
        assertEquals(View.VISIBLE, next.findViewById(R.id.tv_complete).getVisibility());
    }

    @Test
    public void completingACommunityMedalLeadsBackToTheTeamTab() {
        HonorCenterActivity honor = Robolectric.buildActivity(HonorCenterActivity.class, toHonor).setup().get();
        // Waits for the first tab's rows so that the call after the tab switch counts that tab's
        // rows, not a list still loading.
        honors(honor, 2);
        ((TabLayout) honor.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView rows = honors(honor, 1);
        assertEquals("活跃会员", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_text_context)).getText().toString());

        HonorCenterDetailActivity detail = openDetail(honor, rows, 0);
        View medal = medalPage(detail, "活跃会员");
        assertEquals(View.VISIBLE, medal.findViewById(R.id.tv_complete).getVisibility());
        medal.findViewById(R.id.tv_complete).performClick();
        assertTrue(detail.isFinishing());
        // 1000 is the result code the complete button sets; the steps below pass it on.
        assertEquals(1000, shadowOf(detail).getResultCode());

        // Robolectric delivers results only when asked, so each result is handed to its caller
        // explicitly: detail's to honor, then honor's own result to main.
        shadowOf(honor).receiveResult(toDetail, shadowOf(detail).getResultCode(), null);
        assertTrue(honor.isFinishing());
        shadowOf(main).receiveResult(toHonor, shadowOf(honor).getResultCode(), null);
        TestSupport.idleFor(100);
        // The team tab counts as shown when its navigator button is selected.
        assertTrue(((ViewGroup) main.findViewById(R.id.bottom_navigator)).getChildAt(TEAM_TAB).isSelected());
    }
}
