/*
 * Tests registration of an unregistered number, reading the issued SMS code from the toast the
 * screen shows. Each test opens RegisterActivity with the number in its extra, against a fresh
 * backend, with no tracked activities and no login. Success is checked on both sides. The backend
 * gains a user with the chosen password, and LXApplication holds that number, that uid and a token
 * the backend maps to the same uid. A wrong code, a blank code or different passwords leave no
 * user behind. A second code request within the minute is held back both by the button countdown
 * and by the backend.
 */
package com.lx.competition.account;

import static com.lx.competition.account.Screens.click;
import static com.lx.competition.account.Screens.type;
import static com.lx.competition.support.TestSupport.nextStarted;
import static com.lx.competition.support.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.register.RegisterActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 8: register a new number with the SMS code (the stand-in's gateway shows the code in its reply).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * A number the backend has no user for, so registration can start in every test.
     */
    private static final String NUMBER = TestSupport.UNREGISTERED;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // No login here: the logged-in state checked later must come from registration itself.
        LXAppManager.getInstance().exit(RuntimeEnvironment.getApplication());
    }

    /** The register screen as CheckPhoneNumberActivity opens it for an unregistered number. */
    private static RegisterActivity openRegister() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("com.lx.competition.phone_number", NUMBER);
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /** Asks for a code and reads it from the toast the screen shows. */
    private static String requestCode(RegisterActivity screen) {
        click(screen, R.id.txt_hint_verify_code);
        // Takes the first six digits in the toast containing 验证码; the test fails if none appear.
        Matcher code = Pattern.compile("\\d{6}").matcher(toast("验证码"));
        assertTrue(code.find());
        return code.group();
    }

    @Test
    public void newNumberRegistersWithTheIssuedCodeAndIsLoggedIn() {
        RegisterActivity screen = openRegister();
        String code = requestCode(screen);
        type(screen, R.id.et_verify_code, code);
        type(screen, R.id.et_pwd, "abc123");
        type(screen, R.id.et_pwd_again, "abc123");
        click(screen, R.id.rl_register);

        // A completed registration goes straight to MainActivity.
        Intent reached = nextStarted(screen);
        assertEquals(MainActivity.class.getName(), reached.getComponent().getClassName());

        JsonObject user = Backend.state().userByMobile(NUMBER);
        assertNotNull(user);
        assertTrue(Backend.state().checkPassword(user, "abc123"));
        LXApplication app = LXApplication.getInstance();
        assertTrue(app.isLogin());
        assertEquals(NUMBER, app.getUserPhoneNumber());
        // The app's cached user and the backend agree on the new uid, and the app's token maps
        // back to it.
        assertEquals(user.get("uid").getAsInt(), app.getUserEntity().getUser().getUid());
        assertEquals(Integer.valueOf(user.get("uid").getAsInt()), Backend.state().uidOf(app.getToken()));
    }

    @Test
    public void wrongCodeIsRefusedAndNoUserIsCreated() {
        RegisterActivity screen = openRegister();
        String code = requestCode(screen);
        // Types a code that always differs from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        type(screen, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        type(screen, R.id.et_pwd, "abc123");
        type(screen, R.id.et_pwd_again, "abc123");
        click(screen, R.id.rl_register);

        toast("验证码错误");
        // The refused attempt creates no user and leaves the app logged out.
        assertNull(Backend.state().userByMobile(NUMBER));
        assertFalse(LXApplication.getInstance().isLogin());
    }

    @Test
    public void anotherCodeWithinTheMinuteIsHeldBackByTheScreenAndByTheServer() {
        RegisterActivity screen = openRegister();
        String code = requestCode(screen);
        TextView button = screen.findViewById(R.id.txt_hint_verify_code);
        // One second after the request the button is disabled and shows a countdown ending in s.
        TestSupport.idleFor(1000);
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString(), button.getText().toString().endsWith("s"));
        // Another 60 seconds runs out the countdown, which re-enables the button with its original
        // label.
        TestSupport.idleFor(60_000);
        assertTrue(button.isEnabled());
        assertEquals(screen.getString(R.string.get_verify_code), button.getText().toString());

        // a new register screen has no countdown, but the server still waits out the minute
        RegisterActivity again = openRegister();
        // The new screen's button is enabled, yet the request is refused with a toast containing
        // 秒后再试, and the backend keeps the first code stored for the number.
        click(again, R.id.txt_hint_verify_code);
        toast("秒后再试");
        assertEquals(code, Backend.state().verifyCodes.get(NUMBER).get("code").getAsString());
    }

    @Test
    public void blankCodeAndDifferentPasswordsAreCaughtOnTheScreen() {
        RegisterActivity screen = openRegister();
        // Register starts disabled before any field has text.
        assertFalse(screen.findViewById(R.id.rl_register).isEnabled());

        // Spaces alone count as no code, and the click is answered with 请输入验证码.
        type(screen, R.id.et_verify_code, "   ");
        type(screen, R.id.et_pwd, "abc123");
        type(screen, R.id.et_pwd_again, "abc123");
        click(screen, R.id.rl_register);
        toast("请输入验证码");

        type(screen, R.id.et_verify_code, "123456");
        // With a code present, the differing confirmation is the only fault; after both refusals
        // no user exists for the number.
        type(screen, R.id.et_pwd_again, "abc124");
        click(screen, R.id.rl_register);
        toast("两次输入的密码不一致");
        assertNull(Backend.state().userByMobile(NUMBER));
    }
}
