package com.lx.competition.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the schedule tests do on screens: read the visible texts, lay out and tap list rows, find a
 * page fragment, and follow the screen an activity started.
 */
final class ScheduleScreens {

    /** The screens a test opened, closed again after it (their bus subscribers and sockets go with them). */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private ScheduleScreens() {
    }

    /** Opens a screen with {@code intent} (null: none), as the system starts it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** Closes the screens the test opened, newest first. */
    static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = OPENED.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** The texts of all visible TextViews under {@code view}, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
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

    /** Lays a list out on a phone-sized area, so its rows are bound. */
    static void layout(View list) {
        TestSupport.idleFor(50);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The texts of a list's rows after laying it out. */
    static List<String> rowTexts(RecyclerView list) {
        layout(list);
        return texts(list);
    }

    /** The row view at {@code position}. */
    static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The first fragment of {@code type} under {@code fm} (pages of pages included) whose view exists. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type, int argument, String key) {
        for (Fragment f : fm.getFragments()) {
            if (f == null) {
                continue;
            }
            if (type.isInstance(f) && f.getView() != null
                    && (key == null || (f.getArguments() != null && f.getArguments().getInt(key) == argument))) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager(), type, argument, key);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * Opens a screen as a phone shows it: its first frames (which build its pages) are drawn before
     * the server's first answer arrives. The in-process server would answer while the screen is
     * still starting, so it is held until {@code drawn} holds for the screen.
     */
    static <T extends Activity> T openDrawn(Class<T> type, Intent intent, Predicate<T> drawn) {
        synchronized (Backend.state()) {
            T activity = open(type, intent);
            long end = System.currentTimeMillis() + TestSupport.TIMEOUT_MS;
            while (!drawn.test(activity)) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError(type.getSimpleName() + " was not drawn");
                }
                TestSupport.idleFor(20);
            }
            return activity;
        }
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
        return open(type, started(from, type));
    }
}
