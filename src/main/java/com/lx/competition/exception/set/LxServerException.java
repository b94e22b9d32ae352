/*
 * Unchecked exception holding a server response code and info string, so it can propagate without
 * being declared in throws clauses, and both values can be replaced through setters.
 */
package com.lx.competition.exception.set;

/**
 * description 携带服务器返回的code和info的异常
 */

public class LxServerException extends RuntimeException {

    private String mServerResponseCode;
    private String mServerResponseInfo;
    public LxServerException(String serverResponseCode, String serverResponseInfo) {
        // Delegates with a null cause, so getCause and getMessage both return null, because the
        // code and info live only in this class's fields.
        this(null, serverResponseCode,serverResponseInfo);
    }

    public LxServerException(Throwable cause, String serverResponseCode, String serverResponseInfo) {
        super(cause);
        mServerResponseCode = serverResponseCode;
        mServerResponseInfo = serverResponseInfo;
    }

    public String getServerResponseCode() {
        return mServerResponseCode;
    }

    public void setServerResponseCode(String serverResponseCode) {
        mServerResponseCode = serverResponseCode;
    }

    public String getServerResponseInfo() {
        return mServerResponseInfo;
    }

    public void setServerResponseInfo(String serverResponseInfo) {
        mServerResponseInfo = serverResponseInfo;
    }
}
