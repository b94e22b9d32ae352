package com.lx.competition.challenge;

import static com.lx.competition.challenge.ChallengeScreens.ensure;
import static com.lx.competition.challenge.ChallengeScreens.points;
import static com.lx.competition.challenge.ChallengeScreens.room;
import static com.lx.competition.challenge.ChallengeScreens.shows;
import static com.lx.competition.challenge.ChallengeScreens.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.challenge.ChallengeRoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    private ActivityController<ChallengeRoomActivity> mRoom;

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // stops the room's polling and closes the chat socket
        if (mRoom != null) {
            mRoom.pause().stop().destroy();
        }
    }

    /** Room 1 as a row of the arena opens it, once the room has loaded. */
    private ChallengeRoomActivity openRoom(final String shown) {
        if (mRoom != null) {
            mRoom.pause().stop().destroy();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeRoomActivity.class);
        intent.putExtra("com.lx.competition.challenge_room_id", 1);
        intent.putExtra("com.lx.competition.challenge_room_name", "疾风剑豪的挑战");
        intent.putExtra("com.lx.competition.challenge_room_game_id", 1);
        mRoom = Robolectric.buildActivity(ChallengeRoomActivity.class, intent).setup();
        final ChallengeRoomActivity room = mRoom.get();
        TestSupport.runUntil(() -> shows(room, shown));
        return room;
    }

    private static String button(ChallengeRoomActivity room) {
        return ((TextView) room.findViewById(R.id.txt_btn)).getText().toString();
    }

    /** Taps the opponent's place in the header and pays the stake. */
    private static void join(ChallengeRoomActivity room) {
        room.findViewById(R.id.img_red_team_logo).performClick();
        ensure();
    }

    @Test
    public void aPlayerJoinsTheRoomAndTheMatchStartsWhenBothAreReady() {
        TestSupport.login();
        ChallengeRoomActivity room = openRoom(RuntimeEnvironment.getApplication().getString(R.string.txt_wait_add));
        assertTrue(shows(room, "疾风剑豪"));
        join(room);
        TestSupport.runUntil(() -> room(1).get("right_uid").getAsInt() == 1);
        assertEquals(4900.0, points(1), 0.001);

        // the page is loaded again: the player is on the red side and may get ready
        final ChallengeRoomActivity joined = room;
        TestSupport.runUntil(() -> shows(joined, "电竞小王") && MatchRoomStatus.PrepareStart.hint.equals(button(joined)));
        room.findViewById(R.id.layout_start).performClick();
        TestSupport.runUntil(() -> room(1).get("right_ready").getAsBoolean());
        TestSupport.runUntil(() -> MatchRoomStatus.StartWait.hint.equals(button(joined)));
        assertEquals(MatchRoomStatus.StartWait.statusCode, state(room(1)));

        // the owner gets ready in his own room page
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        final ChallengeRoomActivity owner = openRoom("电竞小王");
        TestSupport.runUntil(() -> MatchRoomStatus.PrepareStart.hint.equals(button(owner)));
        owner.findViewById(R.id.layout_start).performClick();
        TestSupport.runUntil(() -> state(room(1)) == MatchRoomStatus.AgainstIng.statusCode);
        TestSupport.runUntil(() -> MatchRoomStatus.AgainstIng.hint.equals(button(owner)));
        assertFalse(owner.findViewById(R.id.layout_start).isEnabled());
    }

    @Test
    public void aFullRoomTakesNoThirdPlayer() {
        ChallengeListTest.join(1, 1);
        TestSupport.login("13800000003", TestSupport.PASSWORD);
        ChallengeRoomActivity room = openRoom("电竞小王");
        join(room);
        TestSupport.runUntil(() -> "房间已满".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, room(1).get("right_uid").getAsInt());
        assertEquals(3000.0, points(3), 0.001);
    }
}
