/*
 * Edits the in-game nick name of one game from the profile screen's game list and checks where the
 * name lands. On the backend it goes into the user's properties.game_list, with the other games
 * left as they were, and it is also returned as the activity result to the profile. nickName reads
 * that nested list directly, so the tests compare server state without opening another screen.
 */
package com.lx.competition.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.game.GameNameInputActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20: set my in-game nick name. A game of the profile screen's list opens the input with that
 * game and the whole list; the name is saved into the profile's game list, the others kept.
 */
@RunWith(RobolectricTestRunner.class)
public class GameNickNameTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login();
    }

    /** Opens the input for PUBG (game 2) from its row in the profile screen's game list. */
    private static GameNameInputActivity openInput() {
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        RecyclerView games = profile.findViewById(R.id.list_game_nick_name);
        GameScreens.waitForText(games, "小王吃鸡");
        GameScreens.rowWith(games, "小王吃鸡").performClick();
        // The input screen is started for a result, so its intent is taken from that queue.
        Intent intent = shadowOf(profile).getNextStartedActivityForResult().intent;
        return TestSupport.open(GameNameInputActivity.class, intent);
    }

    /**
     * Returns null when the user has no game_list entry with that id.
     */
    private static String nickName(int uid, int gameId) {
        JsonObject user = Backend.state().find("users", "uid", uid);
        // game_list sits under properties, and each entry holds an id and a nick_name.
        for (JsonElement g : user.getAsJsonObject("properties").getAsJsonArray("game_list")) {
            if (g.getAsJsonObject().get("id").getAsInt() == gameId) {
                return g.getAsJsonObject().get("nick_name").getAsString();
            }
        }
        return null;
    }

    @Test
    public void theNickNameIsSavedInTheProfileAndReturned() {
        GameNameInputActivity input = openInput();
        EditText name = input.findViewById(R.id.et_game_nick_name);
        // The field starts with the game's current name.
        assertEquals("小王吃鸡", name.getText().toString());
        // The spaces around the new name must be trimmed before it is saved.
        name.setText(" 吃鸡小王 ");
        input.findViewById(R.id.rl_bind_account).performClick();

        TestSupport.runUntil(() -> "吃鸡小王".equals(nickName(1, 2)));
        // Game 1 keeps its name, so only the edited entry changed in the list that was sent back.
        assertEquals("小王在此", nickName(1, 1));
        // The screen is polled until it closes after saving.
        TestSupport.runUntil(input::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        // The result carries the new name and the game id, as a string, under these extra keys.
        assertEquals("吃鸡小王", shadowOf(input).getResultIntent().getStringExtra("com.lx.competition.game_nick_name"));
        assertEquals("2", shadowOf(input).getResultIntent().getStringExtra("com.lx.competition.app.game_id"));
    }

    @Test
    public void anEmptyNickNameIsRefused() {
        GameNameInputActivity input = openInput();
        ((EditText) input.findViewById(R.id.et_game_nick_name)).setText("  ");
        input.findViewById(R.id.rl_bind_account).performClick();

        // A name of only spaces counts as empty and is refused with a toast.
        GameScreens.waitForToast("游戏昵称不能为空");
        // A further idle, so a request, if one were started, would have finished before the
        // checks.
        TestSupport.idleFor(300);
        assertEquals("小王吃鸡", nickName(1, 2));
        assertFalse(input.isFinishing());
        // No profile update request may appear in the log.
        assertTrue(Backend.state().log.stream().noneMatch(l -> l.contains("/match/json/updateMyInfo")));
    }
}
