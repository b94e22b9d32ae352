// Stand-in for com.lx.crashhook (SilenceCrashHook): own code, written from the app's callers; the crash screen hands on to cat.ereza:customactivityoncrash.
package com.lx.crashhook;

import java.io.Serializable;

/**
 * The crash hook: after an uncaught exception the app shows an error screen instead of closing.
 * Install and configuration go through {@link com.lx.crashhook.config.CrashConfig}.
 */
public final class SilenceCrashHook {

    /**
     * Told when the error screen opens and when the user restarts or closes the app from it.
     * Travels with the crash to the error screen, so it must be serializable (no outer instance).
     */
    public interface EventListener extends Serializable {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }

    private SilenceCrashHook() {
    }
}
