/*
 * Parameterless logout event with fixed content and code. _default builds a fresh instance on
 * every call.
 */
package com.lx.competition.core.event;

public class LogoutEvent extends BaseEvent<String> {
    /**
     * construction for default
     */
    public LogoutEvent() {
        super("com.lx.competition.app.logout_info", EventAlias.CODE_LOGOUT_ID);
    }

    public static LogoutEvent _default() {
        return new LogoutEvent();
    }
}
