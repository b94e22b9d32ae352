package com.lx.competition.challenge;

import static com.lx.competition.challenge.ChallengeScreens.ensure;
import static com.lx.competition.challenge.ChallengeScreens.room;
import static com.lx.competition.challenge.ChallengeScreens.shows;
import static com.lx.competition.challenge.ChallengeScreens.state;
import static com.lx.competition.challenge.ChallengeScreens.token;
import static com.lx.competition.support.TestSupport.points;
import static com.lx.competition.support.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.match.challenge.ChallengeActivity;
import com.lx.competition.ui.activity.match.challenge.CreateChallengeActivity;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 37: the challenge arena lists the open rooms of each game (one tab a game) under the player's
 * own record, and a player who sits in a room can leave it from the list; its start button opens
 * the create screen of the tab's game (job 38), or the login for a guest.
 *
 * Seed: room 1 (英雄联盟, stake 100) was opened by user 2 (疾风剑豪), room 2 (绝地求生) by user 3;
 * user 1 (电竞小王) has 5000 points.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeListTest {

    /**
     * No login here: the guest test needs the arena opened without one.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    private static ChallengeActivity openArena() {
        return Robolectric.buildActivity(ChallengeActivity.class).setup().get();
    }

    /** Sits seed user {@code uid} in room {@code roomId} as its opponent, through the join call. */
    static void join(int uid, int roomId) {
        // Calls the join service directly with that user's token. A code of "0" means the join was
        // accepted.
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", String.valueOf(roomId));
        params.put("token", token(uid));
        assertEquals("0", LXApiClient.getInstance().getIMatchService().joinChallengeRoom(params).blockingFirst().getCode());
    }

    /** The bar at the bottom of the game's tab that shows the room the player sits in, once it shows. */
    private static View tipOf(final ChallengeActivity arena) {
        // The tip view may not exist yet, so it is checked for null before its visibility.
        TestSupport.runUntil(() -> arena.findViewById(R.id.layout_tip) != null
                && arena.findViewById(R.id.layout_tip).getVisibility() == View.VISIBLE);
        return arena.findViewById(R.id.layout_tip);
    }

    @Test
    public void theArenaListsTheOpenRoomsOfTheFirstGame() {
        TestSupport.login();
        final ChallengeActivity arena = openArena();
        // the LoL tab: room 1 of 疾风剑豪, waiting for an opponent, under the player's own record
        TestSupport.runUntil(() -> shows(arena, "疾风剑豪"));
        assertTrue(shows(arena, "电竞小王"));
        // The stake shows as the amount followed by the unit string.
        assertTrue(shows(arena, "100" + arena.getString(R.string.txt_longdan)));
        assertTrue(shows(arena, arena.getString(R.string.txt_wait_add)));
        // the PUBG room is on the other tab
        assertTrue(!shows(arena, "吃鸡达人"));
    }

    @Test
    public void aPlayerLeavesTheRoomHeSitsInAndGetsHisStakeBack() {
        TestSupport.login();
        // Joining takes the stake of 100 from user 1's 5000 points.
        join(1, 1);
        assertEquals(4900.0, points(1), 0.001);

        final ChallengeActivity arena = openArena();
        // the room the player sits in shows at the bottom instead of the start button
        View tip = tipOf(arena);
        tip.findViewById(R.id.layout_operate).performClick();
        ensure();

        // A right_uid of 0 means the opponent's seat is empty again, and the room goes back to
        // waiting.
        TestSupport.runUntil(() -> room(1).get("right_uid").getAsInt() == 0);
        assertEquals(MatchRoomStatus.PrepareStart.statusCode, state(room(1)));
        assertEquals(5000.0, points(1), 0.001);
        // the list is loaded again (the refresh starts a moment later): the start button is back
        TestSupport.idleFor(500);
        final View start = arena.findViewById(R.id.layout_start_challenge);
        // Both must hold together: the start button is back and the tip is gone.
        TestSupport.runUntil(() -> start.getVisibility() == View.VISIBLE && tip.getVisibility() != View.VISIBLE);
    }

    @Test
    public void theOwnerLeavingClosesTheRoomAndGivesBothStakesBack() {
        // User 1 joins through the service, then user 2, the room's owner, logs in on the screen.
        join(1, 1);
        // Read after the join, so the owner's gain can be checked against the stake of 100.
        double ownerPoints = points(2);
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        final ChallengeActivity arena = openArena();
        View tip = tipOf(arena);
        tip.findViewById(R.id.layout_operate).performClick();
        ensure();

        TestSupport.runUntil(() -> state(room(1)) == MatchRoomStatus.ClosedHas.statusCode);
        assertEquals(5000.0, points(1), 0.001);
        // Both stakes come back: user 1 to 5000, the owner up by 100.
        assertEquals(ownerPoints + 100, points(2), 0.001);
    }

    @Test
    public void theStartButtonOpensTheCreateScreenOfTheTabsGame() {
        TestSupport.login();
        final ChallengeActivity arena = openArena();
        TestSupport.runUntil(() -> shows(arena, "疾风剑豪"));
        arena.findViewById(R.id.layout_start_challenge).performClick();
        TestSupport.idleFor(50);
        Intent create = started(arena, CreateChallengeActivity.class);
        // On this intent the game id is an int extra, read with 0 as its default.
        assertEquals(1, create.getIntExtra("com.lx.competition.app.game_id", 0));
        assertEquals("英雄联盟", create.getStringExtra("com.lx.competition.app.game_name"));
    }

    @Test
    public void withoutLoginTheArenaListsTheRoomsAndStartingAsksForTheLogin() {
        final ChallengeActivity arena = openArena();
        TestSupport.runUntil(() -> shows(arena, "疾风剑豪"));
        // no record of the player's own
        assertTrue(!shows(arena, "电竞小王"));
        arena.findViewById(R.id.layout_start_challenge).performClick();
        TestSupport.idleFor(50);
        started(arena, CheckPhoneNumberActivity.class);
        // Only the two seeded rooms exist, so a guest's click created no room.
        assertEquals(2, Backend.state().table("combatRooms").size());
    }
}
