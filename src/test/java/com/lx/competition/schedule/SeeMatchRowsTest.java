/*
 * Checks the rows of the "watch" page, page 1 of MainActivity's second bottom tab, with the user
 * logged out. setUp adds match 90, titled DATA_EVENT, and dataSchedule adds schedules of module
 * "wanplus" that point at it. Those are added before the page opens, to be in its first load, or
 * after, to come in only through a refresh. scheduleRow finds a row by both team names. Tapping it
 * starts an activity chosen by the row's status, which TestSupport.started checks. The team pairs
 * show the ids' names: teams 3 and 4 appear as "吃鸡小分队" and "海岛猎人".
 */
package com.lx.competition.schedule;

import static com.lx.competition.schedule.ScheduleScreens.fragment;
import static com.lx.competition.schedule.ScheduleScreens.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.backend.J;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;
import com.lx.competition.ui.fragment.home.v2.ScheduleV2Fragment;
import com.lx.competition.ui.fragment.match.v2.SeeMatchV2SingleFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 61, the rows of the "watch" page (user logged out): pulling down loads the schedules before
 * today, a schedule of the esports data (module not "platform") opens the data page of its status,
 * and a platform schedule asks for login.
 *
 * Seed: before today, League of Legends (game 1) has the university league (match 3, 29 and 30 days
 * ago) and the elite league (match 2, 2 days ago). Each test adds the esports-data schedules it taps
 * (ids of the contest schedules, event "英雄联盟职业联赛").
 */
@RunWith(RobolectricTestRunner.class)
public class SeeMatchRowsTest {

    private static final String DATA_EVENT = "英雄联盟职业联赛";
    private static final String UNIVERSITY_LEAGUE = "王者荣耀高校联赛";
    /**
     * One hour in ms. 24 * HOUR is a day, e.g. 86,400,000.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Kept in a field, since page() and list() look fragments up through its fragment manager.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // Match 90 gives the data schedules their event title, which the tests read back in the
        // opened screen's "title" extra.
        Backend.state().table("matches").add(J.obj("id", 90, "title", DATA_EVENT));
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** An esports-data schedule of game 1 on the server. */
    private static void dataSchedule(int vsId, int left, int right, long start, String alive, int leftScore,
                                     int rightScore, boolean bocai) {
        // Each data schedule lasts two hours from start. "module" is "wanplus", not "platform",
        // and bocai marks a schedule that shows the match label.
        Backend.state().table("schedules").add(J.obj("vsId", vsId, "matchId", 90, "gameId", 1, "round", 1, "bo", 3,
                "lteam", left, "rteam", right, "startTime", J.iso(start), "endTime", J.iso(start + 2 * HOUR),
                "alive", alive, "leftScore", leftScore, "rightScore", rightScore, "module", "wanplus", "bocai", bocai));
    }

    /** Tab 1 of the shell, swiped to its "watch" page, with the first schedules of game 1 listed. */
    private RecyclerView openWatchList() {
        main = TestSupport.open(MainActivity.class, null);
        ((ViewGroup) main.findViewById(R.id.bottom_navigator)).getChildAt(1).performClick();
        // Waits until the tab's ViewPager has an adapter, so its pages can be selected.
        TestSupport.runUntil(() -> {
            ScheduleV2Fragment tab = fragment(main.getSupportFragmentManager(), ScheduleV2Fragment.class, 0, null);
            return tab != null && ((ViewPager) tab.getView().findViewById(R.id.view_pager)).getAdapter() != null;
        });
        ScheduleV2Fragment tab = fragment(main.getSupportFragmentManager(), ScheduleV2Fragment.class, 0, null);
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        // "英雄联盟城市挑战赛" is a schedule the first load shows, so its text marks the list as loaded.
        TestSupport.runUntil(() -> page() != null && rowTexts(list()).contains("英雄联盟城市挑战赛"));
        return list();
    }

    private SeeMatchV2SingleFragment page() {
        // The watch page is the SeeMatchV2SingleFragment whose list-bundle argument is 1.
        return fragment(main.getSupportFragmentManager(), SeeMatchV2SingleFragment.class, 1,
                "com.lx.competition.app.list.bundle");
    }

    private RecyclerView list() {
        return page().getView().findViewById(R.id.recycler_view);
    }

