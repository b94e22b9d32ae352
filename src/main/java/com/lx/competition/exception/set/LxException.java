/*
 * Checked exception that wraps a cause with an integer result code, plus a message resource id and
 * a response text that are only set afterwards through setters; toString reports all three values.
 */
package com.lx.competition.exception.set;

public class LxException extends Exception {
    /**
     *      MST 错误码
     */
    private int mResultCode;
    /**
     *      MST string res 错误码，用于返回toast error msg提示用户
     */
    private int mResultMsgId;
    /**
     *      MST response msg
     */
    private String mResponseMsg;

    /**
     * Only the code is set here, so mResultMsgId stays 0 and mResponseMsg stays null until their
     * setters run, and toString shows those defaults.
     */
    public LxException(Throwable cause, int resultCode) {
        super(cause);
        mResultCode = resultCode;
    }

    @Override
    public String toString() {
        return "LxException{" +
                "mResultCode=" + mResultCode +
                ", mResultMsgId=" + mResultMsgId +
                ", mResponseMsg='" + mResponseMsg + '\'' +
                '}';
    }

    public int getResultCode() {
        return mResultCode;
    }

    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    public int getResultMsgId() {
        return mResultMsgId;
    }

    public String getResponseMsg() {
        return mResponseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        mResponseMsg = responseMsg;
    }

    public void setResultMsgId(int resultMsgId) {
        mResultMsgId = resultMsgId;
    }
}
