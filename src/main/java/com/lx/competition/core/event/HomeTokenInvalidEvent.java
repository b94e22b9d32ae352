/*
 * Parameterless event with fixed content and the token-invalid code. _default returns a new
 * instance on each call, not a shared one.
 */
package com.lx.competition.core.event;

public class HomeTokenInvalidEvent extends BaseEvent<String> {
    /**
     * construction for default
     */
    public HomeTokenInvalidEvent() {
        super("com.lx.competition.app.home_token_invalid", EventAlias.CODE_HOME_TOKEN_INVALID_ID);
    }

    public static HomeTokenInvalidEvent _default() {
        return new HomeTokenInvalidEvent();
    }
}
