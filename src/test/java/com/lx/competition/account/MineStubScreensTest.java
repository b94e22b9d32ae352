/*
 * Checks that account-area screens with no deeper flow open without finishing at once, and that a
 * simple editor returns what was typed. Each test starts a backend, closes the activities
 * LXAppManager tracks, and logs in, so every screen sees a signed-in user. The first test goes
 * from the settings row to the about screen and then uses the nickname editor on its own. The
 * second test builds the login, praise and guess screens directly, then hosts the two message
 * fragments inside the guess screen.
 */
package com.lx.competition.account;

import static com.lx.competition.account.Screens.click;
import static com.lx.competition.support.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.login.VerifyCodeLoginActivity;
import com.lx.competition.ui.activity.match.MineGuessActivity;
import com.lx.competition.ui.activity.mine.AboutUsActivity;
import com.lx.competition.ui.activity.mine.MinePraiseActivity;
import com.lx.competition.ui.activity.mine.SetNickNameActivity;
import com.lx.competition.ui.activity.mine.SettingActivity;
import com.lx.competition.ui.fragment.msg.MsgMatchFragment;
import com.lx.competition.ui.fragment.msg.MsgNoticeFragment;
import com.lx.competition.util.LXAppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 16: screens of the account and mine area that only need to open (about us, the single-field editors,
 * the SMS-login, praise and guess stubs, the empty message pages).
 */
@RunWith(RobolectricTestRunner.class)
public class MineStubScreensTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // Clears activities still tracked from an earlier test before the new login is made.
        LXAppManager.getInstance().exit(RuntimeEnvironment.getApplication());
        TestSupport.login();
    }

    @Test
    public void aboutUsShowsTheVersionAndEditorsHandTheirInputBack() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.ll_about_us);
        Intent toAbout = nextStarted(setting);
        assertEquals(AboutUsActivity.class.getName(), toAbout.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, toAbout).setup().get();
        final TextView version = about.findViewById(R.id.txt_version);
        // The version label is filled in after setup, so the test polls until it has text instead
        // of reading it at once.
        TestSupport.runUntil(() -> version.getText().length() > 0);
        String name = LXAppUtils.getVersionName(RuntimeEnvironment.getApplication());
        // The expected text allows for an absent version: a null or empty version name gives 1.0,
        // so the check holds whatever name the build reports.
        assertEquals("当前版本 " + (name == null || name.isEmpty() ? "1.0" : name), version.getText().toString());

        // The editor is opened as a caller would open it, with the current nickname in the extra.
        // The same key carries the edited value back in the result intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetNickNameActivity.class)
                .putExtra("com.lx.competition.app.profile_set_nick_name", "电竞小王");
        SetNickNameActivity editor = Robolectric.buildActivity(SetNickNameActivity.class, intent).setup().get();
        Screens.type(editor, R.id.et_input, "小王");
        click(editor, R.id.rl_ensure);
        // Confirming finishes the editor, and the result holds the typed text, not the value it
        // was opened with.
        assertTrue(editor.isFinishing());
        assertEquals("小王", shadowOf(editor).getResultIntent().getStringExtra("com.lx.competition.app.profile_set_nick_name"));
    }

    @Test
    public void screensWithoutAUserPathOpen() {
        assertFalse(Robolectric.buildActivity(VerifyCodeLoginActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(MinePraiseActivity.class).setup().get().isFinishing());
        // The guess screen also serves as the host activity for the message fragments below.
        MineGuessActivity host = Robolectric.buildActivity(MineGuessActivity.class).setup().get();
        assertFalse(host.isFinishing());

        // the message pages have no screen of their own: hosted in one, they show an empty list
        for (Fragment page : new Fragment[]{new MsgMatchFragment(), new MsgNoticeFragment()}) {
            // commitNow attaches the fragment synchronously, so its view exists on the next line
            // without idling the looper.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            RecyclerView list = page.getView().findViewById(R.id.recycler_view);
            assertTrue(page.isAdded());
            // Zero children means the list shows no rows right after being attached.
            assertEquals(0, list.getChildCount());
        }
    }
}
