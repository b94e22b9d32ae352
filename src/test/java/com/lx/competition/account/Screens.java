package com.lx.competition.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lx.competition.support.TestSupport;

import org.robolectric.shadows.ShadowToast;

/**
 * Small steps the account tests share: type into a field, wait for the screen a click starts, wait for a toast.
 */
final class Screens {

    private Screens() {
    }

    static void type(Activity activity, int id, String text) {
        EditText editText = activity.findViewById(id);
        editText.setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Waits until {@code from} starts another screen and returns its intent. */
    static Intent nextStarted(final Activity from) {
        TestSupport.runUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Waits until a toast containing {@code part} is shown and returns its text. */
    static String toast(final String part) {
        TestSupport.runUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(part));
        return ShadowToast.getTextOfLatestToast();
    }
}
