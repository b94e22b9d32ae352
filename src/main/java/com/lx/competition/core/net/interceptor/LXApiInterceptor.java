/*
 * Builds OkHttp interceptors that rewrite each outgoing request's URL according to an API tag read
 * from the request, and optionally log traffic. A single process-wide instance is created lazily
 * through the holder class, and its constructor checks for OkHttp and reads the application's
 * logging toggle. Callers pass an OkHttpClient.Builder to with(), which attaches the interceptors.
 * At call time the rewrite interceptor checks the debug flag: debug builds go through
 * convertRequest, which maps every tag to a fixed internal target, and release builds go through
 * convertReleaseRequest, which rewrites only two tags.
 */
package com.lx.competition.core.net.interceptor;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.net.utils.ApiAnalyzeUtils;
import com.lx.competition.util.LogUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LXApiInterceptor {

    /**
     * Set once by the static block when OkHttp is on the classpath; the constructor refuses to run
     * without it.
     */
    private static boolean sHasDependencyOkHttp = false;

    private HttpLoggingInterceptor mHttpLoggingInterceptor;
    private Interceptor mLXInterceptor;

    static {
        try {
            Class.forName("okhttp3.OkHttpClient");
            sHasDependencyOkHttp = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            sHasDependencyOkHttp = false;
        }
    }

    /**
     * Holder idiom: the instance is built on the first getInstance() call, and class
     * initialization makes that thread-safe.
     */
    private static final class Holder {
        private static final LXApiInterceptor INSTANCE = new LXApiInterceptor();
    }

    public static LXApiInterceptor getInstance() {
        return Holder.INSTANCE;
    }

    private LXApiInterceptor() {
        if (!sHasDependencyOkHttp)
            throw new IllegalArgumentException("Must dependency ok-http library.");

        mLXInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The debug flag is read on every request rather than once when the interceptor is
                // built.
                return !LXApplication.getInstance().isDebug() ? chain.proceed(convertReleaseRequest(chain.request()))
                        : chain.proceed(convertRequest(chain.request()));
            }
        };
        // The logger exists only if logging was on at construction; with() checks the field for
        // null in case the toggle is on later but was off then.
        if (LXApplication.getInstance().isLogToggle()) {
            mHttpLoggingInterceptor = new HttpLoggingInterceptor(new LXApiLogInterceptor());
            mHttpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
    }

    /**
     * Logging is added as a network interceptor and the rewrite as an application interceptor;
     * OkHttp runs application interceptors first, so the log shows the rewritten URL and headers.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (LXApplication.getInstance().isLogToggle()) {
            if (mHttpLoggingInterceptor != null) {
                builder.addNetworkInterceptor(mHttpLoggingInterceptor);
            }
        }
        return builder.addInterceptor(mLXInterceptor);
    }

    /**
     * Debug-build rewrite: adds the application's shared headers, then picks a scheme, host, port
     * and path prefix by the API tag and rebuilds the URL through ApiAnalyzeUtils.convertUrl. An
     * empty or unrecognised tag falls through to the default target in the final else branch.
     */
    public Request convertRequest(Request request) {
        ArrayMap<String, String> lxRequestHeads = LXApplication.getInstance().getRequestHeader();

        Request.Builder builder = request.newBuilder();

        if (lxRequestHeads != null) {
            for (String key : lxRequestHeads.keySet()) {
                builder.addHeader(key, lxRequestHeads.get(key));
            }
            builder.method(request.method(), request.body());
        }

        ArrayMap<String, String> lxRequestParams = LXApplication.getInstance().getRequestParams();
        if (lxRequestParams != null) {
            for (String key : lxRequestParams.keySet()) {
                // request params are read but not applied
            }
        }

        String apiHead = ApiAnalyzeUtils.analyzeApiHead(request);
        HttpUrl httpUrl;
        if (!TextUtils.isEmpty(apiHead)) {
            // The tag "match" returns the original request, so the shared headers added above are
            // not applied and the tag header stays on it.
            if ("match".equals(apiHead)) {
                return request;
            }
        }

        if (TextUtils.isEmpty(ApiAnalyzeUtils.analyzeContentType(request))) {

        } else {

        }

        // Strips the tag header so the routing marker is not sent to the server.
        builder.removeHeader("Silence-Lx-Api");

        if (TextUtils.equals(apiHead, "match_v2")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.65", "32775", "v1");
        } else if (TextUtils.equals(apiHead, "match_see")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.45", "32900", "v1");
        } else if (TextUtils.equals(apiHead, "match_stand")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.6", "8081", "v1");
        } else if (TextUtils.equals(apiHead, "live")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.217", "8088", "v1");
        } else if (TextUtils.equals(apiHead, "shop")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.9", "8888", "v1");
        } else if (TextUtils.equals(apiHead, "chat")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.45", "8065", "api");
        } else if (TextUtils.equals(apiHead, "area")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.240", "7905", "v1");
        } else if (TextUtils.equals(apiHead, "bind")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.9", "8001", "v1");
        } else if (TextUtils.equals(apiHead, "score")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "platform.example", "8000", "v1");
        } else if (TextUtils.equals(apiHead, "update")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.9", "9696", "v1");
        } else if (TextUtils.equals(apiHead, "task")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.45", "32930", "v1");
        } else if (TextUtils.equals(apiHead, "video")) {
            // For "video" the new URL is also logged; this branch and the "cms" and "share"
            // branches return directly, with the same result as the common return at the end.
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "video.example", "80", "content");
            LogUtils.i("----:>" + httpUrl.toString());
            return builder.url(httpUrl).build();
        } else if (TextUtils.equals(apiHead, "cms")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.237", "32000", "v1");
            return builder.url(httpUrl).build();
        } else if (TextUtils.equals(apiHead, "share")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.9", "9888", "v1");
            return builder.url(httpUrl).build();
        } else if (TextUtils.equals(apiHead, "invite")) {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.237", "1306", "v1");
        } else {
            httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "172.28.3.9", "8001", "v1");
        }

        return builder.url(httpUrl).build();
    }

    /**
     * Release-build rewrite: only the "chat" and "video" tags get a new URL, with the tag header
     * removed; any other or empty tag returns the request untouched, tag header included. Unlike
     * the debug path, no shared headers are added.
     */
    public Request convertReleaseRequest(Request request) {
        // 判断 Request Header，请求不同线上服务器
        String value = ApiAnalyzeUtils.analyzeApiHead(request);
        Request.Builder builder;
        HttpUrl httpUrl;
        if (!TextUtils.isEmpty(value)) {
            if (TextUtils.equals(value, "chat")) {
                builder = request.newBuilder();
                builder.removeHeader("Silence-Lx-Api");
                httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "platform.example", "", "api");
                LogUtils.i("----:>" + httpUrl.toString());
                return builder.url(httpUrl).build();
            }
        }
        if (!TextUtils.isEmpty(value)) {
            if (TextUtils.equals(value, "video")) {
                builder = request.newBuilder();
                builder.removeHeader("Silence-Lx-Api");
                httpUrl = ApiAnalyzeUtils.convertUrl(request.url(), "http", "video.example", "80", "content");
                LogUtils.i("----:>" + httpUrl.toString());
                return builder.url(httpUrl).build();
            }
        }
        return request;
    }

}
