/*
 * Opens each match and schedule data screen with the extras the schedule rows use, and checks the
 * texts it builds from the server's seeded rows. Every test starts a fresh backend and opens the
 * screen. It then waits for a status text that shows only after the server has answered, and reads
 * named TextViews. Only the before-match screen goes through openLaidOut; the others are opened
 * directly.
 */
package com.lx.competition.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.wanPlus.EatChickenMinuteDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenOverDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.EventRecordActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameDataCompareActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 64 and 65: the data pages of a match, opened as the schedule rows open them (extras
 * schedule_id and title): a MOBA match before, during and after it is played, and a PUBG schedule
 * being played and finished.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDataTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /**
     * Builds the intent for any of these screens: schedule_id picks the server row, and title is
     * passed through and shown, as the explanation line of the schedule 2001 test proves.
     */
    private static Intent schedule(Class<?> screen, String id, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("schedule_id", id).putExtra("title", title);
    }

    @Test
    public void aMatchNotStartedShowsBothTeamsAndTheirRecords() {
        GameContestMinuteDetailActivity before = GameScreens.openLaidOut(GameContestMinuteDetailActivity.class,
                schedule(GameContestMinuteDetailActivity.class, "1004", "雷霆战队 vs 海岛猎人"));
        // 即将开始 is the status text, shown only after the schedule has loaded, so the team and
        // format fields are filled by then.
        GameScreens.waitForText(before, "即将开始");
        assertEquals("雷霆战队", ((TextView) before.findViewById(R.id.tv_left_name)).getText().toString());
        assertEquals("海岛猎人", ((TextView) before.findViewById(R.id.tv_right_name)).getText().toString());
        assertEquals("BO3", ((TextView) before.findViewById(R.id.tv_contest_name)).getText().toString());
        // The recent-results section loads after the header, hence a second wait.
        GameScreens.waitForText(before, "近期表现-雷霆战队");

        before.findViewById(R.id.tv_more_exploits).performClick();
        // The recorded start is opened as its own activity; the record page then shows both teams'
        // recent results.
        EventRecordActivity record = TestSupport.open(EventRecordActivity.class, TestSupport.started(before, EventRecordActivity.class));
        assertTrue(TestSupport.texts(record).contains("战绩对比"));
        assertTrue(TestSupport.texts(record).contains("近期表现-海岛猎人"));
    }

    @Test
    public void aLiveMatchShowsItsScoreAndOpensTheDataComparison() {
        GameContestIngActivity live = TestSupport.open(GameContestIngActivity.class,
                schedule(GameContestIngActivity.class, "1003", "闪电战队 vs 吃鸡小分队"));
        GameScreens.waitForText(live, "进行中");
        // Schedule 1003 is in progress at 1:0.
        assertEquals("1:0", ((TextView) live.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("闪电战队", ((TextView) live.findViewById(R.id.tv_left_contest_name)).getText().toString());

        live.findViewById(R.id.tv_data_compare).performClick();
        GameDataCompareActivity compare = TestSupport.open(GameDataCompareActivity.class, TestSupport.started(live, GameDataCompareActivity.class));
        // Comparison values are shown as percentages with two decimals: 55.00% for the left team
        // and 45.00% for the right.
        assertEquals("55.00%", ((TextView) compare.findViewById(R.id.tv_text_left_1)).getText().toString());
        assertEquals("45.00%", ((TextView) compare.findViewById(R.id.tv_text_right_1)).getText().toString());
    }

    @Test
    public void aLiveMatchShowsLastHitsAndDamagePerMinuteUnderTheirCaptions() {
        GameContestIngActivity live = TestSupport.open(GameContestIngActivity.class,
                schedule(GameContestIngActivity.class, "1003", "闪电战队 vs 吃鸡小分队"));
        GameScreens.waitForText(live, "进行中");
        // "分均补刀" and "分均输出": lasthitpermin 33 vs 29, damagetoheropermin 2500 vs 2100
        assertEquals("33", ((TextView) live.findViewById(R.id.tv_adc_left)).getText().toString());
        assertEquals("2100", ((TextView) live.findViewById(R.id.tv_output_right)).getText().toString());
    }

    @Test
    public void aFinishedMatchShowsItsResultAndGames() {
        GameOverActivity over = TestSupport.open(GameOverActivity.class,
                schedule(GameOverActivity.class, "1001", "闪电战队 vs 雷霆战队"));
        GameScreens.waitForText(over, "已结束");
        // Schedule 1001 ended 2:1, so 2 + 1 = 3 games were played, and linearyout_game holds one
        // child per game.
        assertEquals("2:1", ((TextView) over.findViewById(R.id.tv_score)).getText().toString());
        LinearLayout games = over.findViewById(R.id.linearyout_game);
        assertEquals(3, games.getChildCount());
        assertEquals("15", ((TextView) over.findViewById(R.id.tv_text_context_data_left)).getText().toString());
        assertEquals("1980", ((TextView) over.findViewById(R.id.tv_text_context_data)).getText().toString());
    }

    @Test
    public void aPubgScheduleBeingPlayedShowsItsStageAndTeams() {
        // Changes is_over on the server's row for schedule 2001 before the screen asks for it; the
        // finished-schedule test below uses the row as seeded.
        Backend.state().find("pubgSchedules", "schedule_id", "2001").addProperty("is_over", "1");
        EatChickenMinuteDetailsActivity pubg = TestSupport.open(EatChickenMinuteDetailsActivity.class,
                schedule(EatChickenMinuteDetailsActivity.class, "2001", "PUBG 积分赛 第1天"));
        GameScreens.waitForText(pubg, "进行中");
        // The explanation line joins the stage name, the title extra and the format figures into a
        // single string.
        assertEquals("积分赛PUBG 积分赛 第1天/4GAMES/64排", ((TextView) pubg.findViewById(R.id.tv_game_explain)).getText().toString());
        // The team list arrives after the header, so wait for a team name.
        GameScreens.waitForText(pubg, "海岛猎人");
        assertTrue(TestSupport.texts(pubg).contains("吃鸡小分队"));
    }

    @Test
    public void aFinishedPubgScheduleShowsTheStandingsOverallAndPerGame() {
        EatChickenOverDetailsActivity pubg = TestSupport.open(EatChickenOverDetailsActivity.class,
                schedule(EatChickenOverDetailsActivity.class, "2001", "PUBG 积分赛 第1天"));
        GameScreens.waitForText(pubg, "已结束");
        assertTrue(TestSupport.texts(pubg).contains("PUBG 积分赛 第1天"));
        GameScreens.waitForText(pubg, "吃鸡小分队");
        // 30 is a figure of the overall standings, which show first.
        assertTrue(TestSupport.texts(pubg).contains("30"));
        assertTrue(TestSupport.texts(pubg).toString(), TestSupport.texts(pubg).contains("1. 吃鸡小分队队员1  击杀 9"));

        // Child 1 of linear_match_tab is the first game's tab.
        LinearLayout tabs = pubg.findViewById(R.id.linear_match_tab);
        assertEquals("第1场", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        // Switching tabs reloads the list; layout runs each round so the read texts are current,
        // and the loop stops once the overall 30 is gone.
        TestSupport.runUntil(() -> {
            TestSupport.layout(pubg.getWindow().getDecorView());
            return !TestSupport.texts(pubg).contains("30");
        });
        // 7 is a figure of game 1, and the tapped tab is marked selected.
        assertTrue(TestSupport.texts(pubg).contains("7"));
        assertTrue(tabs.getChildAt(1).isSelected());
    }
}
