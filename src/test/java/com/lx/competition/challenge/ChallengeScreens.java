package com.lx.competition.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the challenge and vs-room tests do on screens: read the visible texts, answer the app's
 * dialogs and pickers, pick a screenshot, follow a started screen, and look at the server's rooms.
 */
final class ChallengeScreens {

    private ChallengeScreens() {
    }

    /** Lays a screen out at phone size, so its lists have rows. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts of all visible TextViews of a screen, in layout order. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        layout(root);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Whether a visible TextView of the screen shows {@code text}. */
    static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    /** The showing dialog that holds a view with {@code id}. */
    static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits for the app's confirm dialog and presses its ensure button. */
    static void ensure() {
        TestSupport.runUntil(() -> dialogWith(R.id.layout_ensure) != null);
        dialogWith(R.id.layout_ensure).findViewById(R.id.layout_ensure).performClick();
        TestSupport.idleFor(50);
    }

    /** Picks row {@code position} of the showing list picker (regions, maps, scores). */
    static void pick(int position) {
        TestSupport.runUntil(() -> dialogWith(R.id.list_view) != null);
        ListView list = dialogWith(R.id.list_view).findViewById(R.id.list_view);
        layout(list.getRootView());
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        TestSupport.idleFor(50);
    }

    /** Answers the picture picker the screen started last with a picture file. */
    static void pickPicture(Activity activity) throws IOException {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picture picker started", pick);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "result.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestSupport.idleFor(50);
    }

    /** The screen {@code from} started last (for a result or not), which must be of class {@code type}. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen {@code from} started last, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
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

    /** A user's point balance on the server. */
    static double points(int uid) {
        return Backend.state().points(uid);
    }

    /** A token of seed user {@code uid}, for steps the other player takes at the same time. */
    static String token(int uid) {
        return Backend.state().issueToken(uid);
    }

    /** Results may be sent as soon as both players are ready (no waiting for the game to be played). */
    static void noPlayTime() {
        Backend.state().config.addProperty("roomPlayMillis", 0);
    }
}
