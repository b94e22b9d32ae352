package com.lx.competition.challenge;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;

/**
 * What the challenge and vs-room tests do on screens (whether a text shows, answer the app's dialogs
 * and pickers) and look at the server's rooms.
 */
final class ChallengeScreens {

    private ChallengeScreens() {
    }

    /** Whether a visible TextView of the screen shows {@code text}. */
    static boolean shows(Activity activity, String text) {
        return TestSupport.texts(activity).contains(text);
    }

    /** Waits for the app's confirm dialog and presses its ensure button. */
    static void ensure() {
        TestSupport.runUntil(() -> TestSupport.dialogWith(R.id.layout_ensure) != null);
        TestSupport.dialogWith(R.id.layout_ensure).findViewById(R.id.layout_ensure).performClick();
        // Idling lets the work started by the click run before the caller checks its effects.
        TestSupport.idleFor(50);
    }

    /** Picks row {@code position} of the showing list picker (regions, maps, scores). */
    static void pick(int position) {
        TestSupport.runUntil(() -> TestSupport.dialogWith(R.id.list_view) != null);
        ListView list = TestSupport.dialogWith(R.id.list_view).findViewById(R.id.list_view);
        // Without a layout pass the list has no child views, and getChildAt returns null. Only
        // rows laid out on screen can be picked.
        TestSupport.layout(list.getRootView());
        // The position counts as both the child index and the adapter index, which holds only
        // while the list is not scrolled.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        TestSupport.idleFor(50);
    }

    /** The server's challenge room {@code id}. */
    static JsonObject room(int id) {
        return Backend.state().find("combatRooms", "id", id);
    }

    /** The server's vs room of schedule {@code vsId}, or null before anyone opened it. */
    static JsonObject vsRoom(int vsId) {
        return Backend.state().find("vsRooms", "room_id", vsId);
    }

    static int state(JsonObject room) {
        return room.get("state").getAsInt();
    }

    /** A token of seed user {@code uid}, for steps the other player takes at the same time. */
    static String token(int uid) {
        // This issues a token without logging in the app, so the app's own session is left alone.
        return Backend.state().issueToken(uid);
    }

    /** Results may be sent as soon as both players are ready (no waiting for the game to be played). */
    static void noPlayTime() {
        // Must run before both players are ready, or the room waits out the normal play time.
        Backend.state().config.addProperty("roomPlayMillis", 0);
    }
}
