/*
 * Robolectric tests of the mine tab in MainActivity, each starting the in-process backend first.
 * openMineTab builds the activity, taps the bottom navigator child at MINE_TAB and idles briefly
 * so the tab can load. One test logs in, grants points to user 1 and waits until the page shows
 * the formatted balance and a seeded bound-game string. It then checks that the task list was
 * requested. The other test logs in, then empties the backend's token set, and waits for the tab
 * to start CheckPhoneNumberActivity.
 */
package com.lx.competition.home;

import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.support.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 11 (the tab's side): the mine tab shows the logged-in user's profile summary, points, task
 * progress and bound games from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Zero-based index into bottom_navigator's children, so it is the fifth child.
     */
    private static final int MINE_TAB = 4;

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /**
     * setup() drives MainActivity through its full start-up lifecycle before the tab child is
     * tapped. The 100 ms idle lets the click's work begin. Callers log in first when they expect
     * user data on the tab.
     */
    private static MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bottom = main.findViewById(R.id.bottom_navigator);
        bottom.getChildAt(MINE_TAB).performClick();
        TestSupport.idleFor(100);
        return main;
    }

    @Test
    public void mineTabShowsTheUsersNicknamePointsTasksAndBoundGame() {
        TestSupport.login();
        Backend.state().addPoints(1, 234, "测试奖励");
        // The expected text is built from the server's total after the grant, not from 234 alone,
        // so any points user 1 already had are included.
        final String points = LXUtils.formatMoney1(Backend.state().points(1));

        MainActivity main = openMineTab();
        // The root view covers the whole window, so texts(page) searches every text on screen, not
        // only the wallet/task block.
        final View page = main.findViewById(R.id.layout_wallet_task).getRootView();
        TextView nickname = main.findViewById(R.id.txt_user_nickname);
        assertEquals("电竞小王", nickname.getText().toString());
        TestSupport.runUntil(() -> texts(page).contains(points));
        TestSupport.runUntil(() -> texts(page).contains("小王在此"));
        // The message argument prints the page's texts if the task request is missing from the
        // backend log.
        assertTrue(texts(page).toString(), Backend.state().log.contains("GET platform.api.app.example/v1/utask/all"));
    }

    @Test
    public void withARejectedTokenTheMineTabSendsTheUserToLogin() {
        TestSupport.login();
        // Clearing the server's tokens makes the token saved by login() unknown to the backend, so
        // the tab's next request is refused.
        Backend.state().tokens.clear();

        final MainActivity main = openMineTab();
        TestSupport.runUntil(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && CheckPhoneNumberActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The redirect is an activity start, and the tab's own views remain in MainActivity.
        assertNotNull(main.findViewById(R.id.txt_user_nickname));
    }
}
