package com.lx.competition.challenge;

import static com.lx.competition.challenge.ChallengeScreens.noPlayTime;
import static com.lx.competition.challenge.ChallengeScreens.pick;
import static com.lx.competition.challenge.ChallengeScreens.room;
import static com.lx.competition.challenge.ChallengeScreens.shows;
import static com.lx.competition.challenge.ChallengeScreens.state;
import static com.lx.competition.challenge.ChallengeScreens.token;
import static com.lx.competition.support.TestSupport.dialogWith;
import static com.lx.competition.support.TestSupport.follow;
import static com.lx.competition.support.TestSupport.pickPicture;
import static org.junit.Assert.assertEquals;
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
import com.lx.competition.ui.activity.match.challenge.ChallengeResultActivity;
import com.lx.competition.ui.activity.match.challenge.ChallengeRoomActivity;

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
 * Job 40: after the match a player sends its result from the room: the winner, the score and a
 * screenshot, which is uploaded first. The room then waits for the other player's answer; with no
 * answer within the review time the match ends with that result.
 *
 * Seed: room 1 (英雄联盟, stake 100) of user 2 (疾风剑豪); here user 1 (电竞小王) joined it and both
 * got ready, with no playing time, so the room waits for results.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeResultTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // This is set before anyone gets ready, so the room can go straight to waiting for
        // results.
        noPlayTime();
        // User 1 takes the opponent's seat of room 1, which is the right side.
        ChallengeListTest.join(1, 1);
        for (int uid : new int[]{1, 2}) {
            // Each player gets ready with his own token. Setup stops here if either call does not
            // answer "0".
            assertEquals("0", LXApiClient.getInstance().getIMatchService().prepareChallengeMatch(token(uid), 1).blockingFirst().getCode());
        }
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** Room 1, as the arena opens it for the logged-in player. */
    private ChallengeRoomActivity openRoom() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeRoomActivity.class);
        // The room id decides which server room the page loads.
        intent.putExtra("com.lx.competition.challenge_room_id", 1);
        intent.putExtra("com.lx.competition.challenge_room_name", "疾风剑豪的挑战");
        intent.putExtra("com.lx.competition.challenge_room_game_id", 1);
        return TestSupport.open(ChallengeRoomActivity.class, intent);
    }

    /** The result screen, opened by the room's upload button. */
    private ChallengeResultActivity openResult() {
        // The default login is user 1, the player who joined room 1.
        TestSupport.login();
        final ChallengeRoomActivity room = openRoom();
        final TextView button = room.findViewById(R.id.txt_btn);
        // The upload button leads to the result screen only once the room has reached UploadWait.
        TestSupport.runUntil(() -> MatchRoomStatus.UploadWait.hint.equals(button.getText().toString()));
        room.findViewById(R.id.layout_start).performClick();
        ChallengeResultActivity result = follow(room, ChallengeResultActivity.class);
        // Both names show that the screen received both players of the room.
        assertTrue(shows(result, "疾风剑豪"));
        assertTrue(shows(result, "电竞小王"));
        return result;
    }

    /** Picks the red side (user 1) as the winner, 1 : 2. */
    private static void chooseWinnerAndScore(ChallengeResultActivity result) {
        ((ViewGroup) result.findViewById(R.id.layout_single_check)).getChildAt(1).performClick();
        // The score picker's rows start at 0, so row n means a score of n. Blue is the left side
        // and red is the right side.
        result.findViewById(R.id.txt_blue_team_score).performClick();
        pick(1);
        result.findViewById(R.id.txt_red_team_score).performClick();
        pick(2);
    }

    @Test
    public void aPlayerSendsTheResultWithAScreenshot() throws IOException {
        final ChallengeResultActivity result = openResult();
        chooseWinnerAndScore(result);
        result.findViewById(R.id.layout_chose_thumb).performClick();
        pickPicture(result);
        result.findViewById(R.id.layout_submit).performClick();

        // The screenshot upload and the sending are asynchronous, and the screen finishes only
        // after both succeed.
        TestSupport.runUntil(result::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        // User 1 sits on the right, so his result is stored under "right".
        JsonObject sent = room(1).getAsJsonObject("results").getAsJsonObject("right");
        assertEquals("1", sent.get("winner_id").getAsString());
        assertEquals(1, sent.get("left_score").getAsInt());
        assertEquals(2, sent.get("right_score").getAsInt());
        // the screenshot was uploaded and is served by the server
        String img = sent.get("vs_img").getAsString();
        // The URL's last path segment is the key of the file the server keeps.
        assertTrue(img, img.startsWith("http://platform.api.app.example/v1/files/"));
        assertTrue(Backend.state().files.containsKey(img.substring(img.lastIndexOf('/') + 1)));
        // the other player may still answer
        assertEquals(MatchRoomStatus.ExamineWait.statusCode, state(room(1)));
    }

    @Test
    public void aResultNeedsAScreenshot() {
        ChallengeResultActivity result = openResult();
        chooseWinnerAndScore(result);
        result.findViewById(R.id.layout_submit).performClick();
        // The toast is raised on the click itself, with no server call, so no waiting is needed.
        assertEquals(result.getString(R.string.hint_chose_thumb), ShadowToast.getTextOfLatestToast());
        assertTrue(room(1).getAsJsonObject("results").entrySet().isEmpty());
    }

    /** User 1 sends his result (he wins 1 : 2) through the app's own call, as his room page does. */
    private static void user1SendsHisWin() throws Exception {
        // The scores are sent as strings here. The server reads them back as numbers, as the first
        // test checks.
        JSONObject properties = new JSONObject().put("winner_id", "1").put("left_score", "1").put("right_score", "2").put("vs_img", "");
        // With token(1), user 1 acts while the app is logged in as another player.
        JSONObject body = new JSONObject().put("token", token(1)).put("room_id", 1).put("properties", properties);
        assertEquals("0", LXApiClient.getInstance().getIMatchService()
                .submitChallengeResult(RequestBody.create(MediaType.parse("application/json"), body.toString())).blockingFirst().getCode());
    }

    @Test
    public void anUnansweredResultEndsTheMatchAndTheWinnerTakesBothStakes() throws Exception {
        // A zero review time, set before the result is sent, makes the result final as soon as the
        // room is next opened.
        Backend.state().config.addProperty("roomExamineMillis", 0);
        user1SendsHisWin();

        // the owner opens the room after the review time: the room ends and shows the result
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        openRoom();
        TestSupport.runUntil(() -> dialogWith(R.id.txt_winner) != null);
        assertEquals("电竞小王获胜", ((TextView) dialogWith(R.id.txt_winner).findViewById(R.id.txt_winner)).getText().toString());
        // The score reads left:right, so user 1's 1 : 2 win shows as "1:2".
        assertEquals("1:2", ((TextView) dialogWith(R.id.txt_score).findViewById(R.id.txt_score)).getText().toString());
        assertEquals(MatchRoomStatus.EndedHas.statusCode, state(room(1)));
        // 5000 seeded points, minus the 100 stake paid on joining, plus both stakes of 200, gives
        // 5100.
        assertEquals(4900.0 + 200, TestSupport.points(1), 0.001);
        // the owner had 3 lost matches in the seed
        assertEquals(4, Backend.state().find("combatStats", "uid", 2).get("total_lose").getAsInt());
    }

    @Test
    public void theOtherPlayerDisputesTheResultAndTheRoomStaysUnderReview() throws Exception {
        // The review time keeps its default, so the result still waits for the owner's answer.
        user1SendsHisWin();
        // the owner opens the room: the result waits for his answer, which he disputes
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        ChallengeRoomActivity room = openRoom();
        // The dialog can show before its dispute button is visible. Clicking earlier would do
        // nothing.
        TestSupport.runUntil(() -> dialogWith(R.id.layout_against) != null
                && dialogWith(R.id.layout_against).findViewById(R.id.layout_against).getVisibility() == android.view.View.VISIBLE);
        assertEquals("电竞小王获胜", ((TextView) dialogWith(R.id.txt_winner).findViewById(R.id.txt_winner)).getText().toString());
        dialogWith(R.id.layout_against).findViewById(R.id.layout_against).performClick();
        ChallengeResultActivity against = follow(room, ChallengeResultActivity.class);

        // his own result: the blue side (himself) wins 2 : 0
        ((ViewGroup) against.findViewById(R.id.layout_single_check)).getChildAt(0).performClick();
        // The owner is the blue (left) side. He claims a 2 : 0 win here.
        against.findViewById(R.id.txt_blue_team_score).performClick();
        pick(2);
        against.findViewById(R.id.txt_red_team_score).performClick();
        pick(0);
        against.findViewById(R.id.layout_chose_thumb).performClick();
        pickPicture(against);
        against.findViewById(R.id.layout_submit).performClick();

        TestSupport.runUntil(against::isFinishing);
        // The result intent tells the room that this was a dispute, not a first result.
        assertTrue(shadowOf(against).getResultIntent().getBooleanExtra("com.lx.competition.submit_result_is_against", false));
        // The owner sits on the left, so his answer is stored under "left".
        JsonObject disputed = room(1).getAsJsonObject("results").getAsJsonObject("left");
        assertEquals("2", disputed.get("winner_id").getAsString());
        assertEquals(MatchRoomStatus.ExamineWait.statusCode, state(room(1)));
        // Only the stake is gone (5000 − 100). A disputed match pays nothing out.
        assertEquals(4900.0, TestSupport.points(1), 0.001);
    }
}
