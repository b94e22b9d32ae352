package com.lx.competition.schedule;

import static com.lx.competition.schedule.ScheduleScreens.fragment;
import static com.lx.competition.schedule.ScheduleScreens.row;
import static com.lx.competition.schedule.ScheduleScreens.rowTexts;
import static com.lx.competition.support.TestSupport.follow;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.match.ChoseMatchActivity;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.fragment.home.v2.ScheduleV2Fragment;
import com.lx.competition.ui.fragment.match.v2.SeeMatchV2SingleFragment;
import com.lx.competition.widget.ProgressLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 61: the schedule tab's "watch" page lists the server's schedules of a game from today on,
 * grouped by match, the match filter narrows the list, and a row opens the schedule's page.
 *
 * Seed: from today on, League of Legends (game 1) has schedules of the city challenge (match 1,
 * in 9, 10 and 12 days) and of the elite league (match 2, in 2 days); the fun match (match 4) has
 * no schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class SeeMatchTest {

    /**
     * Row texts are compared with these names exactly, so they must equal the match titles the
     * seed serves.
     */
    private static final String CITY_CHALLENGE = "英雄联盟城市挑战赛";
    private static final String ELITE_LEAGUE = "绝地求生精英联赛";

    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** Tab 1 of the shell, swiped to its "watch" page; returns the page of game 1. */
    private SeeMatchV2SingleFragment openWatchPage() {
        main = TestSupport.open(MainActivity.class, null);
        ViewGroup bottom = main.findViewById(R.id.bottom_navigator);
        // Child 1 of the bottom navigator is the schedule tab. Clicking it is what creates
        // ScheduleV2Fragment, so there is no tab to look up before this.
        bottom.getChildAt(1).performClick();
        // The tab's pager gets its adapter only after the tab has loaded. setCurrentItem before
        // then would have no page to move to.
        TestSupport.runUntil(() -> {
            ScheduleV2Fragment tab = fragment(main.getSupportFragmentManager(), ScheduleV2Fragment.class, 0, null);
            return tab != null && ((ViewPager) tab.getView().findViewById(R.id.view_pager)).getAdapter() != null;
        });
        ScheduleV2Fragment tab = fragment(main.getSupportFragmentManager(), ScheduleV2Fragment.class, 0, null);
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        // The pager builds the watch page only after the swipe, hence this second wait.
        TestSupport.runUntil(() -> page() != null);
        return page();
    }

    private SeeMatchV2SingleFragment page() {
        // The page is looked up at pager position 1 under the bundle key it is created with. This
        // returns null until the pager has built it.
        return fragment(main.getSupportFragmentManager(), SeeMatchV2SingleFragment.class, 1,
                "com.lx.competition.app.list.bundle");
    }

    private static RecyclerView list(SeeMatchV2SingleFragment page) {
        return page.getView().findViewById(R.id.recycler_view);
    }

    /** Opens the match filter from the page and ticks the match in row {@code matchRow}. */
    private void filter(SeeMatchV2SingleFragment page, int matchRow) {
        page.getView().findViewById(R.id.layout_all).performClick();
        final ChoseMatchActivity chose = follow(main, ChoseMatchActivity.class);
        final RecyclerView matches = chose.findViewById(R.id.recycler_view);
        // The chooser fills its list asynchronously. Clicking before row matchRow exists would hit
        // nothing.
        TestSupport.runUntil(() -> matches.getAdapter().getItemCount() > matchRow);
        row(matches, matchRow).performClick();
        // rl_right confirms the ticked match, and the chooser must finish before the page sees the
        // choice.
        chose.findViewById(R.id.rl_right).performClick();
        assertTrue(chose.isFinishing());
    }

    @Test
    public void theWatchPageListsTheGamesSchedulesAndTheFilterNarrowsThemToOneMatch() {
        final SeeMatchV2SingleFragment page = openWatchPage();
        // ELITE_LEAGUE appearing marks that the unfiltered list has arrived. Before that the rows
        // may be empty or partial.
        TestSupport.runUntil(() -> rowTexts(list(page)).contains(ELITE_LEAGUE));
        List<String> all = rowTexts(list(page));
        assertTrue(all.toString(), all.contains(CITY_CHALLENGE));
        assertTrue(all.toString(), all.contains("闪电战队"));
        assertTrue(all.toString(), all.contains("雷霆战队"));

        // Row 0 of the chooser is the city challenge (match 1).
        filter(page, 0);
        // The title alone is not enough to wait on, because the list must also have rows again
        // before it is read.
        TestSupport.runUntil(() -> CITY_CHALLENGE.equals(
                ((android.widget.TextView) page.getView().findViewById(R.id.txt_title)).getText().toString())
                && !rowTexts(list(page)).isEmpty());
        List<String> narrowed = rowTexts(list(page));
        assertTrue(narrowed.toString(), narrowed.contains(CITY_CHALLENGE));
        assertFalse(narrowed.toString(), narrowed.contains(ELITE_LEAGUE));

        // a schedule row opens the schedule's page (the platform's own schedules)
        scheduleRow(list(page)).performClick();
        TestSupport.idleFor(100);
        Intent detail = TestSupport.started(main, ScheduleDetailActivity.class);
        // The first visible schedule row may be any city challenge schedule, so any of these ids
        // is accepted.
        assertTrue(Arrays.asList("1", "2", "12").contains(
                detail.getStringExtra("com.lx.competition.app.schedule_detail_id")));
    }

    /** The first row of the list that shows a schedule (not a date or a match title). */
    private static View scheduleRow(RecyclerView list) {
        // This forces a layout pass so the RecyclerView has attached children to scan.
        ScheduleScreens.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only schedule rows carry txt_blue_name; date and match title rows don't.
            if (list.getChildAt(i).findViewById(R.id.txt_blue_name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no schedule row");
    }

    @Test
    public void aMatchWithoutSchedulesShowsTheEmptyPage() {
        final SeeMatchV2SingleFragment page = openWatchPage();
        TestSupport.runUntil(() -> rowTexts(list(page)).contains(ELITE_LEAGUE));

        // Row 3 of the chooser is the fun match (match 4), which has no schedules.
        filter(page, 3);
        final ProgressLayout progress = page.getView().findViewById(R.id.progress_layout);
        // Without this wait, the check below could still see the unfiltered list.
        TestSupport.runUntil(progress::isNone);
        // An empty result either hides the list or leaves it with no items, and both count.
        assertTrue(list(page).getVisibility() != View.VISIBLE || list(page).getAdapter().getItemCount() == 0);
    }
}
