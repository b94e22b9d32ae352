/*
 * One Robolectric test walks seed user 2 through the home page of club 3, reached from post 4,
 * checking both the screen and the backend's clubMembers and clubApplies tables after each step.
 * Following raises the follower count from 2 to 3 and stores follow 1 for the user. Opening the
 * notice shows its detail screen. Applying fills the join dialog, accepts the date picker, uploads
 * a picture through the album sheet and submits until the page reads 审核中. Every step waits with
 * runUntil because each click needs a server round trip before the screen changes.
 */
package com.lx.competition.club;

import static com.lx.competition.club.ClubScreens.find;
import static com.lx.competition.club.ClubScreens.view;
import static com.lx.competition.support.TestSupport.dialog;
import static com.lx.competition.support.TestSupport.follow;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.support.TestSupport.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.club.AnnouncementDetailActivity;
import com.lx.competition.ui.activity.club.ClubCardDetailActviity;
import com.lx.competition.ui.activity.club.ClubDetailActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 74: the club home, reached from a post of the club: follow it, read its notice, apply to join a
 * college club. Seed: club 3 "电竞学院" (college) has members 1 (manager) and 4, both following,
 * notice 2 "校友认证" and post 4; seed user 2 is neither member nor follower.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubHomeTest {

    @Before
    public void setUp() {
        // Runs before the test, so it starts from the backend that the support code starts.
        TestSupport.startBackend();
    }

    @Test
    public void followAClubReadItsNoticeAndApplyToJoin() throws Exception {
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        // Post 4 belongs to club 3, so its club row leads to that club's home.
        ClubCardDetailActviity post = ClubScreens.openPost("4");
        view(post, R.id.relative_club).performClick();
        final ClubDetailActivity club = follow(post, ClubDetailActivity.class);
        // Waits for both the follower count and 校队招新, which show up only once the page has loaded.
        TestSupport.runUntil(() -> texts(club).contains("关注 2") && texts(club).contains("校队招新"));
        assertTrue(texts(club).toString(), texts(club).containsAll(Arrays.asList("电竞学院", "成员 2", "+关注", "加入校友", "校友认证")));

        // follow
        final int me = uid(TestSupport.USER_2);
        view(club, R.id.tv_follow).performClick();
        TestSupport.runUntil(() -> texts(club).contains("已关注") && texts(club).contains("关注 3"));
        // Following writes a clubMembers record for club 3 and this user with follow 1, though the
        // user has not joined.
        assertEquals(1, find("clubMembers", "bbs_id", 3, "uid", me).get("follow").getAsInt());

        // the notice
        view(club, R.id.relative_notice).performClick();
        final AnnouncementDetailActivity notice = follow(club, AnnouncementDetailActivity.class);
        TestSupport.runUntil(() -> texts(notice).toString().contains("申请加入请上传学生证照片"));

        // apply: name, birthday, gender and a credential picture
        view(club, R.id.tv_join).performClick();
        // dialog() returns the join dialog that tv_join just opened.
        Dialog join = dialog();
        ((EditText) join.findViewById(R.id.edit_name)).setText("李雷");
        ((RadioButton) join.findViewById(R.id.male_rb)).setChecked(true);
        // Opens a date picker; accepting it with the positive button keeps its preset date, so
        // only the date's format is checked later.
        join.findViewById(R.id.tv_select_day).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        join.findViewById(R.id.tv_upload).performClick();
        // The sheet is the first view of the dialog's content; its second row is the album option.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("从相册选择", ((TextView) sheet.getChildAt(1)).getText().toString());
        sheet.getChildAt(1).performClick();
        // The picture is delivered to the club screen, the activity hosting the join dialog.
        TestSupport.pickPicture(club);
        final TextView upload = join.findViewById(R.id.tv_upload);
        // The upload button's text changes to 重新上传 only after the picture has been uploaded, so
        // submitting earlier would lack the picture.
        TestSupport.runUntil(() -> "重新上传".equals(upload.getText().toString()));
        join.findViewById(R.id.btn_submit).performClick();

        // Waits for both the stored application and the page's pending status, since either can
        // arrive first.
        TestSupport.runUntil(() -> find("clubApplies", "bbs_id", 3, "uid", me) != null && texts(club).contains("审核中"));
        JsonObject apply = find("clubApplies", "bbs_id", 3, "uid", me);
        assertEquals("李雷", apply.get("name").getAsString());
        // Checking male_rb stores gender 1.
        assertEquals(1, apply.get("gender").getAsInt());
        assertTrue(apply.toString(), apply.get("credential_img").getAsString().startsWith("http://platform.api.app.example/v1/files/"));
        // The birthday is stored as year-month-day, with the month and day taking one or two
        // digits.
        assertTrue(apply.get("birthday").getAsString().matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
    }
}
