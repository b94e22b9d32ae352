/*
 * IOException carrying a string code for token expiry, readable both through a public field and
 * through its accessors.
 */
package com.lx.competition.exception.set;

import java.io.IOException;

/**
 * description token过期异常
 *              mTokenInvalidCode：token过期Code
 *
 */

public class LxTokenException extends IOException {
    // token过期Code
    public String mTokenInvalidCode;

    public LxTokenException(String tokenInvalidCode) {
        // Delegates with a null cause, so getCause and getMessage both return null here.
        this(null, tokenInvalidCode);
    }

    public LxTokenException(Throwable cause, String tokenInvalidCode) {
        super(cause);
        mTokenInvalidCode = tokenInvalidCode;
    }

    public String getTokenInvalidCode() {
        return mTokenInvalidCode;
    }

    public void setTokenInvalidCode(String tokenInvalidCode) {
        mTokenInvalidCode = tokenInvalidCode;
    }
}
