package com.lx.competition.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.task.PlatFormTaskActivity;
import com.lx.competition.ui.activity.task.TaskCenterActivity;
import com.lx.competition.ui.fragment.task.ReceiveRecordFragment;
import com.lx.competition.ui.fragment.task.TaskBaseFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 59: the task centre (daily and weekly tasks, the daily check-in); job 60: the point records
 * and the platform (one-off) tasks.
 *
 * Seed: daily tasks 每日签到 (check_in, 10 points) and 评论赛事; weekly 报名参加比赛 and 阅读资讯; one-off
 * 完善个人信息, 绑定游戏角色 (both done by user 1) and 加入战队. User 1 has 5000 points and two records.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    private int mUid;

    @Before
    public void setUp() {
        // The seed is reloaded before logging in, so the balance (5000) and record counts the
        // tests assert start from the seed.
        TestSupport.startBackend();
        TestSupport.login();
        // The uid comes from the token the app now holds, so server checks concern the same user
        // the screens act for.
        mUid = Backend.state().uidOf(LXApplication.getInstance().getToken());
    }

    /**
     * The tab index goes in as an intent extra: these tests use 0 for daily, 1 for weekly and 2
     * for records. The wait for the pager's adapter plus a 100 ms idle lets the pages' fragments
     * be made before the fragment manager is searched.
     */
    private static TaskCenterActivity openTaskCentre(int tab) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TaskCenterActivity.class);
        intent.putExtra("com.lx.competition.task_center_tab_position", tab);
        TaskCenterActivity centre = Robolectric.buildActivity(TaskCenterActivity.class, intent).setup().get();
        TestSupport.runUntil(() -> ((ViewPager) centre.findViewById(R.id.view_pager)).getAdapter() != null);
        TestSupport.idleFor(100);
        return centre;
    }

    /** The page of the task centre of type {@code type} at {@code tab}. */
    private static View page(TaskCenterActivity centre, Class<? extends Fragment> type, int tab) {
        // The daily and weekly pages are both TaskBaseFragment, so the class alone cannot tell
        // them apart. The tab stored in the fragment's arguments selects the page; if several
        // fragments match, the last one wins.
        Fragment page = null;
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getArguments().getInt("com.lx.competition.app.list.bundle") == tab) {
                page = f;
            }
        }
        assertNotNull(type.getSimpleName() + " " + tab, page);
        return page.getView();
    }

    private static View taskRow(RecyclerView list, String name) {
        View text = ShopScreens.withText(list, name);
        assertNotNull(name, text);
        // The name's TextView sits two levels below the row's root, so its grandparent is the row
        // whose buttons the tests look up.
        return (View) text.getParent().getParent();
    }

    private List<JsonObject> records() {
        // These are the user's reward records as the server holds them, not as a screen lists
        // them.
        return ShopScreens.rows("rewardRecords", mUid);
    }

    // ------------------------------------------------------------------ job 59

    @Test
    public void theDailyCheckInAddsPointsOnceADay() {
        TaskCenterActivity centre = openTaskCentre(0);
        RecyclerView daily = page(centre, TaskBaseFragment.class, 0).findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> ShopScreens.texts(daily, R.id.txt_task_name).contains("每日签到"));
        // The count is taken only after the list has loaded, so the check-in must add exactly one
        // record.
        int recordsBefore = records().size();

        ShopScreens.click(taskRow(daily, "每日签到").findViewById(R.id.layout_done));
        // 5000 seed points plus 10 for the check-in gives 5010.
        TestSupport.runUntil(() -> TestSupport.points(mUid) == 5010);
        assertEquals(recordsBefore + 1, records().size());
        // The list reloads: the check-in is done for today.
        TestSupport.runUntil(() -> !taskRow(daily, "每日签到").findViewById(R.id.layout_done).isEnabled());
        assertEquals(centre.getString(R.string.hint_has_achieve),
                ((TextView) taskRow(daily, "每日签到").findViewById(R.id.txt_done)).getText().toString());

        // A second tap the same day does nothing.
        ShopScreens.click(taskRow(daily, "每日签到").findViewById(R.id.layout_done));
        // A second tap changes nothing visible to wait on, so the looper is just run for a while
        // before the balance is checked again.
        TestSupport.idleFor(500);
        // The balance is a double, hence the delta.
        assertEquals(5010, TestSupport.points(mUid), 0.001);
    }

    @Test
    public void aTaskLeadsToTheTabWhereItIsDone() {
        TaskCenterActivity centre = openTaskCentre(0);
        RecyclerView daily = page(centre, TaskBaseFragment.class, 0).findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> ShopScreens.texts(daily, R.id.txt_task_name).contains("评论赛事"));

        // commenting a schedule is done on the schedule tab of the shell
        ShopScreens.click(taskRow(daily, "评论赛事").findViewById(R.id.layout_done));
        // This waits until the centre has started something; the tap is expected to lead back to
        // the shell.
        Intent back = TestSupport.nextStarted(centre);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // A fresh shell is built and then handed the intent through newIntent, as an already
        // running shell would get it. Its bottom navigator should then select child 1 and not
        // child 0.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleFor(100);
        main.newIntent(back);
        TestSupport.idleFor(100);
        ViewGroup tabs = main.get().findViewById(R.id.bottom_navigator);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertTrue(!tabs.getChildAt(0).isSelected());
        // This shell was built here, so it is closed here.
        main.pause().stop().destroy();
    }

    @Test
    public void theWeeklyTabListsTheWeeksTasks() {
        TaskCenterActivity centre = openTaskCentre(1);
        RecyclerView weekly = page(centre, TaskBaseFragment.class, 1).findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> ShopScreens.texts(weekly, R.id.txt_task_name).contains("报名参加比赛"));
        assertTrue(ShopScreens.texts(weekly, R.id.txt_task_name).contains("阅读资讯"));
        // The reward is checked as the row's price text.
        assertTrue(ShopScreens.texts(weekly, R.id.txt_task_price).contains("+30龙蛋"));
    }

    @Test
    public void theDailyTabShowsTheCheckInRowOnceItsTasksAreLoaded() {
        TaskCenterActivity centre = openTaskCentre(0);
        View daily = page(centre, TaskBaseFragment.class, 0);
        RecyclerView list = daily.findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> ShopScreens.texts(list, R.id.txt_task_name).contains("每日签到"));
        // The check-in header only becomes visible once the daily tasks are loaded, so the
        // visibility is read after the wait.
        assertEquals(View.VISIBLE, daily.findViewById(R.id.layout_sign).getVisibility());
    }

    // ------------------------------------------------------------------ job 60

    @Test
    public void theRecordsShowTheRewardsAndTheTotal() {
        TaskCenterActivity centre = openTaskCentre(2);
        View records = page(centre, ReceiveRecordFragment.class, 2);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> ShopScreens.texts(list, R.id.txt_title).contains("绑定游戏角色"));
        assertTrue(ShopScreens.texts(list, R.id.txt_title).contains("完善个人信息"));
        // The total is the seed balance of 5000, shown with its unit.
        assertEquals("5000金币", ((TextView) records.findViewById(R.id.txt_total_money)).getText().toString());

        // The platform entry opens the one-off tasks.
        ShopScreens.click(records.findViewById(R.id.img_plat_task));
        // Only the started intent is checked; the platform screen is not opened here.
        Intent platform = TestSupport.nextStarted(centre);
        assertEquals(PlatFormTaskActivity.class.getName(), platform.getComponent().getClassName());
    }

    @Test
    public void thePlatformTasksShowWhatIsDone() {
        // The screen is built without an intent, as the platform tasks need no extra.
        PlatFormTaskActivity platform = Robolectric.buildActivity(PlatFormTaskActivity.class).setup().get();
        RecyclerView list = platform.findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> ShopScreens.texts(list, R.id.txt_task_name).contains("加入战队"));
        // The seed marks this task done by user 1, so its button must be disabled. 加入战队 is not
        // done, so its button stays enabled.
        assertTrue(!taskRow(list, "绑定游戏角色").findViewById(R.id.layout_done).isEnabled());
        assertTrue(taskRow(list, "加入战队").findViewById(R.id.layout_done).isEnabled());
    }
}
