/*
 * Carries the sign-in id of a match whose saving is cancelled, under a fixed filter string and
 * code. Receivers call _validate before they read getSignInId.
 */
package com.lx.competition.core.event.match;

import com.lx.competition.annotation.LxKey;
import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 取消保存赛事
 */
public class MatchCancelEvent extends BaseEvent<String> {

    @LxKey("签到Id")
    private int mSignInId;

   public MatchCancelEvent(int signInId){
       super("com.lx.competition.app.cancel_match_info", EventAlias.CODE_CANCEL_MATCH_ID);
       mSignInId = signInId;
   }

    public int getSignInId() {
        return mSignInId;
    }

    /**
     * Checks only for null and the filter code, not the filter string. Any event that carries
     * CODE_CANCEL_MATCH_ID passes, whatever its content string.
     */
    public static boolean _validate(MatchCancelEvent event) {
        boolean result;
        if (event == null) {
            result = false;
        } else if (event.getFilterCode() != EventAlias.CODE_CANCEL_MATCH_ID) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public static MatchCancelEvent _default( int signInId) {
        return new MatchCancelEvent(signInId);
    }
}
