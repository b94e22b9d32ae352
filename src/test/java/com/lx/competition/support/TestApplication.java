package com.lx.competition.support;

import com.lx.competition.app.LXApplication;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The app's own application, as robolectric.properties names it for the tests, with one step after
 * each test: {@link TestSupport#finish()}.
 */
public class TestApplication extends LXApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        TestSupport.finish();
    }
}
