package com.lx.competition.ui.fragment.base.okhttp;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of an OkhttpUtil request. onParseResponse runs on the OkHttp thread with the HTTP
 * response (any status); its result is then handed to onResponse on the main thread. A request
 * that fails before a response, or whose parsing throws, ends in onFailure on the main thread.
 */
public abstract class CallBackUtil {

    /**
     * A single main-looper handler shared by all callbacks, so onFailure and onResponse run on the
     * UI thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public abstract Object onParseResponse(Call call, Response response);

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(Object response);

    void onError(final Call call, final Exception e) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(call, e);
            }
        });
    }

    void onSuccess(Call call, Response response) {
        // Parsing runs on the OkHttp thread before the post, so the body is read before OkhttpUtil
        // closes the response. If parsing throws, nothing is posted.
        final Object result = onParseResponse(call, response);
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                onResponse(result);
            }
        });
    }
}
