/*
 * Forwards each line that HttpLoggingInterceptor produces to the app's info-level log;
 * LXApiInterceptor plugs it in when logging is enabled.
 */
package com.lx.competition.core.net.interceptor;

import com.lx.competition.util.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class LXApiLogInterceptor implements HttpLoggingInterceptor.Logger {

    public LXApiLogInterceptor() {
    }

    @Override
    public void log(String message) {
        LogUtils.i(message);
    }
}
