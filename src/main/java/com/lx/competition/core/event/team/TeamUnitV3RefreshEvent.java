/*
 * A team unit refresh signal with no payload; _validate lets a receiver check that an event
 * carries this class's tag before acting on it.
 */
package com.lx.competition.core.event.team;

import android.text.TextUtils;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class TeamUnitV3RefreshEvent extends BaseEvent<String> {

    public TeamUnitV3RefreshEvent() {
        super("com.lx.competition.app.team_unit_refresh_info", EventAlias.CODE_TEAM_UNIT_REFRESH_ID);
    }

    /**
     * Returns false for null; otherwise returns true only when both the code and the string equal
     * the values the constructor passes to its superclass.
     */
    public static boolean _validate(TeamUnitV3RefreshEvent event) {
        if (event == null) return false;
        return event.getFilterCode() == EventAlias.CODE_TEAM_UNIT_REFRESH_ID &&
                TextUtils.equals(event.getFilterContent(), "com.lx.competition.app.team_unit_refresh_info");
    }

    public static TeamUnitV3RefreshEvent _default() {
        return new TeamUnitV3RefreshEvent();
    }
}
