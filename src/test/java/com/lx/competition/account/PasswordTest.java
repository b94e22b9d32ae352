/*
 * Exercises resetting and changing a password with an SMS code against the test backend.
 * requestCode clicks the code button and reads the issued code from the toast. The code is then
 * typed into the form along with the new password twice. Outcomes are checked in Backend.state(),
 * which holds users, password checks and token-to-uid mappings. The forgot-password path starts
 * logged out at the password login screen and ends at MainActivity, logged in. The account-page
 * path needs TestSupport.login() first and ends with the screen finishing. A third test shows that
 * mismatched passwords and a wrong code leave the stored password unchanged.
 */
package com.lx.competition.account;

import static com.lx.competition.account.Screens.click;
import static com.lx.competition.account.Screens.type;
import static com.lx.competition.support.TestSupport.nextStarted;
import static com.lx.competition.support.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.login.CheckPasswordActivity;
import com.lx.competition.ui.activity.login.SetPasswordActivity;
import com.lx.competition.ui.activity.mine.AccountManageActivity;
import com.lx.competition.ui.activity.mine.SettingActivity;
import com.lx.competition.ui.activity.mine.UpdatePasswordActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 9: set a new password with an SMS code, from "forgot password" on the login screen and from the
 * account page of the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // No login here: the forgot-password test needs the login it checks to come from the reset
        // itself, and the other tests log in explicitly.
        LXAppManager.getInstance().exit(RuntimeEnvironment.getApplication());
    }

    /** Clicks the code button of a screen and reads the issued code from its toast. */
    private static String requestCode(Activity screen, int button) {
        click(screen, button);
        // The first run of six digits in the toast containing 验证码 is taken as the code. If the
        // toast holds none, assertTrue fails the test.
        Matcher code = Pattern.compile("\\d{6}").matcher(toast("验证码"));
        assertTrue(code.find());
        return code.group();
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeAndTheUserIsLoggedIn() {
        // Opens the password login screen with the phone number in its extra, as if the number had
        // already been entered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckPasswordActivity.class)
                .putExtra("com.lx.competition.phone_number", TestSupport.USER_1);
        CheckPasswordActivity login = Robolectric.buildActivity(CheckPasswordActivity.class, intent).setup().get();
        click(login, R.id.txt_forget_pwd);
        Intent toSet = nextStarted(login);
        assertEquals(SetPasswordActivity.class.getName(), toSet.getComponent().getClassName());

        SetPasswordActivity screen = Robolectric.buildActivity(SetPasswordActivity.class, toSet).setup().get();
        // requestCode runs first, as the argument, so the code is issued before it is typed into
        // the field.
        type(screen, R.id.et_verify_code, requestCode(screen, R.id.txt_hint_verify_code));
        type(screen, R.id.et_pwd, "newpass1");
        type(screen, R.id.et_pwd_again, "newpass1");
        click(screen, R.id.rl_completion);

        // A successful reset opens MainActivity; nextStarted reads the intent the screen started.
        Intent reached = nextStarted(screen);
        assertEquals(MainActivity.class.getName(), reached.getComponent().getClassName());
        JsonObject user = Backend.state().userByMobile(TestSupport.USER_1);
        assertTrue(Backend.state().checkPassword(user, "newpass1"));
        // The old test password no longer matches, so the reset replaced the stored password.
        assertFalse(Backend.state().checkPassword(user, TestSupport.PASSWORD));
        assertTrue(LXApplication.getInstance().isLogin());
        // The token the app now holds maps to uid 1 on the backend, so the reset also logged that
        // user in.
        assertEquals(Integer.valueOf(1), Backend.state().uidOf(LXApplication.getInstance().getToken()));
    }

    @Test
    public void loggedInUserChangesThePasswordFromTheAccountPage() {
        TestSupport.login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.ll_account_manage);
        Intent toAccount = nextStarted(setting);
        assertEquals(AccountManageActivity.class.getName(), toAccount.getComponent().getClassName());

        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class, toAccount).setup().get();
        // The account page shows the logged-in number with a leading plus and spaces between the
        // digit groups.
        assertEquals("+138 0000 0001", ((TextView) account.findViewById(R.id.txt_phone_number)).getText().toString());
        click(account, R.id.ll_update_password);
        Intent toUpdate = nextStarted(account);
        assertEquals(UpdatePasswordActivity.class.getName(), toUpdate.getComponent().getClassName());

        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class, toUpdate).setup().get();
        type(screen, R.id.et_verify_code, requestCode(screen, R.id.rl_get_verify_code));
        type(screen, R.id.et_new_pwd, "changed9");
        type(screen, R.id.et_sure_new_pwd, "changed9");
        click(screen, R.id.rl_submit);

        // Finishing is polled with runUntil after the success toast, so a close that happens later
        // on the looper is still seen.
        toast("密码修改成功");
        TestSupport.runUntil(screen::isFinishing);
        assertTrue(Backend.state().checkPassword(Backend.state().userByMobile(TestSupport.USER_1), "changed9"));
        // Changing the password keeps the session: the same token still maps to uid 1.
        assertEquals(Integer.valueOf(1), Backend.state().uidOf(LXApplication.getInstance().getToken()));
    }

    @Test
    public void differentPasswordsOrAWrongCodeLeaveThePasswordAsItWas() {
        TestSupport.login();
        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        String code = requestCode(screen, R.id.rl_get_verify_code);
        type(screen, R.id.et_verify_code, code);
        type(screen, R.id.et_new_pwd, "changed9");
        // The confirmation differs while the code is correct, so the refusal shown is the password
        // mismatch.
        type(screen, R.id.et_sure_new_pwd, "changed8");
        click(screen, R.id.rl_submit);
        toast("两次输入的密码不一致");

        // Picks a six-digit code that always differs from the issued one: if the issued code is
        // 000000 the test types 111111, otherwise 000000.
        type(screen, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        // The confirmation now matches, so the wrong code is the only fault left.
        type(screen, R.id.et_sure_new_pwd, "changed9");
        click(screen, R.id.rl_submit);
        toast("验证码错误");
        // After both refusals the screen stays open and the stored password is still the test
        // default.
        assertFalse(screen.isFinishing());
        JsonObject user = Backend.state().userByMobile(TestSupport.USER_1);
        assertTrue(Backend.state().checkPassword(user, TestSupport.PASSWORD));
        assertFalse(Backend.state().checkPassword(user, "changed9"));
    }
}
