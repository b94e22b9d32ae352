package com.lx.competition.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.core.alias.TabV3ProviderEnum;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the shell tests share: opening the shell as the launcher hands over to it, its tabs and
 * its dialogs.
 */
final class Shell {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private Shell() {
    }

    /** Opens the shell the way the launcher does, with an optional deep link. */
    static MainActivity open(android.net.Uri link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (link != null) {
            intent.putExtra("com.lx.competition.app.list.bundle", link);
        }
        // setup() runs create, start and resume; the short idle then lets work posted during
        // startup run before the caller looks at the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.idleFor(100);
        return main;
    }

    /** Opens the shell after the privacy policy was accepted on an earlier start. */
    static MainActivity openAccepted() {
        // Written before the activity is built so the shell reads isFirstIn as false during its
        // own startup.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstIn", false);
        return open(null);
    }

    /** Lets the app's io threads and the main looper run for about ms. */
    static void settle(long ms) {
        // Goes by wall clock because idling the looper alone gives background threads no time;
        // settle(100) is about ten rounds of idling and a 10 ms sleep.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            TestSupport.idleFor(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and stops waiting early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * performClick returns true only when the tab has a click listener, so a tab with none fails
     * here.
     */
    static void clickTab(MainActivity main, int position) {
        ViewGroup bottom = main.findViewById(R.id.bottom_navigator);
        assertTrue(bottom.getChildAt(position).performClick());
        TestSupport.idleFor(100);
    }

    /** Asserts that the tab fragment of position is the one on screen and every other tab is hidden. */
    static void assertTabShown(MainActivity main, int position) {
        TabV3ProviderEnum[] tabs = TabV3ProviderEnum.values();
        for (int i = 0; i < tabs.length; i++) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tabs[i].mClassName);
            if (i == position) {
                assertNotNull(tabs[i] + " is added", fragment);
                assertTrue(tabs[i] + " is visible", fragment.isVisible());
            } else if (fragment != null) {
                assertFalse(tabs[i] + " is hidden", fragment.isVisible());
            }
            // Exactly the tab at position is selected in the bottom bar; every other one is not.
            ViewGroup bottom = main.findViewById(R.id.bottom_navigator);
            assertEquals("tab " + i + " selected", i == position, bottom.getChildAt(i).isSelected());
        }
    }

    /** The shown dialog of the given class, or null. */
    static <T extends Dialog> T shownDialog(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shadow lists dialogs shown earlier and since dismissed, so isShowing filters
            // those out; if several match, the last one listed wins.
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    /** The shown privacy policy dialog (a plain Dialog holding dialog_privacy), or null. */
    static Dialog privacyDialog() {
        // The privacy dialog is found by its right button rather than by class, since it is a
        // plain Dialog.
        return TestSupport.dialogWith(R.id.btn_dialog_right);
    }
}
