/*
 * Exercises the captain's controls on the members tab of a team page. membersTab switches the
 * pager to tab 1 and waits for a given row count; rowOf finds a row by a text that starts with the
 * nickname, so a name with a role suffix such as "峡谷之巅(副队长)" still matches. Tests that need an
 * applicant add a membership and a nickname through Backend.state() before logging in. Each test
 * acts through a row's operate or examine button and a dialog choice, then checks the membership
 * and team rows in the backend state. In these checks roleId "1", "2" and "3" stand for captain,
 * vice captain and member or applicant, and examineFlag 0 marks an application still pending.
 */
package com.lx.competition.team;

import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.tapInDialog;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.team.TeamScreens.membership;
import static com.lx.competition.team.TeamScreens.openTeam;
import static com.lx.competition.team.TeamScreens.team;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.backend.J;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.team.TeamDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 49: the captain manages the members on the members tab of the team page: approves an
 * applicant, hands the captaincy on, removes a member, invites by a share link; other members
 * only see the list.
 *
 * Seed: team 1 "闪电战队" has captain user 1 (电竞小王), vice captain user 3 (吃鸡达人, member row 2)
 * and member user 4 (峡谷之巅); in team 3 user 2 is a plain member and user 1 an applicant.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** The members tab of a team page, once {@code count} rows are listed. */
    private static RecyclerView membersTab(TeamDetailActivity detail, final int count) {
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The member list loads after the tab switch, so the adapter can be null or short at
        // first.
        final RecyclerView members = detail.findViewById(R.id.recycler_view_member);
        // Waiting for an exact count also proves that a row added by a test is listed.
        TestSupport.runUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == count);
        return members;
    }

    /** The row of the member whose name shows {@code nickName}. */
    private static View rowOf(RecyclerView members, String nickName) {
        // Checks every text of every row and returns the first row with a match.
        for (int i = 0; i < members.getAdapter().getItemCount(); i++) {
            View row = row(members, i);
            for (String text : texts(row)) {
                if (text.startsWith(nickName)) {
                    return row;
                }
            }
        }
        // Fails the test when no row matches, rather than returning null.
        throw new AssertionError("no member " + nickName);
    }

    @Test
    public void theCaptainApprovesAnApplicant() {
        // user 5 has applied to team 1
        Backend.state().table("teamMembers").add(J.obj("id", 50, "groupId", 1, "uid", 5,
                "roleId", "3", "examineFlag", 0, "create_time", "2020-01-01 00:00:00"));
        // Gives the applicant a name that rowOf can find.
        Backend.state().user(5).addProperty("nickName", "新人");
        TestSupport.login();
        TeamDetailActivity detail = openTeam(1, 1);
        // Four rows: the three seeded members plus the applicant.
        RecyclerView members = membersTab(detail, 4);

        View applicant = rowOf(members, "新人");
        // The captain sees the examine button on a pending applicant's row.
        assertEquals(View.VISIBLE, applicant.findViewById(R.id.rl_examine).getVisibility());
        applicant.findViewById(R.id.rl_examine).performClick();
        tapInDialog(R.id.rl_agree);

        // Approval sets examineFlag to 1.
        TestSupport.runUntil(() -> membership(1, 5).get("examineFlag").getAsInt() == 1);
    }

    @Test
    public void theCaptainRejectsAnApplicant() {
        // user 5 has applied to team 1
        Backend.state().table("teamMembers").add(J.obj("id", 50, "groupId", 1, "uid", 5,
                "roleId", "3", "examineFlag", 0, "create_time", "2020-01-01 00:00:00"));
        Backend.state().user(5).addProperty("nickName", "新人");
        TestSupport.login();
        TeamDetailActivity detail = openTeam(1, 1);
        final RecyclerView members = membersTab(detail, 4);

        rowOf(members, "新人").findViewById(R.id.rl_examine).performClick();
        tapInDialog(R.id.rl_not_agree);

        // Rejecting deletes the membership row instead of flagging it.
        TestSupport.runUntil(() -> membership(1, 5) == null);
        // The list reloads back to the three seeded members.
        TestSupport.runUntil(() -> members.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theCaptainMakesAMemberViceCaptain() {
        TestSupport.login();
        TeamDetailActivity detail = openTeam(1, 1);
        final RecyclerView members = membersTab(detail, 3);

        // ll_second in the operate dialog is the vice-captain choice, confirmed by the second
        // dialog.
        rowOf(members, "峡谷之巅").findViewById(R.id.rl_operate).performClick();
        tapInDialog(R.id.ll_second);
        tapInDialog(R.id.rl_ensure);

        // The member's role becomes "2".
        TestSupport.runUntil(() -> "2".equals(membership(1, 4).get("roleId").getAsString()));
        // The team's owner uid stays with user 1.
        assertEquals(1, team(1).get("uid").getAsInt());
        // the list is loaded again and names the new role
        TestSupport.runUntil(() -> texts(rowOf(members, "峡谷之巅")).contains("峡谷之巅(副队长)"));
    }

    @Test
    public void theCaptainHandsTheCaptaincyToTheViceCaptain() {
        TestSupport.login();
        TeamDetailActivity detail = openTeam(1, 1);
        RecyclerView members = membersTab(detail, 3);

        rowOf(members, "吃鸡达人").findViewById(R.id.rl_operate).performClick();
        // ll_first hands over the captaincy.
        tapInDialog(R.id.ll_first);
        tapInDialog(R.id.rl_ensure);

        // The new captain gets role "1", the old captain drops to "3", and the team row's uid
        // moves to user 3.
        TestSupport.runUntil(() -> "1".equals(membership(1, 3).get("roleId").getAsString()));
        assertEquals("3", membership(1, 1).get("roleId").getAsString());
        assertEquals(3, team(1).get("uid").getAsInt());
    }

    @Test
    public void theCaptainRemovesAMember() {
        TestSupport.login();
        TeamDetailActivity detail = openTeam(1, 1);
        final RecyclerView members = membersTab(detail, 3);

        rowOf(members, "峡谷之巅").findViewById(R.id.rl_operate).performClick();
        // ll_four is the remove choice.
        tapInDialog(R.id.ll_four);
        tapInDialog(R.id.rl_ensure);

        // Removal deletes the membership row, and the list reloads to two rows.
        TestSupport.runUntil(() -> membership(1, 4) == null);
        TestSupport.runUntil(() -> members.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theCaptainInvitesPlayersByShareLink() {
        TestSupport.login();
        TeamDetailActivity detail = openTeam(1, 1);
        membersTab(detail, 3);

        detail.findViewById(R.id.rl_invite_to_team).performClick();
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_share);
        // Row 0 of the share dialog is the first platform.
        row(platforms, 0).findViewById(R.id.layout_item).performClick();

        final ShadowActivity shadow = shadowOf(detail);
        TestSupport.runUntil(() -> shadow.peekNextStartedActivity() != null);
        // The started intent is a chooser that carries the actual share intent in EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share text names the team, carries the invite query with team id and inviter name,
        // and ends with the game id.
        assertTrue(text, text.contains("邀请你加入战队 闪电战队"));
        assertTrue(text, text.contains("mod=inviteMember&id=1&inviter_name=电竞小王"));
        assertTrue(text, text.endsWith("&game_id=1"));
    }

    @Test
    public void aMemberWhoIsNotCaptainCannotManage() {
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        // User 2 is a plain member of team 3.
        TeamDetailActivity detail = openTeam(3, 2);
        // Three rows: the captain, user 2 and the applicant user 1.
        RecyclerView members = membersTab(detail, 3);

        // the captain, user 2 and user 1 who applies
        for (int i = 0; i < 3; i++) {
            View row = row(members, i);
            // A member who is not captain sees neither the operate button nor the examine button
            // on any row.
            assertTrue(row.findViewById(R.id.rl_operate).getVisibility() != View.VISIBLE);
            assertTrue(row.findViewById(R.id.rl_examine).getVisibility() != View.VISIBLE);
        }
    }
}
