/*
 * Carries a hint string for a given position in the add-team flow, and offers _validate so a
 * receiver can check that an event is of this kind before reading it.
 */
package com.lx.competition.core.event.team;

import android.text.TextUtils;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class AddTeamHintEvent extends BaseEvent<String> {
    private int position;
    private String hint;

    public AddTeamHintEvent(int position, String hint) {
        super("com.lx.competition.app.add_team_hint_info", EventAlias.CODE_ADD_TEAM_HINT_ID);
        this.position = position;
        this.hint = hint;
    }

    /**
     * Returns false on null; otherwise returns true only when the alias code and the filter string
     * both match the values this class's constructor passes to its superclass. TextUtils.equals
     * also treats two null strings as equal.
     */
    public static boolean _validate(AddTeamHintEvent event) {
        if (event == null) {
            return false;
        }
        return event.getFilterCode() == EventAlias.CODE_ADD_TEAM_HINT_ID &&
                TextUtils.equals(event.getFilterContent(), "com.lx.competition.app.add_team_hint_info");
    }

    public int getPosition() {
        return position;
    }

    public String getHint() {
        return hint;
    }

    public static AddTeamHintEvent _default(int position, String hint) {
        return new AddTeamHintEvent(position, hint);
    }
}
