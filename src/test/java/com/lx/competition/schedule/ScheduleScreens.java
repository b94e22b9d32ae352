package com.lx.competition.schedule;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.MatchFunHallActivity;
import com.lx.competition.ui.fragment.match.hall.ChatHallFragment;

import java.util.List;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

/**
 * What the schedule tests do on screens: lay lists out tall and read their rows, pull a list up
 * for more, find a page fragment, and open a screen (the fun hall) once it is drawn.
 */
final class ScheduleScreens {

    private ScheduleScreens() {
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
        return TestSupport.texts(list);
    }

    /** The row view at {@code position}. */
    static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Pulls {@code refresh} (laid out tall) up by a finger, past its footer, as a user asks for more rows. */
    static void pullUp(View refresh) {
        layout(refresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 3000, 0));
        for (int y = 2900; y >= 1000; y -= 100) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + (3000 - y), MotionEvent.ACTION_MOVE, 540, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 2100, MotionEvent.ACTION_UP, 540, 1000, 0));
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
            T activity = TestSupport.open(type, intent);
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

    /**
     * The hall of project 402 (PUBG), with the extras the fun-match detail page puts, once its chat
     * page is drawn.
     */
    static MatchFunHallActivity openHall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchFunHallActivity.class);
        intent.putExtra("com.lx.competition.app.fun_match_adv_img", "");
        intent.putExtra("com.lx.competition.app.fun_match_project_name", "绝地求生 娱乐吃鸡");
        intent.putExtra("com.lx.competition.app.fun_match_game_key", "pubg");
        intent.putExtra("com.lx.competition.app.fun_match_game_id", 2);
        intent.putExtra("com.lx.competition.app.fun_match_match_id", 402);
        intent.putExtra("com.lx.competition.app.fun_match_project_id", 4);
        return openDrawn(MatchFunHallActivity.class, intent,
                h -> fragment(h.getSupportFragmentManager(), ChatHallFragment.class, 0, null) != null);
    }
}
