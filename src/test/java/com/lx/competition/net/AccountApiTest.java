/*
 * Calls the account endpoints through the app's Retrofit client and checks each answer against the
 * Backend's state: phone-number state, verify code, registration, login and personal info,
 * followed by the refused cases. Every call is made synchronous with blockingFirst. The
 * stale-token error is read through materialize, so the exception comes back as a value instead of
 * being thrown.
 */
package com.lx.competition.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lx.competition.backend.Backend;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.core.net.restful.IUserService;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.exception.set.LxTokenException;
import com.lx.competition.support.TestSupport;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account calls through the app's own Retrofit client (release hosts -> stubs/hosts -> backend stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    /**
     * The number is expected to have no user at the start of each test, which both tests rely on.
     */
    private static final String NEW_MOBILE = TestSupport.UNREGISTERED;

    private IUserService users;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // The service is taken from the client after the Backend has started, once per test.
        users = LXApiClient.getInstance().getIUserService();
    }

    @Test
    public void newNumberRegistersWithTheIssuedCodeThenLogsInAndReadsItsInfo() {
        // The data 0 means the number is not registered; after registering, the same call must
        // return 1.
        assertEquals(Integer.valueOf(0), users.checkPhoneNumberState(NEW_MOBILE).blockingFirst().getData());

        BaseEntity<String> sent = users.getVerifyCode(NEW_MOBILE).blockingFirst();
        assertEquals("0", sent.getCode());
        // The Backend puts the issued code in msg. The next line checks it against the code stored
        // for that number.
        String code = sent.getMsg();
        assertEquals(code, Backend.state().verifyCodes.get(NEW_MOBILE).get("code").getAsString());

        // Registration sends type "2" with the issued code and a password, which the login below
        // reuses.
        BaseEntity<String> registered = users.doRegister(map("type", "2", "code", code, "mobile", NEW_MOBILE, "pwd", "abc123")).blockingFirst();
        assertEquals("0", registered.getCode());
        assertNotNull(Backend.state().userByMobile(NEW_MOBILE));
        assertEquals(Integer.valueOf(1), users.checkPhoneNumberState(NEW_MOBILE).blockingFirst().getData());

        // On success, the login's data is the token that queryPersonalInfo takes.
        BaseEntity<String> login = users.validatePwdAndLogin(map("platform", "2", "user_name", NEW_MOBILE, "password", "abc123")).blockingFirst();
        assertEquals("0", login.getCode());
        UserInfoEntity me = users.queryPersonalInfo(login.getData()).blockingFirst().getData();
        assertEquals(NEW_MOBILE, me.getMobile());
        assertEquals(Backend.state().userByMobile(NEW_MOBILE).get("uid").getAsInt(), me.getUid());
    }

    @Test
    public void wrongPasswordUnknownNumberWrongCodeAndStaleTokenAreRefused() {
        // A refused login has code "1" and carries its reason as data.
        BaseEntity<String> wrong = users.validatePwdAndLogin(map("platform", "2", "user_name", TestSupport.USER_1, "password", "654321")).blockingFirst();
        assertEquals("1", wrong.getCode());
        assertEquals("密码错误", wrong.getData());

        BaseEntity<String> unknown = users.validatePwdAndLogin(map("platform", "2", "user_name", NEW_MOBILE, "password", "123456")).blockingFirst();
        assertEquals("1", unknown.getCode());

        // A code is issued first, so the failure that follows comes from the mismatched code and
        // not from a missing one.
        users.getVerifyCode(NEW_MOBILE).blockingFirst();
        BaseEntity<String> badCode = users.doRegister(map("type", "2", "code", "not-it", "mobile", NEW_MOBILE, "pwd", "abc123")).blockingFirst();
        assertEquals("1", badCode.getCode());
        assertNull(Backend.state().userByMobile(NEW_MOBILE));

        // materialize wraps the error in a notification, so blockingFirst returns it and getError
        // hands back the Throwable that the assertion checks.
        Throwable stale = users.queryPersonalInfo("stale-token").materialize().blockingFirst().getError();
        assertTrue("stale token refused: " + stale, stale instanceof LxTokenException);
    }

    /**
     * Pairs up consecutive arguments as key and value; map("a", "1", "b", "2") gives {a=1, b=2}. A
     * repeated key keeps its last value, and an odd count throws on kv[i + 1].
     */
    private static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }
}
