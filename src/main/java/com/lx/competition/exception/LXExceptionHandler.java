/*
 * Maps any Throwable from a request to one LxException carrying a numeric code and a string
 * resource id. For the three server-failure types it also copies in the server's own message.
 * handleException tests the types in a fixed order and the first match wins, so the app's own
 * exception types come before network and parsing ones. Anything that matches no branch becomes
 * CODE_UNKNOWN. The codes are not consecutive: 1 to 6, then 9, 16 and 19.
 */
package com.lx.competition.exception;

import com.google.gson.JsonParseException;
import com.lx.competition.R;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.exception.set.LxInfoNotCompleteException;
import com.lx.competition.exception.set.LxRequestFailedException;
import com.lx.competition.exception.set.LxResponseEmptyException;
import com.lx.competition.exception.set.LxResponseException;
import com.lx.competition.exception.set.LxServerException;
import com.lx.competition.exception.set.LxTokenException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求过程中的各种异常统一转换为 LxException: 错误码 + 提示文字的资源 id(或服务器返回的提示)
 */
public class LXExceptionHandler {

    /**
     * 未知错误
     */
    public static final int CODE_UNKNOWN = 1;
    /**
     * 服务器返回失败
     */
    public static final int CODE_REQUEST_FAILED = 2;
    /**
     * HTTP 错误
     */
    public static final int CODE_HTTP = 3;
    /**
     * 连接失败(网络不可用、域名无法解析)
     */
    public static final int CODE_CONNECT = 4;
    /**
     * 连接超时
     */
    public static final int CODE_TIMEOUT = 5;
    /**
     * 数据解析错误
     */
    public static final int CODE_PARSE = 6;
    /**
     * token 失效，LxBaseSubscriber 据此打开登录页
     */
    public static final int CODE_TOKEN_INVALID = 9;
    /**
     * 返回内容为空
     */
    public static final int CODE_RESPONSE_EMPTY = 16;
    /**
     * 个人信息未完善，LxBaseSubscriber 据此打开个人资料页
     */
    public static final int CODE_INFO_NOT_COMPLETE = 19;

    /**
     * Private constructor, so the class is used only through its static method.
     */
    private LXExceptionHandler() {
    }

    public static LxException handleException(Throwable e) {
        LxException exception;
        // If one Lx type extends another, the subclass must be tested before its parent, or it
        // would fall into the parent's branch and get the wrong code.
        if (e instanceof LxTokenException) {
            exception = new LxException(e, CODE_TOKEN_INVALID);
            exception.setResultMsgId(R.string.exception_token_invalid);
        } else if (e instanceof LxInfoNotCompleteException) {
            exception = new LxException(e, CODE_INFO_NOT_COMPLETE);
            exception.setResultMsgId(R.string.hint_personal_info_not_complete);
        } else if (e instanceof LxResponseEmptyException) {
            exception = new LxException(e, CODE_RESPONSE_EMPTY);
            exception.setResultMsgId(R.string.exception_response_empty);
        } else if (e instanceof LxRequestFailedException) {
            exception = new LxException(e, CODE_REQUEST_FAILED);
            exception.setResultMsgId(R.string.exception_unknown);
            exception.setResponseMsg(((LxRequestFailedException) e).getResponseMsg());
        } else if (e instanceof LxServerException) {
            exception = new LxException(e, CODE_REQUEST_FAILED);
            exception.setResultMsgId(R.string.exception_unknown);
            exception.setResponseMsg(((LxServerException) e).getServerResponseInfo());
        } else if (e instanceof LxResponseException) {
            exception = new LxException(e, CODE_REQUEST_FAILED);
            exception.setResultMsgId(R.string.exception_unknown);
            exception.setResponseMsg(((LxResponseException) e).getErrorMsg());
        } else if (e instanceof HttpException) {
            exception = new LxException(e, CODE_HTTP);
            exception.setResultMsgId(R.string.exception_http);
        } else if (e instanceof SocketTimeoutException) {
            exception = new LxException(e, CODE_TIMEOUT);
            exception.setResultMsgId(R.string.exception_timeout);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            exception = new LxException(e, CODE_CONNECT);
            exception.setResultMsgId(R.string.exception_connect);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            exception = new LxException(e, CODE_PARSE);
            exception.setResultMsgId(R.string.exception_parse);
        } else {
            // Fallback: any other type, for example a NullPointerException, gets CODE_UNKNOWN and
            // the generic message.
            exception = new LxException(e, CODE_UNKNOWN);
            exception.setResultMsgId(R.string.exception_unknown);
        }
        // Each branch assigns exception, so the method never returns null.
        return exception;
    }
}
