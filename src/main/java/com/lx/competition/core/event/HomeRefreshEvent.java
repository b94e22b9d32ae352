package com.lx.competition.core.event;

/**
 * Fixed payload with filter code 17 signals a home list refresh.
 */
public class HomeRefreshEvent extends BaseEvent<String> {

    /**
     * construction for default
     */
    public HomeRefreshEvent() {
        super("com.lx.competition.app.home_list_refresh", (byte) 17);
    }
}
