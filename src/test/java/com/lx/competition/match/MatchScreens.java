package com.lx.competition.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

/**
 * What the match tests do on screens: read the visible texts, tap a list row, follow the screen
 * an activity started, and look up an enrolment on the server.
 */
final class MatchScreens {

    private MatchScreens() {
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

    /** The row view at {@code position}, laying the list out first when it has not been yet. */
    static View row(RecyclerView list, int position) {
        TestSupport.idleFor(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the row at {@code position}. */
    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        TestSupport.idleFor(50);
    }

    /** The screen {@code from} started last, which must be of class {@code type}. */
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

    /** The server's enrolment in {@code projectId} made by user {@code uid}, or null. */
    static JsonObject enrolment(int projectId, int uid) {
        for (JsonObject e : Backend.state().where("enrolments", "project_id", projectId)) {
            if (e.get("uid").getAsInt() == uid) {
                return e;
            }
        }
        return null;
    }
}
