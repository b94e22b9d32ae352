/*
 * Carries a bonus text for the bonus-detail screen. _default fills in the refresh filter string
 * and CODE_REFRESH_MATCH_BONUS, while the public constructor lets a caller choose both.
 */
package com.lx.competition.core.event.match;

import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

@LxStatus("奖金明细")
public class MatchBonusEvent extends BaseEvent<String> {

    private String mBonus;

    public MatchBonusEvent(String filterContent, byte filterCode, String bonus) {
        super(filterContent, filterCode);
        mBonus = bonus;
    }

    public static MatchBonusEvent _default(String bonus) {
        return new MatchBonusEvent("com.lx.competition.app.match_bonus_refresh", EventAlias.CODE_REFRESH_MATCH_BONUS, bonus);
    }

    public String getBonus() {
        return mBonus;
    }
}
