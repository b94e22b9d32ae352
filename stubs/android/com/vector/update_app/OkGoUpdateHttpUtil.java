// Stand-in for UpdateAppManager's sample HTTP manager (com.vector.update_app.OkGoUpdateHttpUtil): own code; downloads hand on to OkHttp 3.
package com.vector.update_app;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads with OkHttp and reports on the main thread.
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        final File target = new File(path, fileName);
        callback.onBefore();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        final String error = "HTTP " + response.code();
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(error);
                            }
                        });
                        return;
                    }
                    final long total = body.contentLength();
                    File parent = target.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                final float progress = done / (float) total;
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(target);
                        }
                    });
                } catch (final IOException e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        });
    }

    private void post(Runnable action) {
        mMainHandler.post(action);
    }
}
