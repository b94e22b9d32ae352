/*
 * One Robolectric test plays the manager of club 3, user 1, from post 4 through the club's member
 * list, the member's operation screen and the audit screen. It checks the clubMembers and
 * clubApplies tables after each server call. Muting clears the member's send_status but keeps
 * reply_status; removing sets college to 0 and closes the operation screen. Both audit pages are
 * then checked: the mute list shows the removed member, and approving user 3's application creates
 * a member record with college 1 and deletes the application.
 */
package com.lx.competition.club;

import static com.lx.competition.club.ClubScreens.find;
import static com.lx.competition.club.ClubScreens.view;
import static com.lx.competition.support.TestSupport.dialog;
import static com.lx.competition.support.TestSupport.follow;
import static com.lx.competition.support.TestSupport.page;
import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.shown;
import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.club.ClubCardDetailActviity;
import com.lx.competition.ui.activity.club.ClubDetailActivity;
import com.lx.competition.ui.activity.club.ClubMemberListActivity;
import com.lx.competition.ui.activity.club.OperationMemberActivity;
import com.lx.competition.ui.activity.colleges.CollegeAuditingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 77: the manager of a college club mutes a member and removes them from the member list, sees
 * them on the mute list and approves a join application. Seed: club 3 "电竞学院" managed by user 1,
 * member 4 "峡谷之巅", a pending application of user 3 "吃鸡达人" (韩梅梅).
 */
@RunWith(RobolectricTestRunner.class)
public class ClubModerationTest {

    @Before
    public void setUp() {
        // Runs before the test, so it starts from the backend that the support code starts.
        TestSupport.startBackend();
    }

    @Test
    public void muteAndRemoveAMemberThenApproveAnApplication() {
        // The default login is user 1, the club's manager, who alone gets the member tools used
        // below.
        TestSupport.login();
        ClubCardDetailActviity post = ClubScreens.openPost("4");
        view(post, R.id.relative_club).performClick();
        final ClubDetailActivity club = follow(post, ClubDetailActivity.class);
        // The member count 成员 2 shows the club page has loaded before its count is clicked.
        TestSupport.runUntil(() -> texts(club).contains("成员 2"));
        view(club, R.id.tv_member_count).performClick();
        final ClubMemberListActivity members = follow(club, ClubMemberListActivity.class);
        final RecyclerView list = (RecyclerView) view(members, R.id.recyclerView);
        TestSupport.runUntil(() -> texts(members).contains("峡谷之巅"));
        // Row 0 is the manager; member 4 is in row 1.
        assertTrue(texts(row(list, 0)).contains("管理员"));

        // mute member 4's posts, then remove them
        row(list, 1).performClick();
        final OperationMemberActivity operate = follow(members, OperationMemberActivity.class);
        TestSupport.runUntil(() -> texts(operate).contains("峡谷之巅"));
        // The switch mutes posting only: send_status becomes 0 while reply_status stays 1.
        view(operate, R.id.sb_ios).performClick();
        TestSupport.runUntil(() -> find("clubMembers", "bbs_id", 3, "uid", 4).get("send_status").getAsInt() == 0);
        assertEquals(1, find("clubMembers", "bbs_id", 3, "uid", 4).get("reply_status").getAsInt());
        // The remove option is visible to the manager; it asks for confirmation in a dialog.
        assertEquals(View.VISIBLE, view(operate, R.id.relative_layout3).getVisibility());
        view(operate, R.id.relative_layout3).performClick();
        dialog().findViewById(R.id.btn_submit).performClick();
        // Removal sets college to 0 rather than deleting the record, and the operation screen
        // finishes itself.
        TestSupport.runUntil(() -> find("clubMembers", "bbs_id", 3, "uid", 4).get("college").getAsInt() == 0 && operate.isFinishing());

        // the audit screen: the application, and the mute list
        view(members, R.id.btn_top_right).performClick();
        // The top-right button of the member list opens the audit screen.
        final CollegeAuditingActivity audit = follow(members, CollegeAuditingActivity.class);
        ViewPager pager = (ViewPager) view(audit, R.id.view_page);
        // Page 1 is the mute list, where member 4 still shows after being removed.
        final View muted = page(pager, 1);
        TestSupport.runUntil(() -> shown(muted).contains("峡谷之巅"));
        // Page 0 holds the pending applications, listed by the applicant's real name.
        final View applies = page(pager, 0);
        TestSupport.runUntil(() -> shown(applies).contains("韩梅梅"));
        row((RecyclerView) applies.findViewById(R.id.recyclerView), 0).performClick();
        // The confirm dialog shows the applicant's nickname 吃鸡达人.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("吃鸡达人"));
        dialog().findViewById(R.id.btn_submit).performClick();
        // Approving creates the member record and empties the list, which then reads 暂无申请.
        TestSupport.runUntil(() -> find("clubMembers", "bbs_id", 3, "uid", 3) != null && shown(applies).contains("暂无申请"));
        assertEquals(1, find("clubMembers", "bbs_id", 3, "uid", 3).get("college").getAsInt());
        // The application record is deleted once approved.
        assertNull(find("clubApplies", "bbs_id", 3, "uid", 3));
    }
}
