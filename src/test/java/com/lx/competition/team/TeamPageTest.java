/*
 * Robolectric tests of the team detail page, run against the backend that setUp starts before each
 * test. Each test logs in, opens a page through openTeam and waits until the team's name shows. It
 * then taps views and checks two things: the page's texts and visibilities, and the server rows
 * read back through team and membership. The seed in the class comment decides the role the user
 * has on each page: captain, member or outsider.
 */
package com.lx.competition.team;

import static com.lx.competition.support.TestSupport.tapInDialog;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.team.TeamScreens.membership;
import static com.lx.competition.team.TeamScreens.openTeam;
import static com.lx.competition.team.TeamScreens.team;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.team.TeamDetailActivity;
import com.lx.competition.ui.fragment.mine.team.MineTeamRecordFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 48: the team page (info, notice and description, leaving, the record tab) and applying to
 * join from it.
 *
 * Seed: user 1 captains team 1 "闪电战队" (LoL; notice "每晚八点训练"), user 2 is a member of team 3
 * "吃鸡小分队" (PUBG), and team 5 "峡谷守望" (王者荣耀) has no tie to user 1.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPageTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void theCaptainSeesTheTeamAndChangesItsNotice() {
        TestSupport.login();
        // Team 1 is captained by the default login user (user 1), so this page shows the captain's
        // controls.
        final TeamDetailActivity detail = openTeam(1, 1);
        assertTrue(texts(detail).contains("英雄联盟城市赛常客"));
        assertTrue(texts(detail).contains("每晚八点训练"));
        assertTrue(texts(detail).contains("电竞小王"));
        // a member may chat, and nobody is asked to apply
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_chat).getVisibility());
        // A member gets the chat row, while the apply row stays GONE, so it takes no layout space.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_add_team).getVisibility());

        detail.findViewById(R.id.rl_team_adv_edit).performClick();
        // The edit tap is expected to open the notice dialog, so the latest dialog is taken to be
        // that dialog.
        Dialog notice = ShadowDialog.getLatestDialog();
        ((EditText) notice.findViewById(R.id.et_notice_content)).setText("周六打比赛");
        tapInDialog(R.id.rl_ensure);

        // The server is polled first, then the test idles for 300, and only then is the page
        // checked. This keeps a page that never reloads from passing before the server has the new
        // notice.
        TestSupport.runUntil(() -> "周六打比赛".equals(team(1).get("notice").getAsString()));
        TestSupport.idleFor(300);
        TestSupport.runUntil(() -> texts(detail).contains("周六打比赛"));
    }

    @Test
    public void aMemberLeavesTheTeamAndThePageCloses() {
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        // User 2 is a plain member of team 3; the second argument only goes into the intent as the
        // game id.
        TeamDetailActivity detail = openTeam(3, 2);
        // only the captain edits the texts
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.rl_edit).getVisibility());
        // Non-captains get INVISIBLE, not GONE, so the rows keep their space.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.rl_team_adv_edit).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_exit_team).getVisibility());

        detail.findViewById(R.id.rl_exit_team).performClick();
        tapInDialog(R.id.rl_ensure);

        TestSupport.runUntil(detail::isFinishing);
        // Leaving deletes the teamMembers row, so membership finds nothing and returns null.
        assertNull(membership(3, 2));
    }

    @Test
    public void aPlayerAppliesToJoinFromTheTeamPage() {
        TestSupport.login();
        // User 1 has no tie to team 5, so the page offers the apply row instead of chat.
        final TeamDetailActivity detail = openTeam(5, 3);
        assertEquals(View.GONE, detail.findViewById(R.id.rl_chat).getVisibility());
        final TextView apply = detail.findViewById(R.id.txt_add_team);
        assertEquals("申请加入", apply.getText().toString());

        detail.findViewById(R.id.rl_add_team).performClick();
        tapInDialog(R.id.rl_ensure);

        TestSupport.runUntil(() -> membership(5, 1) != null);
        // An application is stored as a teamMembers row whose examineFlag is 0, meaning it has not
        // yet been examined.
        assertEquals(0, membership(5, 1).get("examineFlag").getAsInt());
        TestSupport.runUntil(() -> "审核中".equals(apply.getText().toString()));
        // Once the application is pending, the row is disabled, so a second tap cannot apply
        // again.
        assertFalse(detail.findViewById(R.id.rl_add_team).isEnabled());
    }

    @Test
    public void theRecordTabShowsTheTeamRecord() {
        TestSupport.login();
        TeamDetailActivity detail = openTeam(1, 1);
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2);
        final RecyclerView record = detail.findViewById(R.id.recycler_view_record);
        // The test idles first, then polls until the record list has at least one row.
        TestSupport.idleFor(1600);
        TestSupport.runUntil(() -> record.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aRefreshOfTheRecordTabShowsTheRecordOnce() {
        TestSupport.login();
        TeamDetailActivity detail = openTeam(1, 1);
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2);
        View page = null;
        // The record tab's views are taken from its fragment's view. If no MineTeamRecordFragment
        // is attached, page stays null and the next line throws.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineTeamRecordFragment) {
                page = f.getView();
            }
        }
        final RecyclerView record = page.findViewById(R.id.recycler_view_record);
        final RecyclerView schedules = page.findViewById(R.id.recycler_view_schedule_recent);
        TestSupport.idleFor(1600);
        TestSupport.runUntil(() -> record.getAdapter().getItemCount() > 0);
        final SmartRefreshLayout refresh = page.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        TestSupport.idleFor(1600);
        TestSupport.runUntil(() -> !refresh.isRefreshing());
        // After the refresh there must still be exactly one record and ten recent schedules. A
        // refresh that appended its results to the old rows would leave two records here.
        assertEquals(1, record.getAdapter().getItemCount());
        assertEquals(10, schedules.getAdapter().getItemCount());
    }
}
