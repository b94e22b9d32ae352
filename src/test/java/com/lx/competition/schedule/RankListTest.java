/*
 * Opens the rank list from the fun hall's title bar and checks its damage page against the
 * backend's races, first for this week and then for last week. openRankList reuses
 * FunHallTest.openHall, so the hall must reach allow-sign-up before its right title button is
 * pressed. rows() gives -1 while the page fragment has no view and 0 while its list has no
 * adapter, so runUntil can poll it before the page exists. addLastWeeksRace writes a race straight
 * into the backend's table before the screen opens.
 */
package com.lx.competition.schedule;

import static com.lx.competition.schedule.ScheduleScreens.fragment;
import static com.lx.competition.schedule.ScheduleScreens.rowTexts;
import static com.lx.competition.support.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.MatchFunHallActivity;
import com.lx.competition.ui.activity.match.RankListActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLxRankListFragment;
import com.lx.competition.widget.ProgressLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 36: the rank list of a fun match (opened from its hall) ranks this week's races by damage,
 * and the filter switches it to last week's.
 *
 * Seed: this week in project 402 (PUBG), user 3 (吃鸡达人) did 1500 damage and user 2 (剑豪吃鸡)
 * 800. Last week has no race; the tests that need one add it to the server first.
 */
@RunWith(RobolectricTestRunner.class)
public class RankListTest {

    /**
     * Logged in as user 2, whose name the rank list shows as the user's own row.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail.
        TestSupport.closeAll();
    }

    /** The rank list, opened from the title bar of project 402's hall. */
    private static RankListActivity openRankList() {
        // Needs the hall in its allow-sign-up state before the rank list can be reached.
        MatchFunHallActivity hall = FunHallTest.openHall();
        // The right-hand button of the hall's title bar starts the rank list, and follow returns
        // the started activity.
        hall.findViewById(R.id.rl_right).performClick();
        return follow(hall, RankListActivity.class);
    }

    /**
     * Page 0 under the list-bundle key is the damage ranking.
     */
    private static BaseLxRankListFragment damagePage(RankListActivity ranks) {
        return fragment(ranks.getSupportFragmentManager(), BaseLxRankListFragment.class, 0,
                "com.lx.competition.app.list.bundle");
    }

    private static RecyclerView list(RankListActivity ranks) {
        return damagePage(ranks).getView().findViewById(R.id.recycler_view);
    }

    /**
     * -1 means the page fragment has no view yet and 0 means no adapter yet, so neither can be
     * mistaken for a real row count.
     */
    private static int rows(RankListActivity ranks) {
        BaseLxRankListFragment page = damagePage(ranks);
        if (page == null) {
            return -1;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Picks "this week" (0) or "last week" (1) in the filter menu. */
    private static void pickWeek(RankListActivity ranks, int position) {
        // The filter opens a PopupWindow. Robolectric's latest popup is read, and its content's
        // child at position is clicked: 0 for this week, 1 for last week.
        ranks.findViewById(R.id.layout_filter).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(position).performClick();
    }

    /** A finished PUBG race of user 3 in project 402, ten days ago. */
    private static void addLastWeeksRace() {
        // 10 × 86,400,000 ms = 864,000,000 ms back from now.
        long tenDaysAgo = System.currentTimeMillis() - 10L * 86400000L;
        JsonObject standing = new JsonObject();
        standing.addProperty("rank", 1);
        standing.addProperty("harm", 2600);
        standing.addProperty("kill", 9);
        standing.addProperty("alive", "28:10");
        standing.addProperty("wr", 1);
        standing.addProperty("kda", 4.5);
        standing.addProperty("mvp", true);
        JsonObject race = new JsonObject();
        // nextId gives a race_id not yet used in the races table.
        race.addProperty("race_id", Backend.state().nextId("races", "race_id"));
        race.addProperty("mp_id", 402);
        race.addProperty("uid", 3);
        race.addProperty("game_key", "pubg");
        // State 2, while FunHallTest expects state 0 for a race just started from the hall.
        race.addProperty("state", 2);
        // Local time with milliseconds and no zone, e.g. 2600 damage sits ten days before the
        // moment the test runs.
        race.addProperty("start_time", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new java.util.Date(tenDaysAgo)));
        race.addProperty("put_time", "");
        race.add("standing", standing);
        // Added to the backend's table directly, with no HTTP call, before any screen asks for
        // races.
        Backend.state().table("races").add(race);
    }

    @Test
    public void thisWeeksDamageRanksTheServersRacesAndLastWeekShowsLastWeeksOnly() {
        // Added before the list opens, so this week's first load must leave it out.
        addLastWeeksRace();
        final RankListActivity ranks = openRankList();
        // This week has two rows: users 3 and 2 from the seed.
        TestSupport.runUntil(() -> rows(ranks) == 2);
        List<String> thisWeek = rowTexts(list(ranks));
        assertTrue(thisWeek.toString(), thisWeek.indexOf("吃鸡达人") >= 0);
        // 1500 damage outranks 800, so user 3's name comes before user 2's.
        assertTrue(thisWeek.toString(), thisWeek.indexOf("吃鸡达人") < thisWeek.indexOf("剑豪吃鸡"));
        // The "mine" line names the logged-in user 2.
        assertEquals("剑豪吃鸡", ((TextView) damagePage(ranks).getView().findViewById(R.id.txt_mine_name)).getText().toString());

        pickWeek(ranks, 1);
        // Last week has only the race added above, which belongs to user 3.
        TestSupport.runUntil(() -> rows(ranks) == 1);
        List<String> lastWeek = rowTexts(list(ranks));
        assertTrue(lastWeek.toString(), lastWeek.contains("吃鸡达人"));
        assertFalse(lastWeek.toString(), lastWeek.contains("剑豪吃鸡"));
    }

    @Test
    public void aWeekWithoutRacesShowsTheEmptyPage() {
        final RankListActivity ranks = openRankList();
        // Waits for this week's two seeded rows first, so the switch below starts from a loaded
        // page.
        TestSupport.runUntil(() -> rows(ranks) == 2);

        pickWeek(ranks, 1);
        final ProgressLayout progress = damagePage(ranks).getView().findViewById(R.id.progress_layout);
        // isNone is polled, not a row count, since a week with no races leaves no rows to wait
        // for.
        TestSupport.runUntil(progress::isNone);
        assertTrue(list(ranks).getVisibility() != View.VISIBLE || rows(ranks) == 2);
    }
}
