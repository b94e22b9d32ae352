/*
 * Opens the tournament screens with the extras event_id and title_name and follows them to the
 * screens they start. The schedule and teams tabs are lists inside a ViewPager, found by the texts
 * they show. Their row clicks are checked through the intents they start. The event screen checks
 * its standings and its format panel.
 */
package com.lx.competition.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.wanPlus.GameContestActivity;
import com.lx.competition.ui.activity.wanPlus.GameJediSurvivalDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;
import com.lx.competition.ui.activity.wanPlus.WebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 66: the tournament page (its schedule, its teams with their standings, the web pages) and
 * the PUBG standings of an event.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /**
     * event_id picks the event on the server; title_name is the screen's title.
     */
    private static Intent event(Class<?> screen, String id, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("event_id", id).putExtra("title_name", title);
    }

    @Test
    public void theTournamentListsItsSchedulesAndOpensAFinishedOne() {
        GameContestActivity contest = TestSupport.open(GameContestActivity.class, event(GameContestActivity.class, "1", "英雄联盟职业联赛"));
        TabLayout tabs = contest.findViewById(R.id.tabLayout);
        // The three tabs are there at once, before any data has arrived.
        assertEquals(3, tabs.getTabCount());
        GameScreens.waitForText(contest, "闪电战队");
        // Waiting for both 已结束 and 即将开始 ensures finished and upcoming schedules are both in the
        // list.
        GameScreens.waitForText(contest, "已结束");
        GameScreens.waitForText(contest, "即将开始");

        RecyclerView schedules = GameScreens.listWith(contest.findViewById(R.id.viewPager), "闪电战队");
        // The 2:1 row is schedule 1001; a finished row opens GameOverActivity with its
        // schedule_id.
        GameScreens.rowWith(schedules, "闪电战队", "雷霆战队", "2:1").performClick();
        Intent intent = TestSupport.awaitStarted(contest, GameOverActivity.class);
        assertEquals("1001", intent.getStringExtra("schedule_id"));
    }

    @Test
    public void theTeamsTabRanksTheTeamsAndOpensATeamsPage() {
        GameContestActivity contest = TestSupport.open(GameContestActivity.class, event(GameContestActivity.class, "1", "英雄联盟职业联赛"));
        ViewPager pager = contest.findViewById(R.id.viewPager);
        // Page 1 is the teams tab; idling lets the pager attach it before its texts are searched.
        pager.setCurrentItem(1);
        TestSupport.idleFor(100);
        GameScreens.waitForText(contest, "A组");
        RecyclerView teams = GameScreens.listWith(pager, "A组");
        // Row 1 is checked as the top team and must show the rank 1.
        View first = TestSupport.row(teams, 1);
        assertTrue(TestSupport.texts(first).toString(), TestSupport.texts(first).contains("1"));
        first.performClick();
        Intent page = TestSupport.started(contest, WebViewActivity.class);
        // A team row opens WebViewActivity, its url extra pointing at the team page.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("http://contest.example/module/team.html#/"));

        WebViewActivity web = TestSupport.open(WebViewActivity.class, page);
        WebView view = web.findViewById(R.id.webView1);
        // The web view loads exactly the url it was given.
        assertEquals(page.getStringExtra("url"), view.getUrl());
    }

    @Test
    public void thePubgEventShowsItsStandingsAndFormat() {
        GameJediSurvivalDetailsActivity event = TestSupport.open(GameJediSurvivalDetailsActivity.class,
                event(GameJediSurvivalDetailsActivity.class, "2", "绝地求生职业联赛"));
        GameScreens.waitForText(event, "积分赛");
        GameScreens.waitForText(event, "吃鸡小分队");
        assertTrue(TestSupport.texts(event).contains("总排名"));
        assertTrue(TestSupport.texts(event).contains("30"));

        // linear_format opens the format panel, whose points table includes 第1名10分.
        event.findViewById(R.id.linear_format).performClick();
        TestSupport.idleFor(100);
        GameScreens.waitForText(event, "第1名10分");
    }
}
