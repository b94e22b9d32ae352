/*
 * IOException whose error message can be replaced, during construction, by a notice message that
 * has passed validation.
 */
package com.lx.competition.exception.set;

import android.text.TextUtils;

import java.io.IOException;

/**
 * description 将要通知的msg做校验，合格的话放到这个异常里的errorMsg里
 */

public class LxResponseException extends IOException {

    private String mErrorMsg;
    /**
     * 要通知的msg
     */
    private String mNoticeMsg;

    public LxResponseException(String message, String errorMsg, String noticeMsg) {
        super(message);
        mErrorMsg = errorMsg;
        // The notice goes through ERROR.Response.validateError first, and only a non-empty result
        // overwrites errorMsg; a null or empty result keeps the caller's errorMsg.
        mNoticeMsg = ERROR.Response.validateError(noticeMsg);
        if (!TextUtils.isEmpty(mNoticeMsg)) {
            setErrorMsg(mNoticeMsg);
        }
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }
}
