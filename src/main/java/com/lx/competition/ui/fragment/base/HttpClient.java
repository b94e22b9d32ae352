/*
 * Sends HTTP requests through OkhttpUtil and turns every outcome (offline, server success, server
 * error code, unreadable body, failed HTTP status, transport exception) into an Android Message
 * for the activity registered under actName. Each public request method first checks connectivity
 * and resolves the URL with MassageUtils.environment. It then prepares params in one of two ways:
 * a double MD5 "sign" over the sorted keys, or an access_token moved into the URL plus a JSON copy
 * of the params. The response body is then interpreted in onParseResponse. Every result passes
 * through NetworkDataManage or NetworkErrorDataManage, which wrap status fields in {"body": ...}
 * and hand the Message to dispatch. Dispatch finds the target activity's handler by class name.
 */
package com.lx.competition.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lx.competition.app.LXApplication;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.base.okhttp.CallBackUtil;
import com.lx.competition.ui.fragment.base.okhttp.OkhttpUtil;
import com.lx.competition.util.MD5Utils;
import com.lx.competition.util.MassageUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于OkhttpUtil的网络请求类，请求结果通过Message分发给发起请求的activity。
 */
public class HttpClient {

    /**
     * Filled lazily by instances(); it is the only static mutable state, and every request method
     * runs on this one object.
     */
    private static HttpClient client;

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 获取单例
     */
    public static HttpClient instances() {
        // The first call creates the client, and later calls that find it set return that same
        // object.
        if (client == null)
            client = new HttpClient();
        return client;
    }

    private final boolean DEBUG_MODEL = true;

