package com.lx.competition.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lx.competition.app.LXAppManager;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;

import butterknife.internal.DebouncingOnClickListener;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Shared test support: the backend stand-in, a logged-in seed user, and running the main looper while
 * the app's Rx io threads finish.
 */
public final class TestSupport {

    /** Seed users of the backend stand-in (password {@link #PASSWORD}). */
    public static final String USER_1 = "13800000001";
    public static final String USER_2 = "13800000002";
    public static final String PASSWORD = "123456";
    /** A number the backend has not registered. */
    public static final String UNREGISTERED = "13900000000";

    /** How long {@link #runUntil(Callable)} waits by default. */
    public static final long TIMEOUT_MS = 10_000;

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in (once per JVM) and reloads its seed state. Also lets ButterKnife's
     * debounced clicks through again: a click re-enables them only through a main-looper message, which a
     * test that ends first leaves pending, and the flag is static across tests. Screens that earlier tests
     * left in the app's activity stack are closed, since login redirects read that stack.
     */
    public static void startBackend() {
        Backend.ensureStarted();
        Backend.reset();
        LXAppManager.getInstance().exit(LXApplication.getInstance());
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs a seed user in as the app does: the password login call, the user saved through
     * LxDbHelper, then the profile (getMyInfo) saved with it. Afterwards
     * {@code LXApplication.getInstance().isLogin()} is true and {@code getToken()} is the token.
     *
     * @return the stored user, as the application now holds it
     */
    public static UserEntity login(String phone, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", String.valueOf(2));
        map.put("user_name", phone);
        map.put("password", password);
        BaseEntity<String> login = LXApiClient.getInstance().getIUserService().validatePwdAndLogin(map).blockingFirst();
        assertEquals("login of " + phone + ": " + login.getData(), "0", login.getCode());
        String token = login.getData();

        UserEntity user = LxDbHelper.getInstance().insertUserByRx(phone, token)
                .flatMap(id -> LxDbHelper.getInstance().getUserByRx()).blockingFirst();
        assertNotNull(user);
        LXApplication.getInstance().setUserEntity(user);

        BaseEntity<UserInfoEntity> info = LXApiClient.getInstance().getIUserService().queryPersonalInfo(token).blockingFirst();
        assertEquals("getMyInfo of " + phone, "0", info.getCode());
        LxDbHelper.getInstance().refreshUserInfo(info.getData());
        return LXApplication.getInstance().getUserEntity();
    }

    /** Logs seed user 1 in. */
    public static UserEntity login() {
        return login(USER_1, PASSWORD);
    }

    /** Runs the main looper until {@code condition} holds, failing after {@link #TIMEOUT_MS}. */
    public static void runUntil(Callable<Boolean> condition) {
        runUntil(condition, TIMEOUT_MS);
    }

    /**
     * Runs the main looper until {@code condition} holds. Rx io threads deliver their results to the
     * main looper, so it is idled again and again while they work.
     */
    public static void runUntil(Callable<Boolean> condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Runs everything the main looper has queued, delayed messages included up to {@code ms} ahead. */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }
}
