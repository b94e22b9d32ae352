/*
 * Opens the game library fragment in a test host and checks each of its three tabs. A recommended
 * game opens its detail page, a topic opens its topic page with its games, and the chronicle lists
 * its entries. Each detail test reads the intent the library started, checks its id extra, and
 * then opens that activity with the same intent.
 */
package com.lx.competition.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.longyagame.GameDetailActivity;
import com.lx.competition.ui.activity.longyagame.SubjectDetailActivity;
import com.lx.competition.ui.fragment.game.GameFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 68: the game library (recommended games, topics, chronicle) and the game and topic detail
 * pages.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLibraryTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    private static FragmentActivity openLibrary() {
        FragmentActivity host = TestSupport.host(new GameFragment());
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        // Three tabs means the tab setup has finished and the pager pages exist.
        TestSupport.runUntil(() -> tabs.getTabCount() == 3);
        return host;
    }

    @Test
    public void aRecommendedGameOpensItsDetail() {
        FragmentActivity library = openLibrary();
        GameScreens.waitForText(library, "英雄联盟");
        // The list is found by its content because the pager holds a separate list on each page.
        RecyclerView games = GameScreens.listWith(library.findViewById(R.id.viewPager), "英雄联盟");
        // The row must hold both texts, the game name and 9.2.
        GameScreens.rowWith(games, "英雄联盟", "9.2").performClick();
        Intent intent = TestSupport.started(library, GameDetailActivity.class);
        // The detail screen is keyed by a game_id extra sent as a string.
        assertEquals("1", intent.getStringExtra("game_id"));

        GameDetailActivity detail = TestSupport.open(GameDetailActivity.class, intent);
        // Waits on the vendor line, which appears only once the detail has loaded.
        GameScreens.waitForText(detail, "厂商:拳头游戏");
        assertEquals("英雄联盟", ((TextView) detail.findViewById(R.id.tv_game_name)).getText().toString());
        assertTrue(TestSupport.texts(detail).contains("小编"));
        assertTrue(TestSupport.texts(detail).contains("当前版本:14.1"));
    }

    @Test
    public void aTopicShowsItsGames() {
        FragmentActivity library = openLibrary();
        ViewPager pager = library.findViewById(R.id.viewPager);
        // Page 1 is the topics tab; it must be selected for its list to be found.
        pager.setCurrentItem(1);
        GameScreens.waitForText(library, "新手入坑指南");
        RecyclerView topics = GameScreens.listWith(pager, "新手入坑指南");
        GameScreens.rowWith(topics, "新手入坑指南").performClick();
        Intent intent = TestSupport.started(library, SubjectDetailActivity.class);
        // The topic screen is keyed by a subject_id extra sent as a string.
        assertEquals("1", intent.getStringExtra("subject_id"));

        SubjectDetailActivity topic = TestSupport.open(SubjectDetailActivity.class, intent);
        GameScreens.waitForText(topic, "绝地求生");
        assertTrue(TestSupport.texts(topic).contains("新手入坑指南"));
        // The topic page shows its own title and the descriptions of its games.
        assertTrue(TestSupport.texts(topic).contains("5v5 团队竞技游戏"));
    }

    @Test
    public void theChronicleListsTheEntries() {
        FragmentActivity library = openLibrary();
        ((ViewPager) library.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 is the chronicle tab.
        GameScreens.waitForText(library, "第一届全球总决赛");
        assertTrue(TestSupport.texts(library).contains("2018-03-01"));
    }
}
