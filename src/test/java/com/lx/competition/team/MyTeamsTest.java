/*
 * Logs in as user 2, opens the "my teams" screen and waits for its joined list to show both seeded
 * teams, the captained one in row 0 and the member one in row 1. It then taps the second row and
 * checks that the team page is started with team id 3 and game id 2 as extras.
 */
package com.lx.competition.team;

import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.mine.MineTeamActivity;
import com.lx.competition.ui.activity.team.TeamDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 46: my teams, and from there the page of one of them.
 *
 * Seed: user 2 captains team 2 "雷霆战队" (LoL) and is a member of team 3 "吃鸡小分队" (PUBG).
 */
@RunWith(RobolectricTestRunner.class)
public class MyTeamsTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void myTeamsListTheTeamsIAmInAndOpenTheirPage() {
        // User 2 is the seeded user with two teams, one as captain and one as a plain member.
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        final MineTeamActivity mine = Robolectric.buildActivity(MineTeamActivity.class).setup().get();
        final RecyclerView joined = mine.findViewById(R.id.recycler_view_joined);
        // The list fills after a network call; the count of exactly 2 also proves no other team is
        // listed.
        TestSupport.runUntil(() -> joined.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(joined, 0)).contains("雷霆战队"));
        assertTrue(texts(row(joined, 1)).contains("吃鸡小分队"));

        // Row 1 is team 3 吃鸡小分队 (PUBG, game 2).
        row(joined, 1).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 is not a seeded id, so a missing extra fails these checks.
        assertEquals(3, next.getIntExtra("com.lx.competition.app.list.bundle", 0));
        assertEquals(2, next.getIntExtra("com.lx.competition.app.game_id", 0));
    }
}
