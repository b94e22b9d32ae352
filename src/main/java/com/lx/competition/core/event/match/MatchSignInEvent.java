/*
 * Carries a match sign-in's ids, its match type and its sign-in status under a fixed filter string
 * and code. The sender sets all five values through the constructor or through _default, which
 * only forwards them. Receivers check _validate and then read the getters. No value is
 * range-checked, so a status outside 2 to 4, or a type other than 1 or 2, passes through
 * unchanged.
 */
package com.lx.competition.core.event.match;

import android.text.TextUtils;

import com.lx.competition.annotation.LxKey;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 赛事签到
 */
@LxStatus("赛事签到")
public class MatchSignInEvent extends BaseEvent<String> {



    @LxKey("签到Id")
    private int mSignInId;

    @LxKey("赛事类型,1=个人赛，2=团队赛")
    private int mPlayerType;

    @LxKey("战队Id,个人默认为空")
    private int mTeamId;

    @LxKey("报名Id")
    private int mEnrollId;

    @LxKey("签到状态,2=待签到，3=已签到（等待），4=进入（已开始）")
    private int mStatus;



    public MatchSignInEvent(int signInId, int playerType, int teamId, int enrollId, int status) {
        super("com.lx.competition.app.match_sign_in_info", EventAlias.CODE_MATCH_SIGN_IN_ID);
        mSignInId = signInId;
        mPlayerType = playerType;
        mTeamId = teamId;
        mEnrollId = enrollId;
        mStatus = status;
    }

    public int getSignInId() {
        return mSignInId;
    }

    public int getPlayerType() {
        return mPlayerType;
    }

    public int getTeamId() {
        return mTeamId;
    }

    public int getEnrollId() {
        return mEnrollId;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Requires both the code and the exact filter string to match. The returned Boolean is boxed
     * from a primitive, so it is never null.
     */
    public static Boolean _validate(MatchSignInEvent event) {
        boolean valid = false;
        if (event != null && event.getFilterCode() == EventAlias.CODE_MATCH_SIGN_IN_ID) {
            String filterContent = event.getFilterContent();
            valid = TextUtils.equals(filterContent, "com.lx.competition.app.match_sign_in_info");
        }
        return valid;
    }

    public static MatchSignInEvent _default(int signInId, int playerType, int teamId, int enrollId, int status) {
        return new MatchSignInEvent(signInId, playerType, teamId, enrollId, status);
    }
}
