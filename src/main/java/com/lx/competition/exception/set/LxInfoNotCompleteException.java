/*
 * IOException subtype carrying only a detail message, with no cause or code.
 */
package com.lx.competition.exception.set;

import java.io.IOException;

/**
 *  信息不完整异常
 */
public class LxInfoNotCompleteException extends IOException {
    public LxInfoNotCompleteException(String message) {
        super(message);
    }
}
