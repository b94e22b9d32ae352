/*
 * Walks the two login screens through Robolectric against the test backend. checkPhone builds the
 * phone screen, types a number, taps next and returns the intent it started, and each test then
 * builds the screen that intent names. Besides the normal route to the main screen, the tests
 * cover the return to a screen that asked for login, the refusal of a wrong password, disabled
 * buttons on short input, the routes for an unregistered number and for a number without a
 * password, and the logout that follows when the backend rejects the stored token.
 */
package com.lx.competition.account;

import static com.lx.competition.account.Screens.click;
import static com.lx.competition.account.Screens.type;
import static com.lx.competition.support.TestSupport.nextStarted;
import static com.lx.competition.support.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.login.CheckPasswordActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.login.SetPasswordActivity;
import com.lx.competition.ui.activity.mine.AccountManageActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;
import com.lx.competition.ui.activity.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 7: log in with phone number, then password (CheckPhoneNumberActivity -> CheckPasswordActivity), and
 * the routes and refusals of those two screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // Closes activities left over from an earlier test.
        LXAppManager.getInstance().exit(RuntimeEnvironment.getApplication());
    }

    /** Enters a number on the first login screen and returns the screen it leads to. */
    private static Intent checkPhone(String phone) {
        // A null intent builds the phone screen as if it had been opened directly rather than by
        // another screen.
        return checkPhone(null, phone);
    }

    private static Intent checkPhone(Intent toLogin, String phone) {
        CheckPhoneNumberActivity screen = Robolectric.buildActivity(CheckPhoneNumberActivity.class, toLogin).setup().get();
        type(screen, R.id.et_phone_number, phone);
        click(screen, R.id.ll_next_step);
        // The screen this intent names depends on how the backend answers for the number.
        return nextStarted(screen);
    }

    @Test
    public void seedUserLogsInWithPhoneThenPasswordAndReturnsToMain() {
        Intent toPassword = checkPhone(TestSupport.USER_1);
        assertEquals(CheckPasswordActivity.class.getName(), toPassword.getComponent().getClassName());

        CheckPasswordActivity screen = Robolectric.buildActivity(CheckPasswordActivity.class, toPassword).setup().get();
        type(screen, R.id.et_pwd, TestSupport.PASSWORD);
        click(screen, R.id.rl_complete);

        Intent reached = nextStarted(screen);
        assertEquals(MainActivity.class.getName(), reached.getComponent().getClassName());
        // The password screen finishes itself once login succeeds.
        assertTrue(screen.isFinishing());

        LXApplication app = LXApplication.getInstance();
        assertTrue(app.isLogin());
        // The token the app keeps must be one that the backend issued to user 1.
        assertEquals(Integer.valueOf(1), Backend.state().uidOf(app.getToken()));
        // The login is persisted: the stored user row holds the phone number, the same token and
        // the backend's profile.
        UserEntity stored = LxDbHelper.getInstance().getUser();
        assertEquals(TestSupport.USER_1, stored.getPhone_number());
        assertEquals(app.getToken(), stored.getToken());
        assertEquals("电竞小王", stored.getUser().getNickName());
        assertEquals(1, app.getUserEntity().getUser().getUid());
    }

    @Test
    public void aLoginAskedForByAScreenReturnsToThatScreen() {
        // With no login, tapping the change-password row sends the user to the phone screen.
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        click(account, R.id.ll_update_password);
        Intent toLogin = nextStarted(account);
        assertEquals(CheckPhoneNumberActivity.class.getName(), toLogin.getComponent().getClassName());

        // The intent that opened login is passed on, so the phone screen can forward where to
        // return to.
        Intent toPassword = checkPhone(toLogin, TestSupport.USER_1);
        CheckPasswordActivity screen = Robolectric.buildActivity(CheckPasswordActivity.class, toPassword).setup().get();
        type(screen, R.id.et_pwd, TestSupport.PASSWORD);
        click(screen, R.id.rl_complete);

        Intent back = nextStarted(screen);
        assertEquals(AccountManageActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP makes the return reuse the account screen already in the stack instead of
        // adding another one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(Integer.valueOf(1), Backend.state().uidOf(LXApplication.getInstance().getToken()));
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsStored() {
        Intent toPassword = checkPhone(TestSupport.USER_1);
        CheckPasswordActivity screen = Robolectric.buildActivity(CheckPasswordActivity.class, toPassword).setup().get();
        // Any value other than the seed password stands for a wrong password here.
        type(screen, R.id.et_pwd, "654321");
        click(screen, R.id.rl_complete);

        assertEquals("密码错误", toast("密码错误"));
        // No next screen is started, the screen stays open, and neither the app nor the database
        // holds a login.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertFalse(LXApplication.getInstance().isLogin());
        assertNull(LxDbHelper.getInstance().getUser());
    }

    @Test
    public void emptyOrShortInputKeepsTheButtonsDisabled() {
        CheckPhoneNumberActivity phone = Robolectric.buildActivity(CheckPhoneNumberActivity.class).setup().get();
        assertFalse(phone.findViewById(R.id.ll_next_step).isEnabled());
        // A click on the disabled button, followed by 500ms of idling, must start nothing.
        click(phone, R.id.ll_next_step);
        TestSupport.idleFor(500);
        assertNull(shadowOf(phone).getNextStartedActivity());

        // Builds the password screen directly, with the phone-number extra that the phone screen
        // would pass on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckPasswordActivity.class)
                .putExtra("com.lx.competition.phone_number", TestSupport.USER_1);
        CheckPasswordActivity password = Robolectric.buildActivity(CheckPasswordActivity.class, intent).setup().get();
        type(password, R.id.et_pwd, "123");
        assertFalse(password.findViewById(R.id.rl_complete).isEnabled());
        type(password, R.id.et_pwd, TestSupport.PASSWORD);
        assertTrue(password.findViewById(R.id.rl_complete).isEnabled());
    }

    @Test
    public void unregisteredNumberGoesToRegisterAndNumberWithoutPasswordToSetPassword() {
        Intent toRegister = checkPhone(TestSupport.UNREGISTERED);
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        assertEquals(TestSupport.UNREGISTERED, toRegister.getStringExtra("com.lx.competition.phone_number"));

        // This number must lead to the set-password screen, which receives the number in the same
        // extra.
        Intent toSetPassword = checkPhone("13800000005");
        assertEquals(SetPasswordActivity.class.getName(), toSetPassword.getComponent().getClassName());
        assertEquals("13800000005", toSetPassword.getStringExtra("com.lx.competition.phone_number"));
    }

    @Test
    public void rejectedTokenOpensLoginAndLogsOut() {
        TestSupport.login();
        // Clearing the backend's tokens makes the token just stored by login unknown to it, so the
        // next authenticated request is refused.
        Backend.state().tokens.clear();

        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        // Building the profile screen makes a request whose refusal opens the phone screen.
        Intent toLogin = nextStarted(profile);
        assertEquals(CheckPhoneNumberActivity.class.getName(), toLogin.getComponent().getClassName());

        Robolectric.buildActivity(CheckPhoneNumberActivity.class, toLogin).setup();
        toast("登录信息已失效");
        // The logout can come after the login screen appears, so the test polls until the app
        // reports no login and then checks that the stored user is gone.
        TestSupport.runUntil(() -> !LXApplication.getInstance().isLogin());
        assertNull(LxDbHelper.getInstance().getUser());
    }
}
