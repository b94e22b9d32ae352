package com.lx.competition.account;

import static com.lx.competition.account.Screens.click;
import static com.lx.competition.account.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.login.VerifyCodeLoginActivity;
import com.lx.competition.ui.activity.mine.AboutUsActivity;
import com.lx.competition.ui.activity.mine.MineCommentActivity;
import com.lx.competition.ui.activity.mine.MinePraiseActivity;
import com.lx.competition.ui.activity.mine.SetNickNameActivity;
import com.lx.competition.ui.activity.mine.SettingActivity;
import com.lx.competition.util.LXAppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 13 (my comments and replies) and job 16 (screens of the mine area that only need to open).
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        LXAppManager.getInstance().exit(RuntimeEnvironment.getApplication());
        TestSupport.login();
    }

    @Test
    public void myCommentsShowTwoPagesAndRefreshAddsRows() {
        MineCommentActivity screen = Robolectric.buildActivity(MineCommentActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("我的评论", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("回复我的", pager.getAdapter().getPageTitle(1).toString());

        final RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout)).autoRefresh();
        TestSupport.runUntil(() -> list.getAdapter().getItemCount() == 20, 15_000);
    }

    @Test
    public void aboutUsShowsTheVersionAndEditorsHandTheirInputBack() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.ll_about_us);
        Intent toAbout = nextStarted(setting);
        assertEquals(AboutUsActivity.class.getName(), toAbout.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, toAbout).setup().get();
        final TextView version = about.findViewById(R.id.txt_version);
        TestSupport.runUntil(() -> version.getText().length() > 0);
        String name = LXAppUtils.getVersionName(RuntimeEnvironment.getApplication());
        assertTrue(version.getText().toString(), version.getText().toString().contains(name == null || name.isEmpty() ? "1.0" : name));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetNickNameActivity.class)
                .putExtra("com.lx.competition.app.profile_set_nick_name", "电竞小王");
        SetNickNameActivity editor = Robolectric.buildActivity(SetNickNameActivity.class, intent).setup().get();
        Screens.type(editor, R.id.et_input, "小王");
        click(editor, R.id.rl_ensure);
        assertTrue(editor.isFinishing());
        assertEquals("小王", org.robolectric.Shadows.shadowOf(editor).getResultIntent()
                .getStringExtra("com.lx.competition.app.profile_set_nick_name"));
    }

    @Test
    public void screensWithoutAUserPathOpen() {
        assertFalse(Robolectric.buildActivity(VerifyCodeLoginActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(MinePraiseActivity.class).setup().get().isFinishing());
    }
}
