package com.lx.competition.news;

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

/**
 * What the news, video, live and honor tests do on screens (visible texts, list rows, the dialog on
 * top, the screen started next) and look up on the server.
 */
final class NewsScreens {

    private NewsScreens() {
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

    /** Lays a list out, so its rows exist, when the looper has not done it yet. */
    static void layout(View view) {
        TestSupport.idleFor(50);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row of the list at adapter position {@code position}. */
    static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The dialog shown last. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Taps the view {@code id} of the dialog shown last. */
    static void tapInDialog(int id) {
        dialog().findViewById(id).performClick();
        TestSupport.idleFor(50);
    }

    /**
     * The screen {@code from} started last, which must be {@code expected}; {@code Intent.class}
     * stands for the system share sheet.
     */
    static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        if (expected == Intent.class) {
            assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        } else {
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** A screen with {@code fragment} in it, as a tab page of the shell holds it. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    static int uid(String phone) {
        return Backend.state().userByMobile(phone).get("uid").getAsInt();
    }

    static boolean contains(com.google.gson.JsonArray array, int value) {
        if (array == null) {
            return false;
        }
        for (com.google.gson.JsonElement e : array) {
            if (e.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    static JsonObject row(String table, String key, Object value) {
        return Backend.state().find(table, key, value);
    }
}
