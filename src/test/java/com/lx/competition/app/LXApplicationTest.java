/*
 * Both tests run against the database the test application already opened. restart builds a second
 * LXApplication on the same base context and runs its onCreate, so it reads whatever user row is
 * stored. The first test stores that row by logging in through the test backend. It then checks
 * that the restarted application reports the same phone, token and server uid. The second test
 * writes rows with insertUser, with loginOut between cases, to check each half of the login
 * condition on its own.
 */
package com.lx.competition.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.lx.competition.backend.Backend;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.support.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The application keeps the logged-in user in its greenDAO database: a new start of the application
 * (a new LXApplication and its onCreate) loads it again, and isLogin needs both its phone and its token.
 */
@RunWith(RobolectricTestRunner.class)
public class LXApplicationTest {

    /** A new LXApplication on the same base context (and so the same database), then its onCreate. */
    private static LXApplication restart() {
        LXApplication app = new LXApplication();
        // attach is not public, so it is reached by reflection; without a base context the new
        // application could not reach the stored user.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        app.onCreate();
        return app;
    }

    @Test
    public void aLoggedInUserIsStillLoggedInAfterARestart() {
        TestSupport.startBackend();
        UserEntity loggedIn = TestSupport.login();
        String token = loggedIn.getToken();
        // The uid comes from the backend's own table, so the comparison below checks the server's
        // id and not a value echoed by the app.
        int uid = Backend.state().userByMobile(TestSupport.USER_1).get("uid").getAsInt();

        LXApplication app = restart();

        // The new instance's onCreate makes it the one getInstance returns.
        assertSame(app, LXApplication.getInstance());
        assertTrue(app.isLogin());
        assertEquals(TestSupport.USER_1, app.getUserPhoneNumber());
        assertEquals(token, app.getToken());
        assertEquals(String.valueOf(uid), app.getStrId());
        assertNotNull(app.getUserEntity().getUser());
        assertEquals(uid, app.getUserEntity().getUser().getUid());
    }

    @Test
    public void isLoginNeedsBothThePhoneAndTheToken() {
        // Phone but empty token: the entity still carries the phone, yet the accessors answer as
        // for a guest (null phone, id "-1").
        LxDbHelper.getInstance().insertUser(TestSupport.USER_1, "");
        LXApplication app = restart();
        assertEquals(TestSupport.USER_1, app.getUserEntity().getPhone_number());
        assertFalse(app.isLogin());
        assertEquals("", app.getToken());
        assertNull(app.getUserPhoneNumber());
        assertEquals("-1", app.getStrId());

        // blockingFirst waits for the logout to emit before the next row is written.
        LxDbHelper.getInstance().loginOut().blockingFirst();
        // Token but no phone: a user entity is loaded, yet isLogin is false and getToken falls
        // back to "".
        LxDbHelper.getInstance().insertUser(null, "some-token");
        app = restart();
        assertNotNull(app.getUserEntity());
        assertFalse(app.isLogin());
        assertEquals("", app.getToken());

        LxDbHelper.getInstance().loginOut().blockingFirst();
        LxDbHelper.getInstance().insertUser(TestSupport.USER_1, "some-token");
        app = restart();
        assertTrue(app.isLogin());
        assertEquals("some-token", app.getToken());
    }
}
