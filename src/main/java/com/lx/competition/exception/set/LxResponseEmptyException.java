/*
 * IOException carrying an integer code for an empty response body; the one-argument constructor
 * delegates here with a null cause.
 */
package com.lx.competition.exception.set;

import java.io.IOException;

public class LxResponseEmptyException extends IOException {
    // 服务器返回的response的body是空
    private int mResponseEmptyCode;

    public LxResponseEmptyException( int responseEmptyCode) {
        this(null,responseEmptyCode);
    }

    /**
     * A null cause leaves getMessage null, while a non-null cause also supplies the message from
     * its toString.
     */
    public LxResponseEmptyException(Throwable cause, int responseEmptyCode) {
        super(cause);
        mResponseEmptyCode = responseEmptyCode;
    }

    public int getResponseEmptyCode() {
        return mResponseEmptyCode;
    }

    public void setResponseEmptyCode(int responseEmptyCode) {
        mResponseEmptyCode = responseEmptyCode;
    }
}