    /** The schedule row showing both teams. */
    private static View scheduleRow(RecyclerView list, String left, String right) {
        // The list is laid out first so its rows are bound before they are searched.
        ScheduleScreens.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows with a blue-side name view are schedule rows. A row must show both team
            // names.
            if (row.findViewById(R.id.txt_blue_name) != null && TestSupport.texts(row).contains(left)
                    && TestSupport.texts(row).contains(right)) {
                return row;
            }
        }
        // The failure message lists every row text, to show which rows were there.
        throw new AssertionError("no row " + left + " - " + right + " in " + rowTexts(list));
    }

    @Test
    public void pullingDownListsTheEarlierSchedulesAboveAndAFinishedDataScheduleOpensItsResult() {
        final RecyclerView list = openWatchList();
        // The university league is from before today, so the first load does not list it.
        assertFalse(rowTexts(list).contains(UNIVERSITY_LEAGUE));
        // Added after the first load and a day in the past, right side won 0 to 2. Only the
        // refresh below can bring it in.
        dataSchedule(1002, 3, 4, System.currentTimeMillis() - 24 * HOUR, "rightWin", 0, 2, false);

        ((SmartRefreshLayout) page().getView().findViewById(R.id.refresh_layout)).autoRefresh();
        TestSupport.runUntil(() -> rowTexts(list).contains(UNIVERSITY_LEAGUE) && rowTexts(list).contains(DATA_EVENT));
        List<String> texts = rowTexts(list);
        // The earlier schedules are inserted above the ones already listed.
        assertTrue(texts.toString(), texts.indexOf(UNIVERSITY_LEAGUE) < texts.indexOf("英雄联盟城市挑战赛"));

        View finished = scheduleRow(list, "吃鸡小分队", "海岛猎人");
        // The score shows as "0 : 2" from leftScore 0 and rightScore 2, with status "已结束" for
        // "rightWin".
        assertTrue(TestSupport.texts(finished).contains("0 : 2"));
        assertTrue(TestSupport.texts(finished).contains("已结束"));
        finished.performClick();
        // A finished data schedule opens its result screen with the vsId as a string and the event
        // title.
        Intent over = TestSupport.started(main, GameOverActivity.class);
        assertEquals("1002", over.getStringExtra("schedule_id"));
        assertEquals(DATA_EVENT, over.getStringExtra("title"));
    }

    @Test
    public void dataSchedulesOpenTheirDataPageByStatusAndAPlatformScheduleAsksForLogin() {
        long now = System.currentTimeMillis();
        // 1003 started now with status "pking". 1004 starts a day later with "nullStart" and bocai
        // true. Both are in the first load.
        dataSchedule(1003, 1, 3, now, "pking", 1, 0, false);
        dataSchedule(1004, 2, 4, now + 24 * HOUR, "nullStart", 0, 0, true);
        RecyclerView list = openWatchList();

        View coming = scheduleRow(list, "雷霆战队", "海岛猎人");
        assertTrue(TestSupport.texts(coming).contains("即将开始"));
        // bocai true shows the match label on the row.
        assertEquals(View.VISIBLE, coming.findViewById(R.id.img_match_label).getVisibility());
        coming.performClick();
        Intent detail = TestSupport.started(main, GameContestMinuteDetailActivity.class);
        assertEquals("1004", detail.getStringExtra("schedule_id"));
        assertEquals(DATA_EVENT, detail.getStringExtra("title"));
        // bocai true reaches the detail screen as the string "1".
        assertEquals("1", detail.getStringExtra("bocai"));

        View live = scheduleRow(list, "闪电战队", "吃鸡小分队");
        // The "pking" status shows as "进行中" and opens the in-progress screen.
        assertTrue(TestSupport.texts(live).contains("进行中"));
        live.performClick();
        Intent ing = TestSupport.started(main, GameContestIngActivity.class);
        assertEquals("1003", ing.getStringExtra("schedule_id"));

        // a platform schedule asks a logged-out user to log in
        scheduleRow(list, "闪电战队", "雷霆战队").performClick();
        // A logged-out tap on a platform schedule starts the phone-number login screen.
        TestSupport.started(main, CheckPhoneNumberActivity.class);
    }
}
