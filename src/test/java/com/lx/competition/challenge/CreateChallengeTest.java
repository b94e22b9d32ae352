/*
 * Robolectric tests that drive the challenge-creation screen for game 1, then check the server's
 * combatRooms table and the user's points. Each test logs in and opens the screen. It then waits
 * until the four seeded tags and the expected balance have loaded, and fills the form through the
 * shared list pickers and confirm dialog. The success case checks the stored room, the activity
 * result and the deducted stake. The other cases check that no new room is written and that points
 * stay unchanged when points are short, when no region is chosen, or when the player already has a
 * room in the game.
 */
package com.lx.competition.challenge;

import static com.lx.competition.challenge.ChallengeScreens.ensure;
import static com.lx.competition.challenge.ChallengeScreens.pick;
import static com.lx.competition.support.TestSupport.dialogWith;
import static com.lx.competition.support.TestSupport.points;
import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.challenge.CreateChallengeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 38: a player opens a challenge room for a game: region, map, a tag and the stake; the stake
 * is taken from his points when the room is made.
 *
 * Seed: 英雄联盟 (game 1) has the regions 华东大区/华南大区/华北大区 and the maps 召唤师峡谷/嚎哭深渊;
 * the tags are 新手, 高手, 娱乐, 上分; user 1 (电竞小王) has 5000 points and no room.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateChallengeTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the backend that the support code
        // starts.
        TestSupport.startBackend();
    }

    /** The create screen as the arena's start button opens it for LoL, once its choices and the points are loaded. */
    private static CreateChallengeActivity openCreate(final String points) {
        // The extras name game 1 and its title, which the screen shows in its heading as 创建英雄联盟挑战.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChallengeActivity.class);
        intent.putExtra("com.lx.competition.app.game_id", 1);
        intent.putExtra("com.lx.competition.app.game_name", "英雄联盟");
        final CreateChallengeActivity create = Robolectric.buildActivity(CreateChallengeActivity.class, intent).setup().get();
        final ViewGroup tags = create.findViewById(R.id.layout_tag);
        // Both conditions matter: clicking a tag before the tags arrive finds no child at index 3,
        // and the points text proves the balance, e.g. "5000" or "30", has been loaded.
        TestSupport.runUntil(() -> tags.getChildCount() == 4 && texts(create).contains(points));
        return create;
    }

    /** Chooses 华南大区, 嚎哭深渊, the tag 上分 and a stake of 50, then confirms. */
    private static void fillAndOpenFire(CreateChallengeActivity create) {
        create.findViewById(R.id.layout_region).performClick();
        // Row 1 is the second entry, so the region is 华南大区; the next pick(1) likewise gives the
        // map 嚎哭深渊.
        pick(1);
        create.findViewById(R.id.layout_map).performClick();
        pick(1);
        ((ViewGroup) create.findViewById(R.id.layout_tag)).getChildAt(3).performClick();
        ((ViewGroup) create.findViewById(R.id.layout_score_number)).getChildAt(2).performClick();
        // Pressing open fire only raises the confirm dialog; ensure() then presses its button,
        // which sends the request.
        create.findViewById(R.id.layout_open_fire).performClick();
        ensure();
    }

    /**
     * Scans combatRooms in order and returns the first room whose left side is uid, or null; the
     * creator is stored as the left player.
     */
    private static JsonObject roomOf(int uid) {
        for (JsonObject r : Backend.state().table("combatRooms")) {
            if (r.get("left_uid").getAsInt() == uid) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void aPlayerOpensARoomAndHisStakeIsTaken() {
        TestSupport.login();
        final CreateChallengeActivity create = openCreate("5000");
        assertTrue(texts(create).contains("创建英雄联盟挑战"));
        fillAndOpenFire(create);

        // The screen finishes only after the server accepts the room, so waiting here makes the
        // later table checks safe.
        TestSupport.runUntil(create::isFinishing);
        assertEquals(create.getString(R.string.hint_create_challenge_success), ShadowToast.getTextOfLatestToast());
        // the arena refreshes the game's list from the result
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // The result carries game_id 1 so the caller can reload that game's list; 0 is the default
        // if the extra is missing.
        assertEquals(1, shadowOf(create).getResultIntent().getIntExtra("com.lx.competition.app.game_id", 0));

        JsonObject room = roomOf(1);
        assertEquals(1, room.get("game_id").getAsInt());
        assertEquals(12, room.get("region_id").getAsInt());
        assertEquals(12, room.get("map_id").getAsInt());
        assertEquals(50, room.get("need_score").getAsInt());
        assertEquals("上分", room.getAsJsonArray("tag_list").get(0).getAsString());
        assertEquals(MatchRoomStatus.PrepareStart.statusCode, room.get("state").getAsInt());
        // 5000 seeded points minus the stake of 50 gives 4950.
        assertEquals(4950.0, points(1), 0.001);
    }

    @Test
    public void withTooFewPointsNoRoomIsMadeAndTheTaskCentreIsOffered() {
        TestSupport.login();
        // 30 points is below the stake of 50 picked in fillAndOpenFire, so the server must refuse.
        Backend.state().user(1).addProperty("scores", 30);
        CreateChallengeActivity create = openCreate("30");
        fillAndOpenFire(create);

        // The refusal shows a notice dialog rather than a toast; the test waits for the dialog
        // holding txt_content.
        TestSupport.runUntil(() -> dialogWith(R.id.txt_content) != null);
        Dialog notice = dialogWith(R.id.txt_content);
        assertEquals(create.getString(R.string.hint_score_not_enough_can_not_create_challenge),
                ((TextView) notice.findViewById(R.id.txt_content)).getText().toString());
        assertNull(roomOf(1));
        // The balance stays at 30, showing the stake is not taken when creation fails.
        assertEquals(30.0, points(1), 0.001);
    }

    @Test
    public void aRoomNeedsARegionFirst() {
        TestSupport.login();
        CreateChallengeActivity create = openCreate("5000");
        // With nothing chosen, the click is checked locally: the toast is read at once, without
        // waiting, and no room is written.
        create.findViewById(R.id.layout_open_fire).performClick();
        assertEquals(create.getString(R.string.hint_chose_area_please), ShadowToast.getTextOfLatestToast());
        assertNull(roomOf(1));
    }

    @Test
    public void aPlayerWhoseRoomInTheGameIsOpenCannotOpenASecond() {
        // user 2 opened room 1 in LoL, which still waits for an opponent
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        double before = points(2);
        // The screen shows the balance as a whole number, so the double is cast to long before it
        // is matched as text.
        CreateChallengeActivity create = openCreate(String.valueOf((long) before));
        fillAndOpenFire(create);

        // The server answers with this message; waiting on the toast covers the round trip.
        TestSupport.runUntil(() -> "你还有未结束的挑战".equals(ShadowToast.getTextOfLatestToast()));
        // Still exactly one room on user 2's left side, the seeded one, and the balance is
        // unchanged.
        assertEquals(1, Backend.state().where("combatRooms", "left_uid", 2).size());
        assertEquals(before, points(2), 0.001);
        assertTrue(!create.isFinishing());
    }
}
