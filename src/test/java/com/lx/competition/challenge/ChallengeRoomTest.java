package com.lx.competition.challenge;

import static com.lx.competition.challenge.ChallengeScreens.ensure;
import static com.lx.competition.challenge.ChallengeScreens.room;
import static com.lx.competition.challenge.ChallengeScreens.shows;
import static com.lx.competition.challenge.ChallengeScreens.state;
import static com.lx.competition.support.TestSupport.dialogWith;
import static com.lx.competition.support.TestSupport.points;
import static com.lx.competition.support.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.challenge.ChallengeRoomActivity;
import com.lx.competition.ui.activity.task.TaskCenterActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 39: a player enters a challenge room from the arena, joins it as the opponent (paying the
 * stake), and the match starts once both players are ready.
 *
 * Seed: room 1 (英雄联盟, stake 100) of user 2 (疾风剑豪) waits for an opponent; user 1 (电竞小王)
 * and user 3 (吃鸡达人) may join it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeRoomTest {

    @Before
    public void setUp() {
        // Every test starts from the seeded rooms and balances.
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // stops the room's polling and closes the chat socket
        TestSupport.closeAll();
    }

    /** Room {@code roomId} as a row of the arena opens it. */
    private ChallengeRoomActivity start(int roomId) {
        // Stops an earlier room page's polling and chat socket before another page opens, so a
        // test opening two pages has one page polling.
        TestSupport.closeAll();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeRoomActivity.class);
        // These are the extras an arena row passes. The name and game id stay the same whatever
        // roomId is given.
        intent.putExtra("com.lx.competition.challenge_room_id", roomId);
        intent.putExtra("com.lx.competition.challenge_room_name", "疾风剑豪的挑战");
        intent.putExtra("com.lx.competition.challenge_room_game_id", 1);
        return TestSupport.open(ChallengeRoomActivity.class, intent);
    }

    /** Room 1 as a row of the arena opens it, once the room has loaded. */
    private ChallengeRoomActivity openRoom(final String shown) {
        final ChallengeRoomActivity room = start(1);
        // The expected text appears only after the room has loaded.
        TestSupport.runUntil(() -> shows(room, shown));
        return room;
    }

    private static String button(ChallengeRoomActivity room) {
        return ((TextView) room.findViewById(R.id.txt_btn)).getText().toString();
    }

    /** Taps the opponent's place in the header and pays the stake. */
    private static void join(ChallengeRoomActivity room) {
        room.findViewById(R.id.img_red_team_logo).performClick();
        // Confirms the stake prompt that the tap opens.
        ensure();
    }

    @Test
    public void aPlayerJoinsTheRoomAndTheMatchStartsWhenBothAreReady() {
        TestSupport.login();
        ChallengeRoomActivity room = openRoom(RuntimeEnvironment.getApplication().getString(R.string.txt_wait_add));
        assertTrue(shows(room, "疾风剑豪"));
        join(room);
        // right_uid holds the opponent's id once the seat is taken.
        TestSupport.runUntil(() -> room(1).get("right_uid").getAsInt() == 1);
        // The balance drops by the stake of 100, to 4900.
        assertEquals(4900.0, points(1), 0.001);

        // the page is loaded again: the player is on the red side and may get ready
        final ChallengeRoomActivity joined = room;
        // After the join the page reloads, showing the player's name and the ready button.
        TestSupport.runUntil(() -> shows(joined, "电竞小王") && MatchRoomStatus.PrepareStart.hint.equals(button(joined)));
        room.findViewById(R.id.layout_start).performClick();
        TestSupport.runUntil(() -> room(1).get("right_ready").getAsBoolean());
        TestSupport.runUntil(() -> MatchRoomStatus.StartWait.hint.equals(button(joined)));
        // With one player ready, the room waits for the other.
        assertEquals(MatchRoomStatus.StartWait.statusCode, state(room(1)));

        // the owner gets ready in his own room page
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        // The owner's page must already show the opponent who joined.
        final ChallengeRoomActivity owner = openRoom("电竞小王");
        TestSupport.runUntil(() -> MatchRoomStatus.PrepareStart.hint.equals(button(owner)));
        owner.findViewById(R.id.layout_start).performClick();
        // Once both players are ready, the room moves to the match state.
        TestSupport.runUntil(() -> state(room(1)) == MatchRoomStatus.AgainstIng.statusCode);
        TestSupport.runUntil(() -> MatchRoomStatus.AgainstIng.hint.equals(button(owner)));
        // The start button is disabled while the match is played.
        assertFalse(owner.findViewById(R.id.layout_start).isEnabled());
    }

    @Test
    public void aRoomWaitingForAnOpponentCountsDownTheHoursLeftUntilItCloses() {
        TestSupport.login();
        ChallengeRoomActivity room = openRoom(RuntimeEnvironment.getApplication().getString(R.string.txt_wait_add));
        // room 1 was opened 2 hours ago and closes a day after it was opened
        assertTrue(((TextView) room.findViewById(R.id.count_down_view)).getText().toString().startsWith("21:"));
    }

    @Test
    public void aFullRoomTakesNoThirdPlayer() {
        // User 1 takes room 1's opponent seat first, so the room is full.
        ChallengeListTest.join(1, 1);
        // Logs in as user 3, a third player.
        TestSupport.login("13800000003", TestSupport.PASSWORD);
        ChallengeRoomActivity room = openRoom("电竞小王");
        join(room);
        TestSupport.runUntil(() -> "房间已满".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, room(1).get("right_uid").getAsInt());
        // A refused join takes no stake, so user 3 keeps 3000 points.
        assertEquals(3000.0, points(3), 0.001);
    }

    @Test
    public void withTooFewPointsJoiningOffersTheTaskCentreAndTakesNoSeat() {
        TestSupport.login();
        // 30 points are below the stake of 100.
        Backend.state().user(1).addProperty("scores", 30);
        ChallengeRoomActivity room = openRoom(RuntimeEnvironment.getApplication().getString(R.string.txt_wait_add));
        join(room);
        final String content = room.getString(R.string.hint_score_not_enough_content);
        // The prompt is a custom dialog, so it is found by its content view and then by that
        // view's text.
        TestSupport.runUntil(() -> dialogWith(R.id.txt_content) != null
                && content.equals(((TextView) dialogWith(R.id.txt_content).findViewById(R.id.txt_content)).getText().toString()));
        // 0 means the opponent seat is still empty.
        assertEquals(0, room(1).get("right_uid").getAsInt());
        assertEquals(30.0, points(1), 0.001);

        // the prompt's second button leads to the task centre, to earn points
        Dialog notice = dialogWith(R.id.txt_content);
        assertEquals(room.getString(R.string.hint_to_get_score),
                ((TextView) notice.findViewById(R.id.txt_ensure)).getText().toString());
        notice.findViewById(R.id.layout_ensure).performClick();
        // Lets the click start the task centre before it is checked.
        TestSupport.idleFor(50);
        started(room, TaskCenterActivity.class);
    }

    @Test
    public void aRoomThatCannotBeLoadedIsAskedForAgainOnConfirm() throws Exception {
        TestSupport.login();
        // there is no room 3 yet
        ChallengeRoomActivity room = start(3);
        // Loading a room that does not exist yet brings up this failure alert.
        final String failed = room.getString(R.string.hint_get_match_info_failed);
        TestSupport.runUntil(() -> alertSaying(failed) != null);

        // meanwhile user 4 (峡谷之巅) opens room 3; confirming loads it
        JSONObject body = new JSONObject().put("token", ChallengeScreens.token(4)).put("game_id", 1).put("region_id", 11)
                .put("map_id", 11).put("player_type", 1).put("need_score", "0").put("tag_list", new JSONArray());
        // The new room must get id 3, the id the open page keeps asking for.
        assertEquals("3", LXApiClient.getInstance().getIMatchService()
                .createChallengeRoom(RequestBody.create(MediaType.parse("application/json"), body.toString())).blockingFirst().getData());
        // The positive button asks for the room again instead of closing the page.
        alertSaying(failed).getActionButton(DialogAction.POSITIVE).performClick();
        TestSupport.runUntil(() -> shows(room, "峡谷之巅"));
        assertFalse(room.isFinishing());
    }

    /** The showing alert whose content is {@code text}. */
    private static MaterialDialog alertSaying(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs without content have no content view, so it is null-checked before its text
            // is read.
            if (dialog instanceof MaterialDialog && dialog.isShowing() && ((MaterialDialog) dialog).getContentView() != null
                    && text.equals(((MaterialDialog) dialog).getContentView().getText().toString())) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }
}
