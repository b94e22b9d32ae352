package com.lx.competition.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the game tests do on screens (visible texts, list rows, the screen started next, the last
 * toast) and look up on the server.
 */
final class GameScreens {

    private GameScreens() {
    }

    /** The texts of all visible TextViews under {@code view}, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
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

    /** Runs the looper until {@code text} shows under {@code view}. */
    static void waitForText(final View view, final String text) {
        TestSupport.runUntil(() -> {
            layout(view);
            return texts(view).contains(text);
        });
        layout(view);
    }

    static void waitForText(Activity activity, String text) {
        waitForText(activity.getWindow().getDecorView(), text);
    }

    /** Lays a view out, so the rows of its lists exist. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row of the list at adapter position {@code position}. */
    static View row(RecyclerView list, int position) {
        TestSupport.idleFor(50);
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The screen {@code from} started last, which must be {@code expected}. */
    static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until {@code from} starts a screen, which must be {@code expected}. */
    static Intent waitStarted(final Activity from, Class<?> expected) {
        TestSupport.runUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from, expected);
    }

    /** Opens the screen {@code intent} names, as the system would. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Opens a screen as a phone shows it: laid out (its pager adds its pages) before the server's
     * first answer comes back. The in-process server would answer while the screen is still
     * starting, so it is held until then.
     */
    static <T extends Activity> T openLaidOut(Class<T> cls, Intent intent) {
        synchronized (Backend.state()) {
            T activity = open(cls, intent);
            layout(activity.getWindow().getDecorView());
            return activity;
        }
    }

    /** A screen with {@code fragment} in it, as a page of its host holds it. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The dialog shown last. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Waits for a toast with {@code text}. */
    static void waitForToast(final String text) {
        TestSupport.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static int uid(String phone) {
        return Backend.state().userByMobile(phone).get("uid").getAsInt();
    }

    /** The role user {@code uid} has bound for game {@code gameId}, or null. */
    static JsonObject bind(int uid, int gameId) {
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
        b.addProperty("area_id", 1);
        b.addProperty("sub_area_id", 0);
        b.addProperty("img", "");
        return b;
    }

    /** The list under {@code root} that shows {@code text}. */
    static RecyclerView listWith(View root, String text) {
        layout(root.getRootView());
        if (root instanceof RecyclerView && texts(root).contains(text)) {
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
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            boolean all = true;
            for (String text : texts) {
                all &= texts(row).contains(text);
            }
            if (all) {
                return row;
            }
        }
        throw new AssertionError("no row with " + java.util.Arrays.toString(texts));
    }
}
