/*
 * Parameterless event with fixed content and the user-info refresh code, plus a static check that
 * an event still carries those exact values.
 */
package com.lx.competition.core.event;

import android.text.TextUtils;

public class RefreshAppInfoEvent extends BaseEvent<String> {

    /**
     * construction for default
     */
    public RefreshAppInfoEvent() {
        super("com.lx.competition.app.refresh_user_info", EventAlias.CODE_REFRESH_USER_INFO);
    }

    /**
     * Fails for null, a different code or different content. Because the base setters are public,
     * an instance built here can later fail if its code or content is changed.
     */
    public static boolean _validate(RefreshAppInfoEvent infoEvent) {
        if (infoEvent == null) { return false;}
        if (infoEvent.getFilterCode() != EventAlias.CODE_REFRESH_USER_INFO) { return false; }
        return TextUtils.equals(infoEvent.getFilterContent(), "com.lx.competition.app.refresh_user_info");
    }

    public static RefreshAppInfoEvent _default() {
        return new RefreshAppInfoEvent();
    }
}
