/*
 * Carries a GameInfoEntity for the match-info screen. _default fills in the refresh filter string
 * and CODE_REFRESH_MATCH_INFO, while the public constructor accepts any string and code. The
 * entity reference is stored as passed, so it may be null.
 */
package com.lx.competition.core.event.match;

import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.entity.match.GameInfoEntity;

@LxStatus("赛事信息")
public class MatchInfoEvent extends BaseEvent<String> {

    private GameInfoEntity mGameInfoEntity;

    public MatchInfoEvent(String filterContent, byte filterCode, GameInfoEntity gameInfoEntity) {
        super(filterContent, filterCode);
        mGameInfoEntity = gameInfoEntity;
    }

    public static MatchInfoEvent _default(GameInfoEntity gameInfoEntity) {
        return new MatchInfoEvent("com.lx.competition.app.match_info_refresh", EventAlias.CODE_REFRESH_MATCH_INFO, gameInfoEntity);
    }

    public GameInfoEntity getGameInfoEntity() {
        return mGameInfoEntity;
    }
}
