/*
 * Checks the settings screen for a logged-in user: the cache size label and clearing, the privacy
 * row, logout, and hiding logout when no one is logged in. The logout test walks from
 * MainActivity's mine tab to settings and confirms the dialog. It then delivers the resulting
 * intent back to the same MainActivity to see it return to the home tab. After logout the
 * application's login state is cleared, the token is empty, and LxDbHelper holds no stored user or
 * user info.
 */
package com.lx.competition.account;

import static com.lx.competition.account.Screens.click;
import static com.lx.competition.support.TestSupport.nextStarted;
import static com.lx.competition.support.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.app.LXApplication;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.LxWebActivity;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.mine.SettingActivity;
import com.lx.competition.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 10: the settings screen (reached from the mine tab) shows and clears the cache, opens the privacy policy,
 * and logs the user out, back to the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        LXAppManager.getInstance().exit(RuntimeEnvironment.getApplication());
        TestSupport.login();
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws IOException {
        // An 8 KB file in the cache directory makes the reported size non-zero, so clearing it
        // back to 0KB can be observed.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "settings_cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[8 * 1024]);
        }
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        final TextView cache = screen.findViewById(R.id.txt_cache);
        // The size is filled in after setup, so the test polls until the label has text.
        TestSupport.runUntil(() -> cache.getText().length() > 0);
        assertNotEquals("0KB", cache.getText().toString());

        click(screen, R.id.ll_clean_cache);
        toast("缓存清除成功");
        // The label changes after the toast, so it is polled; the file itself is also deleted.
        TestSupport.runUntil(() -> "0KB".equals(cache.getText().toString()));
        assertFalse(cached.exists());
    }

    @Test
    public void logoutFromTheMineTabClearsTheStoredUserAndReturnsToTheHomeTab() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstIn", false);
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup tabs = shell.get().findViewById(R.id.bottom_navigator);
        // Child 4 of the bottom navigator is the mine tab. The short idle lets the switch settle
        // before its selected state is checked.
        tabs.getChildAt(4).performClick();
        TestSupport.idleFor(100);
        assertTrue(tabs.getChildAt(4).isSelected());
        click(shell.get(), R.id.layout_setting);
        Intent toSetting = nextStarted(shell.get());
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, toSetting).setup().get();
        // A logged-in user sees the logout row.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_login_out).getVisibility());

        click(screen, R.id.ll_login_out);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Logout needs confirmation in a MaterialDialog; pressing its positive button carries it
        // out.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        Intent reached = nextStarted(screen);
        assertEquals(MainActivity.class.getName(), reached.getComponent().getClassName());
        // The alias extra marks the MainActivity intent as coming from logout.
        assertEquals("com.lx.competition.action_from_login_out_to_main",
                reached.getStringExtra("com.lx.competition.inter_event_alias"));
        toast("已退出登录");
        assertFalse(LXApplication.getInstance().isLogin());
        // After logout the token is the empty string, not null.
        assertEquals("", LXApplication.getInstance().getToken());
        assertNull(LxDbHelper.getInstance().getUser());
        assertNull(LxDbHelper.getInstance().getUserInfo());

        // Delivering the intent to the existing shell through newIntent makes it select child 0,
        // the home tab, and deselect the mine tab.
        shell.newIntent(reached);
        TestSupport.idleFor(100);
        assertTrue("home tab", tabs.getChildAt(0).isSelected());
        assertFalse(tabs.getChildAt(4).isSelected());
    }

    @Test
    public void thePrivacyRowOpensThePolicyPage() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(screen, R.id.ll_user_agreement);
        Intent web = nextStarted(screen);
        assertEquals(LxWebActivity.class.getName(), web.getComponent().getClassName());
        // The policy address reaches the web screen in its web_url extra.
        assertEquals("http://m.sample-site.example/privacy", web.getStringExtra("com.lx.competition.web_url"));
    }

    @Test
    public void logoutIsOfferedOnlyToALoggedInUser() {
        // Logs out in the database and gives the app an empty user entity, so the screen sees no
        // login.
        LxDbHelper.getInstance().loginOut();
        LXApplication.getInstance().setUserEntity(new UserEntity());
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.ll_login_out).getVisibility());
        // The develop row is checked as not VISIBLE, so either INVISIBLE or GONE passes.
        assertTrue(screen.findViewById(R.id.layout_develop).getVisibility() != View.VISIBLE);
    }
}
