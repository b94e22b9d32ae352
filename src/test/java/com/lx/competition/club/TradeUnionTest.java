/*
 * Runs a union president's moderation flow through screens started directly by intent. The flow
 * covers the auditing screen's two pages (applications and muted members), the approval dialog,
 * the member operation screen's two switches, and the team list fragment in a bare activity. After
 * each click a runUntil poll waits on the associationMembers or associationApplies rows, so server
 * state is asserted and not only the UI. The second test edits a seeded member row before opening
 * the screen, so that member starts as a muted official.
 */
package com.lx.competition.club;

import static com.lx.competition.club.ClubScreens.find;
import static com.lx.competition.club.ClubScreens.view;
import static com.lx.competition.support.TestSupport.dialog;
import static com.lx.competition.support.TestSupport.page;
import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.shown;
import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.tradeunion.TradeUnionAuditingActivity;
import com.lx.competition.ui.activity.tradeunion.TradeunionOperationMemberActivity;
import com.lx.competition.ui.fragment.tradeunion.TradeUnionTreamListFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 79: the trade union. Its screens have no caller in the tree, so they are started by intent with
 * the extras their code reads (asso_id, role, other_uid). Seed: union 1 with president
 * user 1, members 2 and 4, teams "联盟一队" and "联盟二队", and a pending application of user 3
 * "吃鸡达人" for games 1 and 2.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeUnionTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void presidentApprovesAnApplicantMutesThemAndNamesThemOfficial() {
        TestSupport.login();
        Intent toAudit = new Intent(RuntimeEnvironment.getApplication(), TradeUnionAuditingActivity.class)
                .putExtra("asso_id", "1").putExtra("role", 2);
        TradeUnionAuditingActivity audit = Robolectric.buildActivity(TradeUnionAuditingActivity.class, toAudit).setup().get();
        ViewPager pager = (ViewPager) view(audit, R.id.view_page);
        // Page 1 must show its empty message first, so the muted list has loaded before the
        // applications are used.
        final View muted = page(pager, 1);
        TestSupport.runUntil(() -> shown(muted).contains("暂无禁言成员"));
        final View applies = page(pager, 0);
        TestSupport.runUntil(() -> shown(applies).contains("吃鸡达人"));

        // the applicant with the games they play; approve
        row((RecyclerView) applies.findViewById(R.id.recyclerView), 0).performClick();
        // The row click opens a dialog with the applicant's games; the seeded application lists
        // two.
        final RecyclerView games = dialog().findViewById(R.id.recycler_list);
        TestSupport.runUntil(() -> games.getAdapter().getItemCount() == 2);
        // Submitting the dialog approves the application.
        dialog().findViewById(R.id.btn_submit).performClick();
        // Approval must add a member row for user 3 and also empty the applications page.
        TestSupport.runUntil(() -> find("associationMembers", "asso_id", 1, "uid", 3) != null && shown(applies).contains("暂无申请"));
        // The application row is removed, not just kept alongside the new member.
        assertNull(find("associationApplies", "asso_id", 1, "uid", 3));

        // the new member: mute them, then name them an official
        Intent toOperate = new Intent(RuntimeEnvironment.getApplication(), TradeunionOperationMemberActivity.class)
                .putExtra("asso_id", "1").putExtra("other_uid", "3").putExtra("role", 2);
        // Opened for the new member, user 3, with the same president role.
        final TradeunionOperationMemberActivity operate = Robolectric.buildActivity(TradeunionOperationMemberActivity.class, toOperate).setup().get();
        TestSupport.runUntil(() -> texts(operate).contains("吃鸡达人"));
        view(operate, R.id.sb_ios).performClick();
        // The first switch mutes the member, which sets status to 0.
        TestSupport.runUntil(() -> find("associationMembers", "asso_id", 1, "uid", 3).get("status").getAsInt() == 0);
        view(operate, R.id.sb_ios_2).performClick();
        // The second switch makes the member an official, which sets role to 1.
        TestSupport.runUntil(() -> find("associationMembers", "asso_id", 1, "uid", 3).get("role").getAsInt() == 1);

        // the union's teams
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TradeUnionTreamListFragment teams = TradeUnionTreamListFragment.newInstance("1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, teams).commitNow();
        TestSupport.runUntil(() -> shown(teams.getView()).containsAll(Arrays.asList("联盟一队", "联盟二队")));
        // The member count is read only after both team names have loaded.
        assertTrue(shown(teams.getView()).contains("成员数: 5"));
    }

    @Test
    public void presidentUnmutesAMutedOfficial() {
        TestSupport.login();
        // Edited in place before the screen opens, giving member 2 role 1 and status 0, so the
        // screen starts from a muted official.
        JsonObject official = find("associationMembers", "asso_id", 1, "uid", 2);
        official.addProperty("role", 1);
        official.addProperty("status", 0);
        Intent toOperate = new Intent(RuntimeEnvironment.getApplication(), TradeunionOperationMemberActivity.class)
                .putExtra("asso_id", "1").putExtra("other_uid", "2").putExtra("role", 2);
        final TradeunionOperationMemberActivity operate = Robolectric.buildActivity(TradeunionOperationMemberActivity.class, toOperate).setup().get();
        // Waits for the member's name, so the switch reflects the loaded state.
        TestSupport.runUntil(() -> texts(operate).contains("疾风剑豪"));
        view(operate, R.id.sb_ios).performClick();
        // On a muted member the same switch unmutes, and status goes back to 1.
        TestSupport.runUntil(() -> find("associationMembers", "asso_id", 1, "uid", 2).get("status").getAsInt() == 1);
    }
}
