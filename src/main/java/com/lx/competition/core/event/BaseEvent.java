/*
 * Generic event payload that pairs a content value with a one-byte filter code. Subclasses fix
 * both in their constructors so receivers can match on code and content.
 */
package com.lx.competition.core.event;

import java.io.Serializable;

public class BaseEvent <T> implements Serializable {
    private byte mFilterCode;

    private T mFilterContent;

    public BaseEvent(T content, byte code ){
        this.mFilterContent = content;
        this.mFilterCode = code;
    }

    /**
     * The byte is widened to int, so negative codes stay negative; for example, (byte)0x80 is
     * returned as -128.
     */
    public int getFilterCode() {
        return mFilterCode;
    }

    public void setFilterCode(byte code) {
        this.mFilterCode = code;
    }

    public T getFilterContent() {
        return mFilterContent;
    }

    public void setFilterContent(T filterContent) {
        this.mFilterContent = filterContent;
    }
}
