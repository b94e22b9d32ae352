/*
 * Robolectric tests of signing up from a match detail page, plus openDetail, chooseArea and
 * signUp, which FunMatchTest and MatchDetailTest also import. openDetail opens the page with the
 * match id and waits for the sign-up button. chooseArea checks a chip's project name and selects
 * it. signUp taps and returns the next started intent without consuming it. The successful paths
 * end at SignUpCompleteActivity with a backend enrolment: solo with the rules screen and an
 * optional code, and team, where the ChoseTeammateActivity result is delivered back by hand. The
 * other tests check the refusal toast or redirect and that no enrolment was stored.
 */
package com.lx.competition.match;

import static com.lx.competition.match.MatchScreens.enrolment;
import static com.lx.competition.match.MatchScreens.members;
import static com.lx.competition.match.MatchScreens.tapRow;
import static com.lx.competition.support.TestSupport.awaitStarted;
import static com.lx.competition.support.TestSupport.follow;
import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.MatchSignUpKnowActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.activity.match.SignUpCompleteActivity;
import com.lx.competition.ui.activity.match.SignUpMatchActivity2;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;
import com.lx.competition.ui.activity.team.ChoseTeammateActivity;
import com.lx.competition.ui.activity.team.TeamDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 27 and 28: signing up for a match from its detail page, alone (rules, optional invite code)
 * or as a team captain choosing teammates; then the rules the server and the screens enforce.
 *
 * Seed: match 1 offers for LoL (first game) the team project 101 and the solo project 102; match 2
 * (first game PUBG) has the solo project 201 whose enrolment closed. User 1 captains team 1 (LoL,
 * members 1, 2, 3), user 2 has enrolled team 2 in 101 and himself in 102, user 3 is a member of
 * team 1.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchSignUpTest {

    @After
    public void tearDown() {
        // Paired with startBackend in setUp; every test here opens screens through TestSupport
        // helpers.
        TestSupport.closeAll();
    }

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** The match detail page of {@code matchId} once its projects and pages have loaded. */
    static MatchSingleDetailActivity openDetail(int matchId) {
        // The intent is built from the application context because no activity exists yet to start
        // from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchSingleDetailActivity.class);
        intent.putExtra("com.lx.competition.app.match.detail", matchId);
        MatchSingleDetailActivity detail = TestSupport.open(MatchSingleDetailActivity.class, intent);
        final View signUp = detail.findViewById(R.id.layout_sign_up);
        // The sign-up button turning visible is used as the sign that the match's projects and
        // pages have loaded.
        TestSupport.runUntil(() -> signUp.getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Picks the project chip {@code area} of the current game on the detail page. */
    static void chooseArea(MatchSingleDetailActivity detail, int area, final String projectName) {
        final RecyclerView chips = detail.findViewById(R.id.recycler_view_chose);
        // First wait: enough chips that index area exists. Second wait: that chip shows
        // projectName, so a list of the right size but stale content is not accepted.
        TestSupport.runUntil(() -> chips.getAdapter().getItemCount() > area);
        TestSupport.runUntil(() -> texts(TestSupport.row(chips, area)).contains(projectName));
        // Chip 0 is taken as already selected, so only later chips are tapped. For example,
        // chooseArea(detail, 1, solo name) taps the second chip.
        if (area > 0) {
            tapRow(chips, area);
        }
    }

    /** Taps "sign up" on the detail page and waits until it opens the next screen. */
    static Intent signUp(final MatchSingleDetailActivity detail) {
        detail.findViewById(R.id.layout_sign_up).performClick();
        // peek rather than get keeps the intent queued, so follow in the caller can still find the
        // started screen.
        TestSupport.runUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return shadowOf(detail).peekNextStartedActivity();
    }

    /** Accepts the rules, types {@code inviteCode} (may be empty) and confirms. */
    static void agreeAndConfirm(MatchSignUpKnowActivity know, String inviteCode) {
        ((EditText) know.findViewById(R.id.et_invite)).setText(inviteCode);
        // The click toggles the checkbox, so this helper assumes a fresh rules screen where it
        // starts unchecked.
        know.findViewById(R.id.cb_agree).performClick();
        know.findViewById(R.id.rl_ensure_sign_up).performClick();
    }

    private static void waitForToast(final String text) {
        // Exact equality with the latest toast, so an earlier toast with the same text would also
        // end the wait.
        TestSupport.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // ------------------------------------------------------------------ job 27

    @Test
    public void soloSignUpShowsTheRulesAndEnrolsThePlayer() {
        TestSupport.login();
        MatchSingleDetailActivity detail = openDetail(1);
        chooseArea(detail, 1, "英雄联盟 个人 solo 赛");
        signUp(detail);

        final MatchSignUpKnowActivity know = follow(detail, MatchSignUpKnowActivity.class);
        // Joining with a separator means the rule sentence must appear inside one view's text, not
        // split across two views.
        assertTrue(String.join("|", texts(know)).contains("比赛规则：单败淘汰，BO3。"));
        // Confirm stays disabled until the rules checkbox is ticked.
        assertFalse(know.findViewById(R.id.rl_ensure_sign_up).isEnabled());
        agreeAndConfirm(know, "");

        Intent complete = awaitStarted(know, SignUpCompleteActivity.class);
        // enrolment returns null if the server stored nothing for user 1 in project 102.
        JsonObject enrolment = enrolment(102, 1);
        assertNotNull(enrolment);
        // The completion screen receives the server's enroll_id as a string extra.
        assertEquals(enrolment.get("enroll_id").getAsString(),
                complete.getStringExtra("com.lx.competition.app.match_sign_up"));
        // A fresh enrolment is expected to carry the seeded unreviewed state string.
        assertEquals("未审核", enrolment.get("state").getAsString());
    }

    @Test
    public void aValidInviteCodeIsCheckedAndSentWithTheSoloSignUp() {
        TestSupport.login();
        MatchSingleDetailActivity detail = openDetail(1);
        chooseArea(detail, 1, "英雄联盟 个人 solo 赛");
        signUp(detail);
        final MatchSignUpKnowActivity know = follow(detail, MatchSignUpKnowActivity.class);

        agreeAndConfirm(know, "VIP002");

        awaitStarted(know, SignUpCompleteActivity.class);
        // The invite code is stored on the enrolment under "code".
        assertEquals("VIP002", enrolment(102, 1).get("code").getAsString());
    }

    // ------------------------------------------------------------------ job 28

    @Test
    public void aCaptainSignsUpHisTeamWithTheTeammatesHeChose() {
        TestSupport.login();
        MatchSingleDetailActivity detail = openDetail(1);
        chooseArea(detail, 0, "英雄联盟 5v5 战队赛");
        Intent rules = signUp(detail);
        // group_id 1 is team 1, which user 1 captains; the team project sends it to the rules
        // screen.
        assertEquals(1, rules.getIntExtra("com.lx.competition.app.group_id", 0));

        final MatchSignUpKnowActivity know = follow(detail, MatchSignUpKnowActivity.class);
        agreeAndConfirm(know, "");
        // For a team project, confirming the rules leads to SignUpMatchActivity2 rather than
        // straight to completion.
        final SignUpMatchActivity2 team = follow(know, SignUpMatchActivity2.class);
        assertTrue(texts(team).contains("英雄联盟城市挑战赛-英雄联盟"));
        // Submit stays disabled until teammates have been chosen.
        assertFalse(team.findViewById(R.id.rl_submit).isEnabled());

        // The first cell of the roster opens the teammate picker.
        tapRow((RecyclerView) team.findViewById(R.id.recycler_view_team_info), 0);
        // The picker is started for a result, but Robolectric does not launch it, so the test
        // opens it itself with the same intent.
        ShadowActivity.IntentForResult pick = shadowOf(team).getNextStartedActivityForResult();
        assertEquals(ChoseTeammateActivity.class.getName(), pick.intent.getComponent().getClassName());
        ChoseTeammateActivity picker = TestSupport.open(ChoseTeammateActivity.class, pick.intent);
        final RecyclerView mates = picker.findViewById(R.id.recycler_view_team);
        // Team 1 has three members, so the picker lists three rows.
        TestSupport.runUntil(() -> mates.getAdapter().getItemCount() == 3);
        // Selects the first two rows; the enrolment is later expected to list members 1 and 2.
        tapRow(mates, 0);
        tapRow(mates, 1);
        picker.findViewById(R.id.rl_submit).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result is delivered to the team screen by hand, matched by the original
        // request intent.
        shadowOf(team).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        assertTrue(team.findViewById(R.id.rl_submit).isEnabled());
        team.findViewById(R.id.rl_submit).performClick();

        awaitStarted(team, SignUpCompleteActivity.class);
        JsonObject enrolment = enrolment(101, 1);
        assertNotNull(enrolment);
        assertEquals(1, enrolment.get("group_id").getAsInt());
        List<Integer> expected = new ArrayList<>();
        expected.add(1);
        expected.add(2);
        // List equality is order-sensitive, so members must be stored as 1 then 2.
        assertEquals(expected, members(enrolment));
    }

    // ------------------------------------------------------------------ rules and errors

    @Test
    public void aTeamAlreadyEnrolledIsToldSoAndGoesNoFurther() {
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        final MatchSingleDetailActivity detail = openDetail(1);
        chooseArea(detail, 0, "英雄联盟 5v5 战队赛");
        // Clicked directly rather than through signUp, because signUp would wait for a started
        // activity that should never come.
        detail.findViewById(R.id.layout_sign_up).performClick();

        waitForToast(detail.getString(R.string.hint_has_sign_up));
        // Idles after the toast so that a late activity start would still be caught by the null
        // check.
        TestSupport.idleFor(200);
        assertNull(shadowOf(detail).peekNextStartedActivity());
    }

    @Test
    public void aTeamMemberWhoIsNotCaptainIsSentToHisTeam() {
        // Logs in as user 3, a non-captain member of team 1.
        TestSupport.login("13800000003", TestSupport.PASSWORD);
        MatchSingleDetailActivity detail = openDetail(1);
        chooseArea(detail, 0, "英雄联盟 5v5 战队赛");

        Intent next = signUp(detail);
        assertEquals(TeamDetailActivity.class.getName(), next.getComponent().getClassName());
        // The toast is read once the redirect to TeamDetailActivity has been seen.
        assertEquals("只有队长才能报名", ShadowToast.getTextOfLatestToast());
        // No enrolment of user 3 in project 101 may have been created.
        assertNull(enrolment(101, 3));
    }

    @Test
    public void aWrongInviteCodeIsRefusedAndNothingIsEnrolled() {
        TestSupport.login();
        MatchSingleDetailActivity detail = openDetail(1);
        chooseArea(detail, 1, "英雄联盟 个人 solo 赛");
        signUp(detail);
        final MatchSignUpKnowActivity know = follow(detail, MatchSignUpKnowActivity.class);

        agreeAndConfirm(know, "NOPE");
        waitForToast("邀请码无效");
        TestSupport.idleFor(200);
        assertNull(shadowOf(know).peekNextStartedActivity());
        assertNull(enrolment(102, 1));
    }

    @Test
    public void anIncompleteProfileIsSentToThePersonalProfilePage() {
        TestSupport.login();
        // Blanking personalName on user 1's server record is what makes the profile incomplete.
        Backend.state().user(1).addProperty("personalName", "");
        MatchSingleDetailActivity detail = openDetail(1);
        chooseArea(detail, 1, "英雄联盟 个人 solo 赛");
        signUp(detail);
        final MatchSignUpKnowActivity know = follow(detail, MatchSignUpKnowActivity.class);

        agreeAndConfirm(know, "");
        // Waits for a start-for-result whose target is PersonalProfileActivity, not just any
        // started screen.
        TestSupport.runUntil(() -> shadowOf(know).peekNextStartedActivityForResult() != null
                && PersonalProfileActivity.class.getName().equals(
                        shadowOf(know).peekNextStartedActivityForResult().intent.getComponent().getClassName()));

        ShadowActivity.IntentForResult profile = shadowOf(know).getNextStartedActivityForResult();
        assertEquals(PersonalProfileActivity.class.getName(), profile.intent.getComponent().getClassName());
        // The request code must equal the rules screen's own CODE_REQUEST_MINE_INFO constant.
        assertEquals(MatchSignUpKnowActivity.CODE_REQUEST_MINE_INFO, profile.requestCode);
        assertEquals("请先完善个人信息", ShadowToast.getTextOfLatestToast());
        // The redirect happens before anything is enrolled.
        assertNull(enrolment(102, 1));
    }

    @Test
    public void aSignUpAfterTheEnrolmentClosedIsRefused() {
        TestSupport.login();
        // Match 2 carries project 201, whose enrolment the seed has closed.
        MatchSingleDetailActivity detail = openDetail(2);
        chooseArea(detail, 0, "绝地求生 个人赛");
        signUp(detail);
        final MatchSignUpKnowActivity know = follow(detail, MatchSignUpKnowActivity.class);

        agreeAndConfirm(know, "");
        waitForToast("报名已截止");
        assertNull(shadowOf(know).peekNextStartedActivity());
        // The closed project must have no enrolment for user 1.
        assertNull(enrolment(201, 1));
    }
}