    /**
     * 对外public接口：返回JsonObject和post请求方式
     *
     * @param metherTag   本次网络请求的method标识
     * @param url         服务器的请求接口
     * @param params      参数集合
     * @param actName     请求activity的完整名，为空时不分发结果
     */
    public void postRequest(final String metherTag,
                            final String url, final RequestParams params, final String actName) {
        // The offline check runs before params are touched, so the caller's params stay as passed.
        // The requester gets what=402 and code 402 with a network error text, and nothing is sent.
        if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
            NetworkDataManage(metherTag, actName, "网络异常", false, 402, 402, new JSONObject());
            return;
        }
        // The resolved URL is used for both the log line and the request; the raw url argument is
        // not sent.
        String requestUrl = MassageUtils.environment(url);
        // token (always the empty string) and AppType are added before the keys are read, so both
        // appear in the sign string, e.g. as "token":"" and "AppType":"1".
        params.put("token", "");
        params.put("AppType", "1");//安卓客户端
        // The keys are sorted with the comparator below, and the sign string follows this order,
        // so the server must rebuild it in the same order for the digest to match.
        ArrayList<String> strkey = params.getKey();
        // Orders keys by descending character code, puts the longer key first when one is a prefix
        // of the other, and puts nulls last. Example: token, page, AppType sort as token (t=116),
        // page (p=112), AppType (A=65); "idx" comes before "id".
        Collections.sort(strkey, new Comparator<String>() {
            public int compare(String x, String y) {
                if (x == null || y == null) {
                    if (x == null && y == null) {
                        return 0;
                    } else if (x == null) {
                        return 1;
                    }
                    return -1;
                } else {
                    // Only the overlapping length is compared; the first differing character
                    // decides, and the higher code sorts first.
                    for (int i = 0; i < x.length(); i++) {
                        if (i >= y.length()) {
                            break;
                        }
                        if (x.charAt(i) > y.charAt(i)) {
                            return -1;
                        } else if (x.charAt(i) < y.charAt(i)) {
                            return 1;
                        }
                    }

                    // This is reached only when all overlapping characters match. The longer key
                    // then wins, and equal length means the keys are identical and returns 0.
                    if (x.length() > y.length()) {
                        return -1;
                    } else if (x.length() == y.length()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            }
        });

        // Builds JSON-like text by hand, with each key and value in double quotes and no escaping.
        // A null or empty value is written as "", e.g. {"token":"","page":"1","AppType":"1"}.
        String mysign = "{";
        Iterator<String> iterator = strkey.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String val = params.getValue(key);
            if (TextUtils.isEmpty(val)) {
                val = "\"\"";
                mysign += "\"" + key + "\"" + ":" + val + ",";
            } else {
                mysign += "\"" + key + "\"" + ":" + "\"" + val + "\"" + ",";
            }
        }
        // Once at least one pair has been appended the text ends in a comma, and dropping the last
        // character removes it before the closing brace.
        mysign = mysign.substring(0, mysign.length() - 1);
        mysign += "}";

        // The digest of the sign text is taken, the fixed suffix string is appended, and that is
        // digested again. It is computed before "sign" is put, so the sign never covers itself.
        String sign = MD5Utils
                .getMessageDigest((MD5Utils.getMessageDigest((mysign).getBytes()) + "SIGN_SALT_PLACEHOLDER").getBytes());
        params.put("sign", sign);//sign校验字符串

        // Logs the resolved URL with the full params, including sign, under the tag "llc".
        Log.i("llc", requestUrl + "?" + params.toString());


        // Posts params.urlParams, which now hold token, AppType and sign. All result handling
        // lives in onParseResponse; onResponse is empty, so results reach the caller only as
        // Messages.
        OkhttpUtil.okHttpPost(requestUrl,params.urlParams, new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {
                // A non-2xx status skips body parsing and is reported as code -10002.
                if (response.isSuccessful()) {

                    try {

                        // Reading the body can throw IOException, which is reported as code
                        // -10000.
                        String jsonData = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonData);
                        // getInt needs a "code" that is present and numeric; anything else throws
                        // JSONException and is reported as -10001.
                        int myCode = responseObject.getInt("code");
                        if (myCode == 0) {//返回状态成功
                            // On success the server's own object is passed on, so
                            // NetworkDataManage writes the status fields into it next to the
                            // server data.
                            NetworkDataManage(metherTag, actName, "", true, 1, myCode, responseObject);

                        } else {//服务器返回错误

                            // getString throws when "message" is missing, so such an error body
                            // ends up as -10001 instead of carrying the server's code.
                            String tips = responseObject.getString("message");

                            // On a server error the body is dropped. The caller gets a fresh
                            // object with what=500, the server's code and its message as ErrorMsg.
                            NetworkDataManage(metherTag, actName, tips, false, 500, myCode, new JSONObject());

                        }
                    } catch (IOException e) {

                        // Body read failure: what=500, code -10000.
                        NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10000, new JSONObject());
                        e.printStackTrace();

                    } catch (JSONException e) {

                        // Covers invalid JSON text, a missing or non-numeric "code", and a missing
                        // "message".
                        NetworkDataManage(metherTag, actName, "服务器返回数据格式错误", false, 500, -10001, new JSONObject());
                        e.printStackTrace();
                    }
                } else {
                    // Any HTTP status outside the success range: what=500, code -10002.
                    NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10002, new JSONObject());
                }
                // The Response is returned to OkhttpUtil, but the caller only learns about the
                // result from the Message already dispatched above.
                return response;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // Transport failures (no HTTP response at all) carry no code;
                // NetworkErrorDataManage chooses the message by exception type.
                NetworkErrorDataManage(e, metherTag, actName, new JSONObject());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }


    /**
     * 对外public接口：返回JsonObject和get请求方式
     *  @param metherTag   本次网络请求的method标识
     * @param url         服务器的请求接口
     * @param params      参数集合
     * @param actName     请求activity的完整名，为空时不分发结果
     */
    public void getRequest(final String metherTag,
                           final String url, final RequestParams params, final String actName) {

        // Same offline short-circuit as the other request methods: what=402, code 402, nothing
        // sent.
        if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
            NetworkDataManage(metherTag, actName, "网络异常", false, 402, 402, new JSONObject());
            return;
        }
        String requestUrl = MassageUtils.environment(url);

        // The query string is built twice, once for the log and once for the call. Unlike
        // postRequest, no token, AppType or sign is added here, so params go out exactly as given.
        Log.i("llc", "url   " + getUrlWithQueryString(requestUrl, params));
        OkhttpUtil.okHttpGet(getUrlWithQueryString(requestUrl, params), new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonData);
                        // "code" is read as text so both the literal "success" and numeric codes
                        // work; Android's JSONObject.getString converts a numeric value to its
                        // text.
                        String retcode = responseObject.getString("code");
                        // Three shapes are handled: "success" means success with code 0, numeric
                        // text goes to the integer branch, and any other text is an error.
                        if (!retcode.equals("success")) {
                            try {
                                // The parse result is discarded; it only sorts numeric codes from
                                // other words, and getInt below re-reads the value as a number.
                                Integer.parseInt(retcode);
                            } catch (Exception e) {
                                // For a non-numeric code other than "success", e.g.
                                // "unauthorized", the tip comes from "msg" and both what and code
                                // are 500. A missing "msg" throws and is reported as -10001
                                // instead.
                                String tips = responseObject.getString("msg");
                                NetworkDataManage(metherTag, actName, tips, false, 500, 500, new JSONObject());
                                return response;
                            }
                            int myCode =

                                    responseObject.getInt("code");
                            // Numeric 0 counts as success and forwards the whole server object.
                            if (myCode == 0) {//返回状态成功
                                NetworkDataManage(metherTag, actName, "", true, 1, myCode, responseObject);

                            } else {//服务器返回错误
                                String tips;
                                // Prefers "msg" and falls back to "message". optString returns ""
                                // for a missing key, so tips can be empty here without any
                                // exception.
                                if (TextUtils.isEmpty(responseObject.optString("msg"))) {
                                    tips = responseObject.optString("message");
                                } else {
                                    tips = responseObject.optString("msg");
                                }

                                NetworkDataManage(metherTag, actName, tips, false, 500, myCode, new JSONObject());
                            }
                        } else {

                            // The literal "success" is reported as code 0 with the whole server
                            // object.
                            NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);

                        }
                    } catch (IOException e) {
                        NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10000, new JSONObject());
                        e.printStackTrace();

                    } catch (JSONException e) {

                        NetworkDataManage(metherTag, actName, "服务器返回数据格式错误", false, 500, -10001, new JSONObject());
                        e.printStackTrace();
                    }


                } else {

                    NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10002, new JSONObject());
                }
                return response;

            }

            @Override
            public void onFailure(Call call, Exception e) {
                NetworkErrorDataManage(e, metherTag, actName, new JSONObject());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }


    /**
     * 对外public接口：返回JsonObject和post请求方式
     *  @param metherTag   本次网络请求的method标识
     * @param url         服务器的请求接口
     * @param params      参数集合
     * @param actName     请求activity的完整名，为空时不分发结果
     */
    public void getPostReqeust(final String metherTag,
                               final String url, final HashMap<String, String> nikenames, final RequestParams params, final String actName) {

        if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
            NetworkDataManage(metherTag, actName, "网络异常", false, 402, 402, new JSONObject());
            return;
        }
        String requestUrl = MassageUtils.environment(url);

        // Only AppType is added on this path; there is no token and no sign.
        params.put("AppType", "1");//安卓客户端

        // A non-empty access_token goes into the URL as a query, e.g. ".../user" with token abc
        // becomes ".../user?access_token=abc". In both cases it is then removed so it is not part
        // of the body.
        if (TextUtils.isEmpty(params.getValue("access_token"))) {

        } else {
            requestUrl += "?access_token=" + params.getValue("access_token");
        }
        params.remove("access_token");

        // Logs the unresolved url argument, not requestUrl, together with the remaining params.
        Log.i("llc", url + "?" + params.toString());

        ArrayList<String> strkey = params.getKey();
        // The JSON body is built from the remaining params, and an empty or null value becomes the
        // text "0", e.g. {"AppType":"1","name":"0"} when name is empty.
        JSONObject signObject = new JSONObject();
        Iterator<String> iterator = strkey.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String val = params.getValue(key);
            try {
                if (!TextUtils.isEmpty(val)) {
                    signObject.put(key, val);
                } else {
                    signObject.put(key, "0");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Sends the JSON text as the POST body and passes the nikenames map to okHttpPostJson
        // unchanged.
        OkhttpUtil.okHttpPostJson(requestUrl, signObject.toString(), nikenames, new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {

                if (response.isSuccessful()) {
                    try {

                        String jsonData = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonData);
                        String retcode = responseObject.getString("code");
                        // retcode and retmessage both hold the "code" text. The first branch uses
                        // it to pick success, numeric or other, and the inner branch checks it for
                        // "0".
                        String retmessage = responseObject.getString("code");
                        if (!retmessage.equals("success")) {
                            try {
                                Integer.parseInt(retmessage);
                            } catch (Exception e) {
                                String tips = responseObject.getString("msg");
                                NetworkDataManage(metherTag, actName, tips, false, 500, 500, new JSONObject());
                                return response;
                            }
                            // Only the text "0" is success. Any other numeric code, e.g. "3" with
                            // msg "x", is reported as what=500, code -10000 and ErrorMsg "x", so
                            // the server's number is not passed on.
                            if (retcode.equals("0")) {//返回状态成功

                                NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);

                            } else {//服务器返回错误

                                String tips = responseObject.getString("msg");

                                NetworkDataManage(metherTag, actName, tips, false, 500, -10000, new JSONObject());

                            }
                        } else {
                            // "success" is delivered as code 0 with the full server object.
                            NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);
                        }

                    } catch (IOException e) {

                        NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10000, new JSONObject());
                        e.printStackTrace();

                    } catch (JSONException e) {

                        NetworkDataManage(metherTag, actName, "服务器返回数据格式错误", false, 500, -10001, new JSONObject());
                        e.printStackTrace();
                    }
                } else {
                    NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10002, new JSONObject());
                }
                return response;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                NetworkErrorDataManage(e, metherTag, actName, new JSONObject());
            }

            @Override
            public void onResponse(Object response) {

            }
        });


    }

    /**
     * 对外public接口：返回JsonObject和post请求方式
     *
     * @param metherTag   本次网络请求的method标识
     * @param url         服务器的请求接口
     * @param params      参数集合
     */
    public void getPostFromDataReqeust(final String metherTag,
                                       final String url, final RequestParams params, final String actName) {

        if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
            NetworkDataManage(metherTag, actName, "网络异常", false, 402, 402, new JSONObject());
            return;
        }
        String requestUrl = MassageUtils.environment(url);

        params.put("AppType", "1");//安卓客户端
        // Same access_token handling as getPostReqeust: appended as a query when present, then
        // removed from params.
        if (TextUtils.isEmpty(params.getValue("access_token"))) {

        } else {
            requestUrl += "?access_token=" + params.getValue("access_token");
        }
        params.remove("access_token");
        Log.i("llc", url + "?" + params.toString());
        ArrayList<String> strkey = params.getKey();

        // Copies each remaining param into a JSON object with values as given; unlike the
        // JSON-body path there is no "0" substitution.
        JSONObject signObject = new JSONObject();

        Iterator<String> iterator = strkey.iterator();

        while (iterator.hasNext()) {

            String key = iterator.next();
            String val = params.getValue(key);

            try {

                signObject.put(key, val);

            } catch (JSONException e) {

                e.printStackTrace();
            }

        }

        // Posts params.urlParams, which now hold AppType and no longer hold access_token.
        OkhttpUtil.okHttpPost(requestUrl, params.urlParams, new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonData);
                        String retcode = responseObject.getString("code");
                        String retmessage = responseObject.getString("code");
                        // "unauthorized" is checked first. The activity registered under actName
                        // is looked up and CheckPhoneNumberActivity is started from it, and no
                        // Message is dispatched, so the requester never receives a result for this
                        // call.
                        if (retmessage.equals("unauthorized")) {
                            // 未授权时跳转到手机号验证页面
                            LXBaseApplication application = LXApplication.getInstance();
                            LesvinContext context = application.getBaseActivity(actName);
                            // instanceof is false for null, so nothing starts when no context is
                            // registered or the registered context is not an Activity.
                            if (context instanceof Activity) {
                                ((Activity) context).startActivity(new Intent((Context) context, CheckPhoneNumberActivity.class));
                            }
                        } else {
                            // The remaining codes follow the same rules as getPostReqeust:
                            // "success" or "0" is success, other numbers give -10000, and
                            // non-numeric text gives 500.
                            if (!retmessage.equals("success")) {
                                try {
                                    Integer.parseInt(retmessage);
                                } catch (Exception e) {
                                    String tips = responseObject.getString("msg");
                                    NetworkDataManage(metherTag, actName, tips, false, 500, 500, new JSONObject());
                                    return response;
                                }
                                if (retcode.equals("0")) {//返回状态成功

                                    NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);

                                } else {//服务器返回错误

                                    String tips = responseObject.getString("msg");

                                    NetworkDataManage(metherTag, actName, tips, false, 500, -10000, new JSONObject());

                                }
                            } else {
                                NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);
                            }
                        }
                    } catch (IOException e) {

                        NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10000, new JSONObject());
                        e.printStackTrace();

                    } catch (JSONException e) {

                        NetworkDataManage(metherTag, actName, "服务器返回数据格式错误", false, 500, -10001, new JSONObject());
                        e.printStackTrace();

                    }
                } else {
                    NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10002, new JSONObject());
                }

                return response;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                NetworkErrorDataManage(e, metherTag, actName, new JSONObject());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }


    /**
     * 对外public接口：删除数据
     *
     * @param metherTag   本次网络请求的method标识
     * @param url         服务器的请求接口
     * @param params      参数集合
     * @param actName     请求activity的完整名，为空时不分发结果
     */
    public void geDeleteReqeust(final String metherTag,
                                final String url, final RequestParams params, final String actName) {

        if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {

            NetworkDataManage(metherTag, actName, "网络异常", false, 402, 402, new JSONObject());
            return;
        }
        String requestUrl = MassageUtils.environment(url);

        // AppType is added; token and sign are not used on this path.
        params.put("AppType", "1");//安卓客户端
        // With a token, the id value and the token are appended to the URL. For example,
        // ".../comment/" with id 7 and token abc becomes ".../comment/7?access_token=abc". Without
        // a token the id is not appended, and id stays in params in both cases.
        if (TextUtils.isEmpty(params.getValue("access_token"))) {

        } else {
            requestUrl += params.getValue("id") + "?access_token=" + params.getValue("access_token");
        }

        params.remove("access_token");
        Log.i("llc", url + "?" + params.toString());

        ArrayList<String> strkey = params.getKey();
        // JSON copy of params with empty or null values replaced by "0".
        JSONObject signObject = new JSONObject();
        Iterator<String> iterator = strkey.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String val = params.getValue(key);
            try {
                if (!TextUtils.isEmpty(val)) {
                    signObject.put(key, val);
                } else {
                    signObject.put(key, "0");
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        // Sends a DELETE with params.urlParams, which still hold id and AppType but not
        // access_token.
        OkhttpUtil.okHttpDelete(requestUrl, params.urlParams, new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonData);
                        // Same code handling as getPostReqeust, with one read of "code" for the
                        // shape check and a second read for the "0" check.
                        String retmessage = responseObject.getString("code");
                        if (!retmessage.equals("success")) {
                            try {
                                Integer.parseInt(retmessage);
                            } catch (Exception e) {
                                String tips = responseObject.getString("msg");
                                NetworkDataManage(metherTag, actName, tips, false, 500, 500, new JSONObject());
                                return response;
                            }

                            String retcode = responseObject.getString("code");
                            if (retcode.equals("0")) {//返回状态成功
                                NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);

                            } else {//服务器返回错误
                                String tips = responseObject.getString("msg");
                                // A numeric code other than 0 is reported as -10000 with the
                                // server's "msg"; a missing msg throws and becomes -10001.
                                NetworkDataManage(metherTag, actName, tips, false, 500, -10000, new JSONObject());
                            }
                        } else {
                            NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);
                        }
                    } catch (IOException e) {

                        NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10000, new JSONObject());
                        e.printStackTrace();

                    } catch (JSONException e) {
                        NetworkDataManage(metherTag, actName, "服务器返回数据格式错误", false, 500, -10001, new JSONObject());
                        e.printStackTrace();
                    }
                } else {
                    NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10002, new JSONObject());
                }
                return response;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                NetworkErrorDataManage(e, metherTag, actName, new JSONObject());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * 对外public接口：修改数据
     *
     * @param metherTag   本次网络请求的method标识
     * @param url         服务器的请求接口
     * @param params      参数集合
     * @param actName     请求activity的完整名，为空时不分发结果
     */
    public void gePutReqeust(final String metherTag,
                             final String url, final RequestParams params, final String actName) {

        if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
            NetworkDataManage(metherTag, actName, "网络异常", false, 402, 402, new JSONObject());
            return;
        }
        String requestUrl = MassageUtils.environment(url);

        params.put("AppType", "1");//安卓客户端
        // URL building is the same as geDeleteReqeust: id plus access_token when a token is
        // present, and access_token is then removed from params.
        if (TextUtils.isEmpty(params.getValue("access_token"))) {

        } else {
            requestUrl += params.getValue("id") + "?access_token=" + params.getValue("access_token");
        }

        params.remove("access_token");
        Log.i("llc", url + "?" + params.toString());

        ArrayList<String> strkey = params.getKey();
        JSONObject signObject = new JSONObject();
        Iterator<String> iterator = strkey.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String val = params.getValue(key);
            try {
                if (!TextUtils.isEmpty(val)) {
                    signObject.put(key, val);
                } else {
                    signObject.put(key, "0");
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        // Sends a PUT with params.urlParams.
        OkhttpUtil.okHttpPut(requestUrl, params.urlParams, new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonData);
                        String retmessage = responseObject.getString("code");
                        // "success" gives code 0. "unauthorized" is also reported as Success
                        // "true" with what=1, but with code 5 and the full body, so callers must
                        // check code to tell the two apart.
                        if (retmessage.equals("success")) {
                            NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);
                        } else if (retmessage.equals("unauthorized")) {
                            NetworkDataManage(metherTag, actName, "", true, 1, 5, responseObject);
                        } else {
                            try {
                                // Any other non-numeric text is an error with code 500 and the
                                // server's "msg".
                                Integer.parseInt(retmessage);
                            } catch (Exception e) {
                                String tips = responseObject.getString("msg");
                                NetworkDataManage(metherTag, actName, tips, false, 500, 500, new JSONObject());
                                return response;
                            }

                            String retcode = responseObject.getString("code");
                            // Numeric "0" is success; any other number becomes -10000 with the
                            // server's "msg".
                            if (retcode.equals("0")) {//返回状态成功
                                NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);
                            } else {  //服务器返回错误
                                String tips = responseObject.getString("msg");
                                NetworkDataManage(metherTag, actName, tips, false, 500, -10000, new JSONObject());
                            }
                        }
                    } catch (IOException e) {

                        NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10000, new JSONObject());
                        e.printStackTrace();

                    } catch (JSONException e) {
                        NetworkDataManage(metherTag, actName, "服务器返回数据格式错误", false, 500, -10001, new JSONObject());
                        e.printStackTrace();
                    }
                } else {
                    NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10002, new JSONObject());
                }
                return response;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                NetworkErrorDataManage(e, metherTag, actName, new JSONObject());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }


    /**
     * 对外public接口：当get请求时，其参数需附加订到请求服务器的接口后面
     *
     * @param url    服务器的接口
     * @param params 集合的参数
     * @return 附加参数后的url
     */
    public static String getUrlWithQueryString(String url, RequestParams params) {

        // A null params returns the url unchanged. Otherwise params.toString() is appended after
        // "?" or, if the url already has a query, after "&". For example "/list" becomes
        // "/list?page=1" and "/list?x=1" becomes "/list?x=1&page=1".
        if (params != null) {
            String paramString = params.toString();
            if (url.indexOf("?") == -1) {
                url += "?" + paramString;
            } else {
                url += "&" + paramString;
            }
        }
        return url;
    }

    /**
     * 内部方法：本类所有对外的接口中的接口返回消息管理中消息发送
     *
     * @param metherTag    本次网络请求的method标识
     * @param actName      请求activity的完整名，为空时不分发结果
     * @param messageContext 错误信息
     * @param success      是否执行请求结果，true表示执行成功， false表示执行失败
     * @param errorState   消息的what值，同时作为ErrorCode
     * @param errorCode    响应RESPONSE状态码或者 逻辑状态码
     * @param response     返回的数据
     */
    final void NetworkDataManage(final String metherTag, final String actName,
                                 final String messageContext, final boolean success, int errorState, int errorCode, final JSONObject response) {

        // what carries the category: 1 success, 500 server or parse error, 402 offline. The status
        // fields are written into the passed object itself, so on success they are mixed into the
        // server's own data.
        Message msg = new Message();
        msg.what = errorState;

        try {
            response.put("ErrorCode", msg.what);
            // Success is stored as the text "true" or "false", not as a JSON boolean.
            response.put("Success", "" + success);
            response.put("ErrorMsg", messageContext);
            response.put("method", metherTag);
            // Replaces the server's own "code". For example a body with "code":"success" reaches
            // the caller with code 0, and "unauthorized" on the put path arrives as code 5.
            response.put("code", errorCode);

            JSONObject resultObj;
            resultObj = new JSONObject();
            resultObj.put("body", response);

            msg.obj = resultObj;

            //处理发送消息
            if (null == actName) {

            } else {//发送本actName中
                // A null actName means the result is built but never sent; an empty name still
                // goes to dispatch, which drops it when no activity is registered under that name.
                try {
                    dispatch(msg, actName);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            // If any put fails, nothing is dispatched and the requester gets no Message.
            e.printStackTrace();
        }
    }


    /**
     * 网络请求失败时构建错误结果并发送给请求activity
     */
    public void NetworkErrorDataManage(Exception e, final String metherTag, final String actName, final JSONObject object) {

        // Transport failures always use what=500. No "code" field is written, unlike
        // NetworkDataManage, so receivers must not rely on code being present here.
        try {
            Message msg = new Message();
            msg.what = 500;
            object.put("ErrorCode", msg.what);
            object.put("Success", "false");
            // A socket timeout gets its own timeout text; every other exception type shares one
            // generic failure text.
            if (e instanceof SocketTimeoutException) {
                object.put("ErrorMsg", "服务器请求超时");

            } else {
                object.put("ErrorMsg", "服务器请求异常！");
            }
            object.put("method", metherTag);
            JSONObject resultObj;
            resultObj = new JSONObject();
            resultObj.put("body", object);
            // Adds a bodyType field that NetworkDataManage results do not have; the body itself is
            // still the JSONObject built above.
            resultObj.put("bodyType", "JSONArray");
            msg.obj = resultObj;

            //处理发送消息
            if (null == actName) {

            } else {//发送本actName中

                // Any exception here, including a failed put or the InterruptedException declared
                // by dispatch, is caught by the empty handler below, and nothing reaches the
                // requester.
                dispatch(msg, actName);
            }
        } catch (Exception ex) {

        }
    }


    private RequestParams setParams(RequestParams params, String actName) {
        return params;
    }

    /**
     * 对外public接口：返回JsonObject和put请求方式
     *
     * @param metherTag   本次网络请求的method标识
     * @param url         服务器的请求接口
     * @param params      参数集合
     * @param actName     请求activity的完整名，为空时不分发结果
     */
    public void putRequest(final String metherTag,
                           final String url, final RequestParams params, final String actName) {
        // Same preparation as postRequest: empty token and AppType are added, keys are sorted, and
        // the double-digest sign is added before sending.
        if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
            NetworkDataManage(metherTag, actName, "网络异常", false, 402, 402, new JSONObject());
            return;
        }
        String requestUrl = MassageUtils.environment(url);
        // The sign must be computed after these two puts and before "sign" is put, or the server's
        // rebuilt string would not match.
        params.put("token", "");
        params.put("AppType", "1");//安卓客户端
        ArrayList<String> strkey = params.getKey();
        Collections.sort(strkey, new Comparator<String>() {
            public int compare(String x, String y) {
                if (x == null || y == null) {
                    if (x == null && y == null) {
                        return 0;
                    } else if (x == null) {
                        return 1;
                    }
                    return -1;
                } else {
                    for (int i = 0; i < x.length(); i++) {
                        if (i >= y.length()) {
                            break;
                        }
                        if (x.charAt(i) > y.charAt(i)) {
                            return -1;
                        } else if (x.charAt(i) < y.charAt(i)) {
                            return 1;
                        }
                    }

                    if (x.length() > y.length()) {
                        return -1;
                    } else if (x.length() == y.length()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            }
        });

        // Same hand-built quoted text as in postRequest; empty values appear as "".
        String mysign = "{";
        Iterator<String> iterator = strkey.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String val = params.getValue(key);
            if (TextUtils.isEmpty(val)) {
                val = "\"\"";
                mysign += "\"" + key + "\"" + ":" + val + ",";
            } else {
                mysign += "\"" + key + "\"" + ":" + "\"" + val + "\"" + ",";
            }
        }
        mysign = mysign.substring(0, mysign.length() - 1);
        mysign += "}";

        String sign = MD5Utils
                .getMessageDigest((MD5Utils.getMessageDigest((mysign).getBytes()) + "SIGN_SALT_PLACEHOLDER").getBytes());
        params.put("sign", sign);//sign校验字符串

        // Logs the resolved URL with params, including sign.
        Log.i("llc", requestUrl + "?" + params.toString());

        // Sends a PUT with the signed params. The response rules match postRequest: numeric code,
        // 0 is success, otherwise "message" is used as the tip.
        OkhttpUtil.okHttpPut(requestUrl, params.urlParams, new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {
                if (response.isSuccessful()) {

                    try {

                        String jsonData = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonData);
                        // A missing or non-numeric "code" throws and is reported as -10001.
                        int myCode = responseObject.getInt("code");
                        if (myCode == 0) {//返回状态成功
                            NetworkDataManage(metherTag, actName, "", true, 1, myCode, responseObject);

                        } else {//服务器返回错误

                            String tips = responseObject.getString("message");

                            // The server's numeric code is forwarded as code, with what=500 and an
                            // empty body.
                            NetworkDataManage(metherTag, actName, tips, false, 500, myCode, new JSONObject());

                        }
                    } catch (IOException e) {

                        NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10000, new JSONObject());
                        e.printStackTrace();

                    } catch (JSONException e) {

                        NetworkDataManage(metherTag, actName, "服务器返回数据格式错误", false, 500, -10001, new JSONObject());
                        e.printStackTrace();
                    }
                } else {
                    NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10002, new JSONObject());
                }
                return response;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                NetworkErrorDataManage(e, metherTag, actName, new JSONObject());
            }

            @Override
            public void onResponse(Object response) {

            }
        });

    }


    /**
     * 对外public接口：返回JsonObject和delete请求方式
     *
     * @param metherTag   本次网络请求的method标识
     * @param url         服务器的请求接口
     * @param params      参数集合
     * @param actName     请求activity的完整名，为空时不分发结果
     */
    public void delRequest(final String metherTag,
                           final String url, final RequestParams params, final String actName) {
        // Logs the raw url argument under the "http" tag before the connectivity check, so the
        // line appears even when offline.
        Log.d("http", "getRequest--url--->" + url);
        if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
            NetworkDataManage(metherTag, actName, "网络异常", false, 402, 402, new JSONObject());
            return;
        }
        String requestUrl = MassageUtils.environment(url);
        // Same signing steps as postRequest: empty token and AppType first, then sorted keys, then
        // the double digest.
        params.put("token", "");
        params.put("AppType", "1");//安卓客户端
        ArrayList<String> strkey = params.getKey();
        Collections.sort(strkey, new Comparator<String>() {
            public int compare(String x, String y) {
                if (x == null || y == null) {
                    if (x == null && y == null) {
                        return 0;
                    } else if (x == null) {
                        return 1;
                    }
                    return -1;
                } else {
                    for (int i = 0; i < x.length(); i++) {
                        if (i >= y.length()) {
                            break;
                        }
                        if (x.charAt(i) > y.charAt(i)) {
                            return -1;
                        } else if (x.charAt(i) < y.charAt(i)) {
                            return 1;
                        }
                    }

                    if (x.length() > y.length()) {
                        return -1;
                    } else if (x.length() == y.length()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            }
        });
        String mysign = "{";
        Iterator<String> iterator = strkey.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String val = params.getValue(key);
            if (TextUtils.isEmpty(val)) {
                val = "\"\"";
                mysign += "\"" + key + "\"" + ":" + val + ",";
            } else {
                mysign += "\"" + key + "\"" + ":" + "\"" + val + "\"" + ",";
            }
        }
        // Drops the trailing comma left by the last appended pair before closing the brace.
        mysign = mysign.substring(0, mysign.length() - 1);
        mysign += "}";
        String sign = MD5Utils
                .getMessageDigest((MD5Utils.getMessageDigest((mysign).getBytes()) + "SIGN_SALT_PLACEHOLDER").getBytes());
        // "sign" is added last, so it is sent but not included in its own digest input.
        params.put("sign", sign);//sign校验字符串
        Log.i("llc", requestUrl + "?" + params.toString());
        // Sends a DELETE with the signed params; results are handled exactly as in postRequest.
        OkhttpUtil.okHttpDelete(requestUrl, params.urlParams, new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {
                if (response.isSuccessful()) {

                    try {
                        String jsonData = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonData);
                        // The code must be numeric; 0 is success, and any other value is forwarded
                        // with the server's "message".
                        int myCode = responseObject.getInt("code");
                        if (myCode == 0) {//返回状态成功
                            NetworkDataManage(metherTag, actName, "", true, 1, myCode, responseObject);
                        } else {//服务器返回错误
                            String tips = responseObject.getString("message");

                            NetworkDataManage(metherTag, actName, tips, false, 500, myCode, new JSONObject());
                        }
                    } catch (IOException e) {

                        NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10000, new JSONObject());
                        e.printStackTrace();

                    } catch (JSONException e) {

                        NetworkDataManage(metherTag, actName, "服务器返回数据格式错误", false, 500, -10001, new JSONObject());
                        e.printStackTrace();
                    }
                } else {
                    NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10002, new JSONObject());
                }
                return response;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                NetworkErrorDataManage(e, metherTag, actName, new JSONObject());
            }

            @Override
            public void onResponse(Object response) {

            }
        });

    }

    public void cancel(String methadTag, boolean mayInterruptIfRunning) {
    }


    /**
     * Finds the registered context by class name and posts to its handler. A missing context or a
     * missing handler drops the Message without any error.
     */
    private static void dispatch(Message msg, String className) throws InterruptedException {

        LesvinContext connext = LXApplication.getInstance().getBaseActivity(className);
        if (connext == null) {
            return;
        }
        LesvinHandler mainthreaHandler = connext.getRoyaHandler();
        //得到主线程的Handler，只有到主线程的消息队列才可以区更新UI
        if (mainthreaHandler == null) {
            return;
        }
        // A fresh Message is queued with what, obj and data copied from msg, so the Message built
        // by the caller is never itself placed on a queue.
        Message msgDes = new Message();
        msgDes.copyFrom(msg);

        // When the sender runs on the thread named "main", the copy's data bundle gets a "main"
        // flag set to true; on any other thread the flag is absent.
        if (Thread.currentThread().getName().equals("main")) {//向主线程发送一个标识

            msgDes.getData().putBoolean("main", true);
        }
        // The handler receives the copy on its own looper, which is the only point where a result
        // reaches the requesting activity.
        mainthreaHandler.sendMessage(msgDes);//发送消息
    }

    /**
     * Uses the same preparation as geDeleteReqeust (AppType, id plus access_token in the URL,
     * token removed), sends a form POST, and interprets responses like gePutReqeust.
     */
    public void PostRequest(String metherTag, String url, RequestParams params, String actName) {

        if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
            NetworkDataManage(metherTag, actName, "网络异常", false, 402, 402, new JSONObject());
            return;
        }
        String requestUrl = MassageUtils.environment(url);

        params.put("AppType", "1");//安卓客户端
        if (TextUtils.isEmpty(params.getValue("access_token"))) {

        } else {
            // With token abc and id 7, ".../order/" becomes ".../order/7?access_token=abc".
            // Without a token the URL is left as resolved.
            requestUrl += params.getValue("id") + "?access_token=" + params.getValue("access_token");
        }


        params.remove("access_token");

        Log.i("llc", url + "?" + params.toString());


        ArrayList<String> strkey = params.getKey();

        // JSON copy of the remaining params with empty or null values replaced by "0".
        JSONObject signObject = new JSONObject();

        Iterator<String> iterator = strkey.iterator();

        while (iterator.hasNext()) {

            String key = iterator.next();
            String val = params.getValue(key);

            try {

                if (!TextUtils.isEmpty(val)) {
                    signObject.put(key, val);
                } else {
                    signObject.put(key, "0");
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }

        }


        // Posts params.urlParams, which hold id and AppType but not access_token.
        OkhttpUtil.okHttpPost(requestUrl, params.urlParams, new CallBackUtil() {
            @Override
            public Object onParseResponse(Call call, Response response) {
                if (response.isSuccessful()) {

                    try {

                        String jsonData = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonData);
                        String retmessage = responseObject.getString("code");
                        // "success" gives code 0. "unauthorized" is reported as Success "true"
                        // with what=1 but code 5, so the receiver must check code.
                        if (retmessage.equals("success")) {
                            NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);
                        } else if (retmessage.equals("unauthorized")) {
                            NetworkDataManage(metherTag, actName, "", true, 1, 5, responseObject);
                        } else {
                            try {
                                // Any other non-numeric code is an error with what and code both
                                // 500 and the server's "msg".
                                Integer.parseInt(retmessage);
                            } catch (Exception e) {
                                String tips = responseObject.getString("msg");
                                NetworkDataManage(metherTag, actName, tips, false, 500, 500, new JSONObject());
                                return response;
                            }

                            String retcode = responseObject.getString("code");
                            // Numeric "0" is success; any other number becomes code -10000 with
                            // the server's "msg".
                            if (retcode.equals("0")) {//返回状态成功

                                NetworkDataManage(metherTag, actName, "", true, 1, 0, responseObject);

                            } else {//服务器返回错误

                                String tips = responseObject.getString("msg");

                                NetworkDataManage(metherTag, actName, tips, false, 500, -10000, new JSONObject());

                            }
                        }
                    } catch (IOException e) {

                        NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10000, new JSONObject());
                        e.printStackTrace();

                    } catch (JSONException e) {

                        NetworkDataManage(metherTag, actName, "服务器返回数据格式错误", false, 500, -10001, new JSONObject());
                        e.printStackTrace();
                    }
                } else {
                    NetworkDataManage(metherTag, actName, "服务器请求异常", false, 500, -10002, new JSONObject());
                }
                return response;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                NetworkErrorDataManage(e, metherTag, actName, new JSONObject());
            }

            @Override
            public void onResponse(Object response) {

            }
        });


    }
}
