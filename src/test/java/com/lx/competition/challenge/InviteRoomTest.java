/*
 * Robolectric tests of the vs room page for schedule 1 and of the result screen it opens. Each
 * test waits for the MatchRoomStatus hint of the server state to appear on the page's button, then
 * checks the vsRooms record. Steps of the other captain, and in the last test both captains' ready
 * calls and the first result, go straight to the match API with tokens from the backend. This lets
 * the UI play only one captain. Across the tests the room moves through PrepareStart, StartWait,
 * AgainstIng or UploadWait, ExamineWait and EndedHas.
 */
package com.lx.competition.challenge;

import static com.lx.competition.challenge.ChallengeScreens.noPlayTime;
import static com.lx.competition.challenge.ChallengeScreens.pick;
import static com.lx.competition.challenge.ChallengeScreens.shows;
import static com.lx.competition.challenge.ChallengeScreens.state;
import static com.lx.competition.challenge.ChallengeScreens.token;
import static com.lx.competition.challenge.ChallengeScreens.vsRoom;
import static com.lx.competition.support.TestSupport.dialogWith;
import static com.lx.competition.support.TestSupport.follow;
import static com.lx.competition.support.TestSupport.pickPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.invite.InviteRoomActivity;
import com.lx.competition.ui.activity.match.invite.SubmitResultActivity;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 42 and 44: the vs room of a scheduled team match, opened from "my matches": the captains get
 * ready, and after the match a captain sends the score with a screenshot.
 *
 * Seed: schedule 1 is 闪电战队 (team 1, captain user 1, member user 3) against 雷霆战队 (team 2,
 * captain user 2), with a room.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteRoomTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the backend that the support code
        // starts.
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Runs after every test, even a failing one, so what TestSupport opened for this test is
        // closed before the next.
        TestSupport.closeAll();
    }

    /** The vs room of schedule 1 as the waiting list of my matches opens it, once its button reads {@code button}. */
    private InviteRoomActivity openRoom(final String button) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteRoomActivity.class);
        intent.putExtra("com.lx.competition.app.schedule_detail_id", "1");
        // The schedule id is passed as the string "1", not as an int extra.
        final InviteRoomActivity room = TestSupport.open(InviteRoomActivity.class, intent);
        final TextView text = room.findViewById(R.id.txt_btn);
        // The button text comes from the room state the page loads from the server, so waiting for
        // it means the load has finished.
        TestSupport.runUntil(() -> button.equals(text.getText().toString()));
        return room;
    }

    private static void ready(int uid) {
        // Sends the ready call as user uid for room 1 and blocks for the first answer; code "0" is
        // the accepted answer this test expects.
        assertEquals("0", LXApiClient.getInstance().getIMatchService().doPrepareByPrimary(token(uid), 1).blockingFirst().getCode());
    }

    @Test
    public void theCaptainsGetReadyAndTheMatchStarts() {
        TestSupport.login();
        InviteRoomActivity room = openRoom(MatchRoomStatus.PrepareStart.hint);
        assertTrue(shows(room, "闪电战队 VS 雷霆战队"));
        // User 1 is the left captain, so the click marks left_ready and moves the room to
        // StartWait.
        room.findViewById(R.id.layout_start).performClick();
        final TextView button = room.findViewById(R.id.txt_btn);
        TestSupport.runUntil(() -> MatchRoomStatus.StartWait.hint.equals(button.getText().toString()));
        assertTrue(vsRoom(1).get("left_ready").getAsBoolean());
        assertEquals(MatchRoomStatus.StartWait.statusCode, state(vsRoom(1)));

        // the other captain gets ready: the room page follows on its next load, 10 s later
        ready(2);
        assertEquals(MatchRoomStatus.AgainstIng.statusCode, state(vsRoom(1)));
        TestSupport.idleFor(10_000);
        TestSupport.runUntil(() -> MatchRoomStatus.AgainstIng.hint.equals(button.getText().toString()));
        // While the match runs, the start button is disabled.
        assertFalse(room.findViewById(R.id.layout_start).isEnabled());
    }

    @Test
    public void onlyACaptainMayGetReady() {
        // User 3 is a member but not a captain; the click gives a toast and left_ready stays
        // false.
        TestSupport.login("13800000003", TestSupport.PASSWORD);
        InviteRoomActivity room = openRoom(MatchRoomStatus.PrepareStart.hint);
        room.findViewById(R.id.layout_start).performClick();
        assertEquals(room.getString(R.string.hint_only_primary_can_start), ShadowToast.getTextOfLatestToast());
        assertFalse(vsRoom(1).get("left_ready").getAsBoolean());
    }

    /** Sends 闪电战队 (blue) winning 2 : 1 with a screenshot from the submit screen. */
    private static void sendBlueWins(SubmitResultActivity submit) throws IOException {
        ((ViewGroup) submit.findViewById(R.id.layout_single_check)).getChildAt(0).performClick();
        // Row 2 of the blue score picker and row 1 of the red one give the 2 : 1 that is later
        // checked as left_score and right_score.
        submit.findViewById(R.id.txt_blue_team_score).performClick();
        pick(2);
        submit.findViewById(R.id.txt_red_team_score).performClick();
        pick(1);
        submit.findViewById(R.id.layout_chose_thumb).performClick();
        // Feeds a picture to the screen as the chosen screenshot; the server stores it as a file
        // URL.
        pickPicture(submit);
        submit.findViewById(R.id.layout_submit).performClick();
    }

    @Test
    public void aCaptainSendsTheScoreWithAScreenshot() throws IOException {
        // With roomPlayMillis at 0, both captains being ready moves the room straight to
        // UploadWait, with no play time.
        noPlayTime();
        TestSupport.login();
        InviteRoomActivity room = openRoom(MatchRoomStatus.PrepareStart.hint);
        ready(1);
        ready(2);
        final TextView button = room.findViewById(R.id.txt_btn);
        // As in the first test, the page only sees the new state on its load 10 seconds later.
        TestSupport.idleFor(10_000);
        TestSupport.runUntil(() -> MatchRoomStatus.UploadWait.hint.equals(button.getText().toString()));
        room.findViewById(R.id.layout_start).performClick();
        final SubmitResultActivity submit = follow(room, SubmitResultActivity.class);
        sendBlueWins(submit);

        TestSupport.runUntil(submit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());
        // results.left holds the left captain's submission; the winner is team 1, the left team.
        JsonObject sent = vsRoom(1).getAsJsonObject("results").getAsJsonObject("left");
        assertEquals("1", sent.get("winner_id").getAsString());
        assertEquals(2, sent.get("left_score").getAsInt());
        assertEquals(1, sent.get("right_score").getAsInt());
        // The screenshot was uploaded and its address stored, so vs_img points under the files
        // path.
        assertTrue(sent.get("vs_img").getAsString().startsWith("http://platform.api.app.example/v1/files/"));
        // One submission leaves the room in ExamineWait until the other captain answers.
        assertEquals(MatchRoomStatus.ExamineWait.statusCode, state(vsRoom(1)));
    }

    @Test
    public void theOtherCaptainSendsTheSameScoreAndTheMatchEndsWithIt() throws Exception {
        // No one logs in yet; both ready calls and captain 1's result go through the API with
        // tokens, before the UI is used.
        noPlayTime();
        ready(1);
        ready(2);
        // captain 1 sends 闪电战队 winning 2 : 1
        JSONObject properties = new JSONObject().put("winner_id", "1").put("left_score", "2").put("right_score", "1").put("vs_img", "");
        // The request body holds the token, the room id and the result as string fields; an empty
        // vs_img is accepted here.
        JSONObject body = new JSONObject().put("token", token(1)).put("room_id", 1).put("properties", properties);
        assertEquals("0", LXApiClient.getInstance().getIMatchService()
                .uploadResult(RequestBody.create(MediaType.parse("application/json"), body.toString())).blockingFirst().getCode());

        // captain 2 sees that result waiting for his answer and answers with his own, the same
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        // Opened as user 2, the room shows ExamineWait because captain 1's result is waiting for
        // an answer.
        InviteRoomActivity room = openRoom(MatchRoomStatus.ExamineWait.hint);
        TestSupport.runUntil(() -> dialogWith(R.id.layout_against) != null
                && dialogWith(R.id.layout_against).findViewById(R.id.layout_against).getVisibility() == android.view.View.VISIBLE);
        // The answer dialog names the winner from captain 1's result, team 1's name followed by
        // 获胜.
        assertEquals("闪电战队获胜", ((TextView) dialogWith(R.id.txt_winner).findViewById(R.id.txt_winner)).getText().toString());
        // Pressing layout_against opens the result screen, where captain 2 sends the same 2 : 1.
        dialogWith(R.id.layout_against).findViewById(R.id.layout_against).performClick();
        SubmitResultActivity submit = follow(room, SubmitResultActivity.class);
        sendBlueWins(submit);

        TestSupport.runUntil(submit::isFinishing);
        // Two matching results end the room, and the schedule takes the score, with the left team
        // recorded as the winner.
        assertEquals(MatchRoomStatus.EndedHas.statusCode, state(vsRoom(1)));
        JsonObject schedule = Backend.state().find("schedules", "vsId", 1);
        assertEquals(2, schedule.get("leftScore").getAsInt());
        assertEquals(1, schedule.get("rightScore").getAsInt());
        assertEquals("leftWin", schedule.get("alive").getAsString());
    }
}
