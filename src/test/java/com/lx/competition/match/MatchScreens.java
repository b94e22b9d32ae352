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
import org.robolectric.android.controller.ActivityController;

/**
 * What the match tests do on screens: read the visible texts, tap a list row, follow the screen
 * an activity started, and look up an enrolment on the server.
 */
final class MatchScreens {

    /** Screens opened by the running test; closed after it so their late replies and events stay out of the next. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private MatchScreens() {
    }

    /** Opens {@code type} with {@code intent} (may be null) and brings it to the front. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Destroys every screen the test opened. */
    static void closeAll() {
        for (ActivityController<? extends Activity> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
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

    /** Waits until the latest screen started is of class {@code type} and returns its intent. */
    static Intent awaitStarted(final Activity from, final Class<? extends Activity> type) {
        TestSupport.runUntil(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && type.getName().equals(next.getComponent().getClassName());
        });
        return started(from, type);
    }

    /** Opens the screen of class {@code type} once {@code from} has started it, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        return open(type, awaitStarted(from, type));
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
