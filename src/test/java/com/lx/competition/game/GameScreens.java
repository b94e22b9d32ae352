package com.lx.competition.game;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;

import org.robolectric.shadows.ShadowToast;

/**
 * What the game tests do on screens (wait for a text or a toast, find a list or a row by its texts)
 * and look up on the server.
 */
final class GameScreens {

    private GameScreens() {
    }

    /** Runs the looper until {@code text} shows under {@code view}. */
    static void waitForText(final View view, final String text) {
        TestSupport.runUntil(() -> {
            // Laid out every round, since rows bound after an answer show their texts only after a
            // layout.
            TestSupport.layout(view);
            return TestSupport.texts(view).contains(text);
        });
        // Once more after the text shows, so the caller finds the rows laid out.
        TestSupport.layout(view);
    }

    static void waitForText(Activity activity, String text) {
        waitForText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Opens a screen as a phone shows it: laid out (its pager adds its pages) before the server's
     * first answer comes back. The in-process server would answer while the screen is still
     * starting, so it is held until then.
     */
    static <T extends Activity> T openLaidOut(Class<T> cls, Intent intent) {
        // The server's answer is held only while this lock is held; the layout must stay inside
        // it.
        synchronized (Backend.state()) {
            T activity = TestSupport.open(cls, intent);
            TestSupport.layout(activity.getWindow().getDecorView());
            return activity;
        }
    }

    /** Waits for a toast with {@code text}. */
    static void waitForToast(final String text) {
        TestSupport.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The role user {@code uid} has bound for game {@code gameId}, or null. */
    static JsonObject bind(int uid, int gameId) {
        // The first row of that user for the game; later duplicates are not seen.
        for (JsonObject b : Backend.state().where("gameBinds", "uid", uid)) {
            if (b.get("game_id").getAsInt() == gameId) {
                return b;
            }
        }
        return null;
    }

    /** A binding row as the server keeps it. */
    static JsonObject bindRow(int id, int uid, int gameId, String nickName) {
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("uid", uid);
        b.addProperty("game_id", gameId);
        b.addProperty("nick_name", nickName);
        // Defaults for the fields the tests do not vary: area 1, sub area 0, empty image.
        b.addProperty("area_id", 1);
        b.addProperty("sub_area_id", 0);
        b.addProperty("img", "");
        return b;
    }

    /** The list under {@code root} that shows {@code text}. */
    static RecyclerView listWith(View root, String text) {
        // Every recursive call lays out the whole window again, so lists in pages just added have
        // their rows.
        TestSupport.layout(root.getRootView());
        // Depth-first: an outer list showing the text is returned before any list inside it.
        if (root instanceof RecyclerView && TestSupport.texts(root).contains(text)) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView list = listWith(((ViewGroup) root).getChildAt(i), text);
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The first row of {@code list} that shows all of {@code texts}. */
    static View rowWith(RecyclerView list, String... texts) {
        // Walks the adapter's items rather than the attached children, so rows off screen are
        // found too; no match fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = TestSupport.row(list, i);
            boolean all = true;
            for (String text : texts) {
                all &= TestSupport.texts(row).contains(text);
            }
            if (all) {
                return row;
            }
        }
        throw new AssertionError("no row with " + java.util.Arrays.toString(texts));
    }
}
