/*
 * Sends HTTP requests through one shared OkHttpClient, built on first use with a 15 s connect
 * timeout and 20 s read and write timeouts. Each public method builds a request and passes it to
 * enqueue, which runs it asynchronously. A transport failure goes to CallBackUtil.onError. A
 * response of any status goes to onSuccess on the OkHttp thread; an exception thrown there goes to
 * onError. The response is closed in every case.
 */
package com.lx.competition.ui.fragment.base.okhttp;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain OkHttp calls of the legacy HttpClient layer: every call is asynchronous and reports to a
 * {@link CallBackUtil}. Text parameters are sent as a form body.
 */
public class OkhttpUtil {

    /**
     * Media type of the body in okHttpPostJson.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpClient sOkHttpClient;

    /**
     * Synchronized so that concurrent first calls still build a single client.
     */
    private static synchronized OkHttpClient getClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return sOkHttpClient;
    }

    public static void okHttpGet(String url, CallBackUtil callBack) {
        // A GET sends no parameters; any query must already be in the url.
        enqueue(new Request.Builder().url(url).get().build(), callBack);
    }

    public static void okHttpPost(String url, Map<String, String> paramsMap, CallBackUtil callBack) {
        // A null map sends an empty form body.
        enqueue(new Request.Builder().url(url).post(formBody(paramsMap)).build(), callBack);
    }

    public static void okHttpPut(String url, Map<String, String> paramsMap, CallBackUtil callBack) {
        enqueue(new Request.Builder().url(url).put(formBody(paramsMap)).build(), callBack);
    }

    public static void okHttpDelete(String url, Map<String, String> paramsMap, CallBackUtil callBack) {
        enqueue(new Request.Builder().url(url).delete(formBody(paramsMap)).build(), callBack);
    }

    /**
     * Posts the JSON text as the body; headerMap (may be null) is added to the request headers.
     */
    public static void okHttpPostJson(String url, String jsonStr, Map<String, String> headerMap, CallBackUtil callBack) {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON, jsonStr));
        if (headerMap != null) {
            for (Map.Entry<String, String> header : headerMap.entrySet()) {
                // header() replaces any earlier value with the same name.
                builder.header(header.getKey(), header.getValue());
            }
        }
        enqueue(builder.build(), callBack);
    }

    /**
     * Multipart post of one file under fileKey, with fileType as its media type, plus the text
     * parameters.
     */
    public static void okHttpUploadFile(String url, File file, String fileKey, String fileType,
                                        Map<String, String> paramsMap, CallBackUtil callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (paramsMap != null) {
            for (Map.Entry<String, String> param : paramsMap.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        // The file part is added after all the text parameters.
        builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse(fileType), file));
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), callBack);
    }

    /**
     * Fields follow the map's iteration order, so a LinkedHashMap keeps put order.
     */
    private static RequestBody formBody(Map<String, String> paramsMap) {
        FormBody.Builder builder = new FormBody.Builder();
        if (paramsMap != null) {
            for (Map.Entry<String, String> param : paramsMap.entrySet()) {
                builder.add(param.getKey(), param.getValue());
            }
        }
        return builder.build();
    }

    private static void enqueue(Request request, final CallBackUtil callBack) {
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // With no callback, the failure is dropped.
                if (callBack != null) {
                    callBack.onError(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is closed even when nobody reads it.
                if (callBack == null) {
                    response.close();
                    return;
                }
                try {
                    // Parsing runs here on the OkHttp thread, and anything it throws is reported
                    // as a failure.
                    callBack.onSuccess(call, response);
                } catch (Exception e) {
                    callBack.onError(call, e);
                } finally {
                    // Closed after parsing, so onParseResponse must read the body before it
                    // returns; onResponse gets only the parsed object.
                    response.close();
                }
            }
        });
    }
}
