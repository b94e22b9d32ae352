/*
 * Carries a list position under a fixed filter string and filter code. A receiver can use
 * _validateEvent to confirm both values before it reads getPosition to refresh the fun-match
 * screen.
 */
package com.lx.competition.core.event.fun;

import android.text.TextUtils;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 趣味赛事界面刷新
 */
public class MatchFunRefreshEvent extends BaseEvent<String> {


    private int mPosition;

   public MatchFunRefreshEvent(int position){
       super("com.lx.competition.app.match_fun_refresh", EventAlias.CODE_MATCH_FUN_REFRESH_ID);
       mPosition = position;
   }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Returns false for a null event or a mismatched code. The string is compared only after the
     * code matches, and TextUtils.equals also gives false when the content is null.
     */
    public static boolean _validateEvent(MatchFunRefreshEvent event) {
        boolean valid = false;
        if (event != null && event.getFilterCode() == EventAlias.CODE_MATCH_FUN_REFRESH_ID) {
            String filterContent = event.getFilterContent();
            valid = TextUtils.equals(filterContent, "com.lx.competition.app.match_fun_refresh");
        }
        return valid;
    }

    public static MatchFunRefreshEvent _default(int position) {
        return new MatchFunRefreshEvent(position);
    }
}
