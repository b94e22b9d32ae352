/*
 * Carries a content string and code, and isTokenInvalid tells whether an event marks an invalid
 * token.
 */
package com.lx.competition.core.event;

import android.text.TextUtils;

public class TokenInvalidEvent extends BaseEvent<String>
{
    public TokenInvalidEvent(String filterContent, byte filterCode)
    {
        super(filterContent, filterCode);
    }

    public static boolean isTokenInvalid(TokenInvalidEvent event)
    {
        if (event == null) return false;

        if (event.getFilterCode() != EventAlias.CODE_TOKEN_INVALID) return false;

        if (TextUtils.isEmpty(event.getFilterContent())) return false;

        String content = event.getFilterContent();

        // Null or empty content was rejected above, so equals here never runs on null.
        if (content.equals("com.lx.exception.app.token_invalid")) return true;

        return false;
    }
}
