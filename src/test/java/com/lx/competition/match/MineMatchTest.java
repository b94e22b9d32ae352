/*
 * Drives the my-matches screens, the sign-up info screen and the teammate change screen under
 * Robolectric, then checks both what they show and what the Backend's tables hold afterwards.
 * Helpers log a user in through TestSupport, enrol team 1 in project 101 directly through the
 * app's match service, and reach the sign-up info screen through the sign-up complete screen. A
 * pager tab is selected before any of its lists is read, and a list is used only once its adapter
 * holds the expected number of rows. setUp starts the Backend before every test and tearDown calls
 * TestSupport.closeAll after it.
 */
package com.lx.competition.match;

import static com.lx.competition.match.MatchScreens.members;
import static com.lx.competition.match.MatchScreens.tapRow;
import static com.lx.competition.support.TestSupport.awaitStarted;
import static com.lx.competition.support.TestSupport.follow;
import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.started;
import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.app.LXApplication;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.SignUpCompleteActivity;
import com.lx.competition.ui.activity.match.SignUpInfoActivity;
import com.lx.competition.ui.activity.mine.MineMatchActivity;
import com.lx.competition.ui.activity.team.UpdateTeammateActivity;
import com.lx.competition.ui.activity.match.invite.InviteRoomActivity;
import com.lx.competition.ui.fragment.mine.match.MineMatchCompleteFragment;
import com.lx.competition.ui.fragment.mine.match.MineMatchExamineFragment;
import com.lx.competition.ui.fragment.mine.match.MineMatchSignFragment;
import com.lx.competition.ui.fragment.mine.match.MineMatchWaitFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 30, 31 and 32: the user's sign-up and changing its teammates; my matches: signed up (check
 * in, cancel), under review, waiting to play and finished.
 *
 * Seed: user 2 captains team 2, which is enrolled (reviewed) in the LoL team project 101, and is
 * himself enrolled (under review) in the solo project 102; check-in is open for both. User 1
 * captains team 1 (members 1: user 1, 2: user 3, 3: user 4), which plays teams 2 in schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class MineMatchTest {

    /**
     * Runs before every test, so each test has a started Backend before it logs in, calls a
     * service or opens a screen.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /**
     * JUnit runs this after every test, including one whose assertions failed.
     */
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /**
     * Opens the my-matches activity with no intent and moves its pager to tab. In these tests, tab
     * 0 holds the signed-up page, 1 the under-review page, 2 the waiting page and 3 the finished
     * page.
     */
    private static MineMatchActivity openMyMatches(int tab) {
        MineMatchActivity mine = TestSupport.open(MineMatchActivity.class, null);
        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(tab);
        // The 100 ms idle runs the main looper so the selected page's fragment exists before list
        // looks it up.
        TestSupport.idleFor(100);
        return mine;
    }

    /** The list of the page of {@code type}, once it shows {@code rows} rows. */
    private static RecyclerView list(MineMatchActivity mine, Class<? extends Fragment> type, final int rows) {
        // The loop keeps the last matching fragment, so if the manager holds several of that type
        // the later one wins. If none matches, page stays null and the assertion below fails,
        // using the fragment class's simple name as its message.
        Fragment page = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                page = f;
            }
        }
        assertNotNull(type.getSimpleName(), page);
        final RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // Polls until the adapter is attached and holds exactly rows items, so callers get a list
        // whose data has arrived. The null check runs first so getItemCount is never called on a
        // missing adapter.
        TestSupport.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Enrols team 1 of the logged-in captain (user 1) in project 101 through the app's service. */
    private static String enrolTeamOne(String list) {
        // The JSON is built by hand with the session token of whoever is logged in. The list
        // argument is spliced in raw, so it must already be a JSON array of player_id objects.
        // Because group_id and project_id are fixed, this helper only ever enrols team 1 in
        // project 101.
        String body = "{\"token\":\"" + LXApplication.getInstance().getToken()
                + "\",\"group_id\":1,\"player_type\":2,\"project_id\":101,\"list\":" + list + "}";
        // blockingFirst runs the service call on the test thread and returns the first entity it
        // emits.
        BaseEntity<String> enrolled = LXApiClient.getInstance().getIMatchService()
                .submitSignUpInfo(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst();
        // Code "0" is success, and the server's message becomes the failure text. The data
        // returned is the enrollment id that openSignUpInfo takes.
        assertEquals(enrolled.getMsg(), "0", enrolled.getCode());
        return enrolled.getData();
    }

    /** The sign-up's info screen, reached from the sign-up complete screen as after enrolling. */
    private static SignUpInfoActivity openSignUpInfo(String enrollId) {
        // Builds the intent the sign-up complete screen is opened with: the enrollment id under
        // the match_sign_up key, game id 1, and a sign-up maximum of 7.
        Intent done = new Intent(RuntimeEnvironment.getApplication(), SignUpCompleteActivity.class);
        done.putExtra("com.lx.competition.app.match_sign_up", enrollId);
        done.putExtra("com.lx.competition.app.game_id", 1);
        done.putExtra("com.lx.competition.app.sign_up_max_number", 7);
        SignUpCompleteActivity complete = TestSupport.open(SignUpCompleteActivity.class, done);
        // Tapping the see-sign-up-info entry starts the info screen, which follow returns so the
        // test can keep working on it.
        complete.findViewById(R.id.rl_see_sign_up_info).performClick();
        return follow(complete, SignUpInfoActivity.class);
    }

    // ------------------------------------------------------------------ job 30

    @Test
    public void aCaptainSeesHisSignUpAndChangesItsTeammates() {
        // The no-argument login is the captain of team 1, user 1, whose token enrolTeamOne sends.
        TestSupport.login();
        // Team 1 of user 1 enrols in project 101 with its captain only.
        final SignUpInfoActivity info = openSignUpInfo(enrolTeamOne("[{\"player_id\":1}]"));
        // The test waits for the update entry to become visible before reading the screen's texts,
        // and takes that as the sign that the sign-up info has been shown.
        final View update = info.findViewById(R.id.rl_update_info);
        TestSupport.runUntil(() -> update.getVisibility() == View.VISIBLE);
        List<String> shown = texts(info);
        assertTrue(shown.toString(), shown.contains("英雄联盟城市挑战赛-英雄联盟"));
        assertTrue(shown.contains("英雄联盟 5v5 战队赛"));
        assertTrue(shown.contains("未审核"));
        // The screen highlights exactly the server's "under review" text.
        assertEquals(info.getResources().getColor(R.color.tab_origin_color),
                ((TextView) info.findViewById(R.id.txt_sign_up_status)).getCurrentTextColor());
        // The shown texts include the name of a team member.
        assertTrue(shown.contains("小王在此"));

        // The update entry opens the teammate change screen for this sign-up.
        update.performClick();
        final UpdateTeammateActivity change = follow(info, UpdateTeammateActivity.class);
        final RecyclerView mates = change.findViewById(R.id.recycler_view_team);
        // Waits for three rows, the three members seeded for team 1.
        TestSupport.runUntil(() -> mates.getAdapter().getItemCount() == 3);
        // Taps row 1, the second member. With the captain (player 1) already enrolled, the
        // enrolment afterwards holds players 1 and 2.
        tapRow(mates, 1);
        change.findViewById(R.id.rl_submit).performClick();

        // A successful change starts the sign-up complete screen again.
        awaitStarted(change, SignUpCompleteActivity.class);
        List<Integer> expected = new ArrayList<>();
        expected.add(1);
        expected.add(2);
        // List equality needs the Backend enrolment of team 1 in project 101 to hold exactly
        // players 1 and 2, in that order.
        assertEquals(expected, members(MatchScreens.enrolment(101, 1)));
    }

    @Test
    public void aTeammateChangeSentAfterTheSignUpWasReviewedIsAnsweredWithAMessage() {
        TestSupport.login();
        final SignUpInfoActivity info = openSignUpInfo(enrolTeamOne("[{\"player_id\":1}]"));
        final View update = info.findViewById(R.id.rl_update_info);
        TestSupport.runUntil(() -> update.getVisibility() == View.VISIBLE);
        update.performClick();
        final UpdateTeammateActivity change = follow(info, UpdateTeammateActivity.class);
        final RecyclerView mates = change.findViewById(R.id.recycler_view_team);
        TestSupport.runUntil(() -> mates.getAdapter().getItemCount() == 3);
        // The teammate is picked while the sign-up is still unreviewed.
        tapRow(mates, 1);

        // the review passes the sign-up while the captain is still choosing
        MatchScreens.enrolment(101, 1).addProperty("state_code", 2);
        // The enrolment's state_code was set to 2 directly in the Backend just before this submit.
        // The submit therefore arrives after the review, and the app answers it with its
        // unknown-error toast.
        change.findViewById(R.id.rl_submit).performClick();

        TestSupport.runUntil(() -> change.getString(R.string.exception_unknown).equals(ShadowToast.getTextOfLatestToast()));
        // The enrolment still holds only the captain, so the refused change left the Backend as it
        // was.
        assertEquals(1, members(MatchScreens.enrolment(101, 1)).size());
    }

    // ------------------------------------------------------------------ job 31

    @Test
    public void aSignedUpMatchIsCheckedInFromMyMatches() {
        // User 2 has two seeded enrolments: his team's in project 101 and his own in project 102.
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        MineMatchActivity mine = openMyMatches(0);
        // Row 0 is the team project and row 1 is the solo project, as the two title checks
        // require.
        RecyclerView signed = list(mine, MineMatchSignFragment.class, 2);
        assertTrue(texts(row(signed, 0)).contains("英雄联盟 5v5 战队赛"));
        assertTrue(texts(row(signed, 1)).contains("英雄联盟 个人 solo 赛"));

        // Checks in the first row, the team enrolment whose enroll id is 1.
        row(signed, 0).findViewById(R.id.rl_sign).performClick();
        TestSupport.runUntil(() -> mine.getString(R.string.hint_sign_in_success).equals(ShadowToast.getTextOfLatestToast()));

        // The Backend records the check-in by setting the sign record of enrollment 1 to state 4.
        assertEquals(4, Backend.state().find("signRecords", "enroll_id", 1).get("state").getAsInt());
        // The 1100 ms idle lets work posted after the check-in run before the list is read again.
        TestSupport.idleFor(1100);
        final RecyclerView again = list(mine, MineMatchSignFragment.class, 2);
        // Once the record is checked in, the check-in button of row 0 is no longer visible.
        TestSupport.runUntil(() -> row(again, 0).findViewById(R.id.rl_sign).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aSignUpIsCancelledFromMyMatchesAfterConfirming() {
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        MineMatchActivity mine = openMyMatches(0);
        RecyclerView signed = list(mine, MineMatchSignFragment.class, 2);

        // Cancels row 1, user 2's solo enrolment in project 102.
        row(signed, 1).findViewById(R.id.rl_cancel).performClick();
        TestSupport.idleFor(100);
        // getLatestDialog returns the dialog most recently shown, which must be the cancel
        // confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains(mine.getString(R.string.hint_whether_cancel_match)));
        // Only the ensure button of the dialog carries the cancel out.
        confirm.findViewById(R.id.layout_ensure).performClick();
        TestSupport.runUntil(() -> mine.getString(R.string.hint_cancel_match_success).equals(ShadowToast.getTextOfLatestToast()));

        // Cancelling removes both the enrolment of user 2 in project 102 and its sign record,
        // whose enroll id is 2.
        assertNull(MatchScreens.enrolment(102, 2));
        assertNull(Backend.state().find("signRecords", "enroll_id", 2));
        TestSupport.idleFor(1100);
        // After the reload, the list holds a single row.
        list(mine, MineMatchSignFragment.class, 1);
    }

    @Test
    public void checkingInForATeamIsLeftToItsCaptain() {
        TestSupport.login();
        // Captain user 1 first enrols team 1 with players 1 and 2, which puts user 3 (member 2) on
        // the sign-up.
        enrolTeamOne("[{\"player_id\":1},{\"player_id\":2}]");
        // User 3 plays in team 1 but does not captain it; row 0 is team 1's checked-in project 202.
        TestSupport.login("13800000003", TestSupport.PASSWORD);
        MineMatchActivity mine = openMyMatches(0);
        RecyclerView signed = list(mine, MineMatchSignFragment.class, 2);
        // In this list, row 1 is the team enrolment in project 101.
        View team = row(signed, 1);
        // A non-captain sees the not-signed-up hint, and the cancel button is not shown.
        assertTrue(texts(team).contains(mine.getString(R.string.txt_primary_not_sign_up)));
        assertTrue(team.findViewById(R.id.rl_cancel).getVisibility() != View.VISIBLE);

        // The check-in button is still tappable, but the check-in is refused with a toast.
        team.findViewById(R.id.rl_sign).performClick();
        TestSupport.runUntil(() -> "只有队长才能操作".equals(ShadowToast.getTextOfLatestToast()));
        // The enrollment id is read from the Backend, since it is issued when enrolTeamOne runs;
        // that sign record must still be at state 2.
        int enrollId = MatchScreens.enrolment(101, 1).get("enroll_id").getAsInt();
        assertEquals(2, Backend.state().find("signRecords", "enroll_id", enrollId).get("state").getAsInt());
    }

    // ------------------------------------------------------------------ job 32

    @Test
    public void signUpsUnderReviewAreListedAndOpenTheirDetail() {
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        MineMatchActivity mine = openMyMatches(1);
        // One row: user 2's solo sign-up in project 102, which is still under review.
        RecyclerView pending = list(mine, MineMatchExamineFragment.class, 1);
        List<String> shown = texts(row(pending, 0));
        assertTrue(shown.toString(), shown.contains("英雄联盟 个人 solo 赛"));
        assertTrue(shown.contains("未审核"));

        tapRow(pending, 0);
        // started returns the intent mine launched. The enrollment id arrives as the string "2",
        // not as an int extra.
        Intent info = started(mine, SignUpInfoActivity.class);
        assertEquals("2", info.getStringExtra("com.lx.competition.app.match_sign_up"));
    }

    @Test
    public void matchesWaitingToBePlayedAndFinishedOnesAreListed() {
        TestSupport.login();
        // Tab 2 is the waiting-to-play page, opened here for user 1, whose team is in the seeded
        // schedules.
        MineMatchActivity mine = openMyMatches(2);
        // Team 1 plays the live schedule 4 and the upcoming 1, 2, 11, 12; 6, 7 and 9 are over.
        RecyclerView waiting = list(mine, MineMatchWaitFragment.class, 5);
        // Row 0 is the live schedule 4, and it shows both teams' names.
        List<String> live = texts(row(waiting, 0));
        assertTrue(live.toString(), live.contains("闪电战队") && live.contains("雷霆战队"));
        tapRow(waiting, 0);
        // Tapping the row opens the invite room, with the schedule id passed as the string "4".
        Intent room = started(mine, InviteRoomActivity.class);
        assertEquals("4", room.getStringExtra("com.lx.competition.app.schedule_detail_id"));

        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(3);
        // Tab 3 is the finished page, which must list the three finished schedules 6, 7 and 9.
        TestSupport.idleFor(100);
        list(mine, MineMatchCompleteFragment.class, 3);
    }
}
