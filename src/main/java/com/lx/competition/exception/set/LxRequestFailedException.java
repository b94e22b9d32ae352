/*
 * Checked exception holding a server response code and message as strings, both replaceable after
 * construction.
 */
package com.lx.competition.exception.set;

public class LxRequestFailedException extends Exception{

    private String mResponseCode;
    private String mResponseMsg;

    /**
     * No cause is given, and responseMsg is kept only in this class's field, so getMessage and
     * getCause both return null.
     */
    public LxRequestFailedException(String responseCode, String responseMsg) {
        mResponseCode = responseCode;
        mResponseMsg = responseMsg;
    }

    /**
     * With a cause, getMessage returns the cause's toString rather than responseMsg.
     */
    public LxRequestFailedException(Throwable cause, String responseCode, String responseMsg) {
        super(cause);
        mResponseCode = responseCode;
        mResponseMsg = responseMsg;
    }

    public String getResponseCode() {
        return mResponseCode;
    }

    public void setResponseCode(String responseCode) {
        mResponseCode = responseCode;
    }

    public String getResponseMsg() {
        return mResponseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        mResponseMsg = responseMsg;
    }
}
