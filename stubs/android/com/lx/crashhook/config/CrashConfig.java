// Stand-in for com.lx.crashhook (config.CrashConfig): own code, written from the app's callers; hands on to cat.ereza:customactivityoncrash's CaocConfig.
package com.lx.crashhook.config;

import com.lx.crashhook.SilenceCrashHook;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * Configuration of the crash hook.
 */
public final class CrashConfig {

    private CrashConfig() {
    }

    public static class Builder {

        private final CaocConfig.Builder mBuilder = CaocConfig.Builder.create();

        public static Builder create() {
            return new Builder();
        }

        public Builder eventListener(SilenceCrashHook.EventListener listener) {
            mBuilder.eventListener(listener == null ? null : new ListenerBridge(listener));
            return this;
        }

        /** Makes this the crash hook's configuration. */
        public void apply() {
            mBuilder.apply();
        }
    }

    /** Passes the error screen's events on to the app's listener. */
    private static class ListenerBridge implements CustomActivityOnCrash.EventListener {

        private final SilenceCrashHook.EventListener mListener;

        ListenerBridge(SilenceCrashHook.EventListener listener) {
            mListener = listener;
        }

        @Override
        public void onLaunchErrorActivity() {
            mListener.onLaunchErrorActivity();
        }

        @Override
        public void onRestartAppFromErrorActivity() {
            mListener.onRestartAppFromErrorActivity();
        }

        @Override
        public void onCloseAppFromErrorActivity() {
            mListener.onCloseAppFromErrorActivity();
        }
    }
}
