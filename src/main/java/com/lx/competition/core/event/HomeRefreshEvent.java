/*
 * Event with a fixed content string and the home-list refresh code, set by its only, no-argument
 * constructor.
 */
package com.lx.competition.core.event;

public class HomeRefreshEvent extends BaseEvent<String> {

    /**
     * construction for default
     */
    public HomeRefreshEvent() {
        super("com.lx.competition.app.home_list_refresh", EventAlias.CODE_HOME_LIST_REFRESH_WHEN_LOGIN_OR_LOGOUT);
    }
}
