/*
 * Checks the main screen's mine tab through Robolectric against the test backend, logged in as the
 * seed's user 1. openMineTab builds the main screen, switches to the mine tab and waits until the
 * header shows the user's nickname, so later lookups see loaded data. opened clicks a row and
 * turns the started intent into its activity class. Orders are added to the backend's orders table
 * before the tab opens, and a profile edit is saved in the backend and its result handed back to
 * the main screen explicitly.
 */
package com.lx.competition.account;

import static com.lx.competition.account.Screens.click;
import static com.lx.competition.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.alias.TabV3ProviderEnum;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.mine.MineCommentActivity;
import com.lx.competition.ui.activity.mine.MineFollowActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;
import com.lx.competition.ui.activity.mine.SettingActivity;
import com.lx.competition.ui.activity.mine.MineOrderActivity;
import com.lx.competition.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 11 and the mine tab as the entry of jobs 10, 12, 13 and 14: its rows open their screens, the order
 * badge counts the orders waiting for shipment, the task area sums all task groups, and a saved profile
 * redraws the header.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    /**
     * Index of the mine button among the bottom navigator's children.
     */
    private static final int MINE_TAB = 4;

    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        LXAppManager.getInstance().exit(RuntimeEnvironment.getApplication());
        TestSupport.login();
    }

    private void openMineTab() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstIn", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_navigator)).getChildAt(MINE_TAB).performClick();
        TestSupport.idleFor(100);
        final TextView nickname = main.findViewById(R.id.txt_user_nickname);
        // Waiting for the nickname ensures the user's data has reached the tab before any
        // assertion runs.
        TestSupport.runUntil(() -> "电竞小王".equals(nickname.getText().toString()));
    }

    private Class<?> opened(int id) {
        click(main, id);
        // Reads the plain started-activity record, which suits rows that start their screen
        // without asking for a result; the edit row is read from the for-result record instead.
        return classOf(shadowOf(main).getNextStartedActivity());
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Resolving the component's class name gives a class that assertEquals can compare; an
            // unknown name fails the test.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void addOrder(int seq, int status) {
        // Adds one JSON order row for user 1 with the given seq and order status to the backend's
        // orders table.
        Backend.state().table("orders").add(new JsonParser().parse("{\"seq\":" + seq + ",\"order_num\":\"LX" + seq
                + "\",\"order_name\":\"键盘\",\"uid\":1,\"order_status\":" + status + ",\"pay_status\":2,\"delete_flag\":0,"
                + "\"lines\":[],\"create_time\":\"2026-12-14 08:00:00\"}").getAsJsonObject());
    }

    @Test
    public void theRowsOfTheMineTabOpenTheirScreens() {
        openMineTab();
        assertEquals(SettingActivity.class, opened(R.id.layout_setting));
        assertEquals(MineCommentActivity.class, opened(R.id.rl_mine_comment));
        assertEquals(MineFollowActivity.class, opened(R.id.rl_mine_focus));
        assertEquals(MineOrderActivity.class, opened(R.id.rl_wait_send));
        click(main, R.id.rl_edit_layout);
        // The profile screen is started for a result, so it appears in the for-result record.
        assertEquals(PersonalProfileActivity.class, classOf(shadowOf(main).getNextStartedActivityForResult().intent));
    }

    @Test
    public void theBadgeCountsOrdersWaitingForShipmentAndTheTaskAreaSumsAllGroups() {
        // Two orders with status 2 and one with status 1 are added, and the badge must count only
        // the two.
        addOrder(901, 2);
        addOrder(902, 2);
        addOrder(903, 1);
        openMineTab();
        // The mine fragment is found by the class name that the tab enum lists at the mine
        // position, and its badge view, a private field, is read by reflection.
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag(TabV3ProviderEnum.values()[MINE_TAB].mClassName);
        final View badge = ReflectionHelpers.getField(mine, "mQBadgeView");
        TestSupport.runUntil(() -> badge.getVisibility() == View.VISIBLE);
        // The badge's count is read from its content description.
        assertEquals("2", badge.getContentDescription().toString());

        // user 1 has done 2 of the 7 tasks of the seed's three groups
        final TextView tasks = main.findViewById(R.id.txt_task_value);
        TestSupport.runUntil(() -> "2/7".equals(tasks.getText().toString()));
    }

    @Test
    public void aSavedProfileRedrawsTheHeader() {
        openMineTab();
        click(main, R.id.rl_edit_layout);
        Intent toProfile = shadowOf(main).getNextStartedActivityForResult().intent;
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class, toProfile).setup().get();
        final EditText nickName = profile.findViewById(R.id.et_nick_name);
        TestSupport.runUntil(() -> "电竞小王".equals(nickName.getText().toString()));
        type(profile, R.id.et_nick_name, "小王归来");
        click(profile, R.id.rl_save);
        // The test polls until the screen finishes after saving, then reads the new nickname from
        // the backend.
        TestSupport.runUntil(profile::isFinishing);
        assertEquals("小王归来", Backend.state().user(1).get("nickName").getAsString());

        // The profile result is handed to main explicitly, and main's header must then show the
        // new nickname.
        shadowOf(main).receiveResult(toProfile, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertEquals("小王归来", ((TextView) main.findViewById(R.id.txt_user_nickname)).getText().toString());
    }
}
