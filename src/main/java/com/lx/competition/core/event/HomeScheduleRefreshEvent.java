/*
 * Parameterless event that fixes its content string and home-schedule refresh code, so every
 * instance carries identical values.
 */
package com.lx.competition.core.event;

public class HomeScheduleRefreshEvent extends BaseEvent<String> {

    /**
     * construction for default
     */
    public HomeScheduleRefreshEvent() {
        super("com.lx.competition.app.home_schedule_refresh", EventAlias.CODE_HOME_SCHEDULE_REFRESH_ID);
    }
}
