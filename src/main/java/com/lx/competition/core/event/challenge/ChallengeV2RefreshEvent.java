package com.lx.competition.core.event.challenge;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class ChallengeV2RefreshEvent extends BaseEvent<String>
{
    private int mGameId;

    public ChallengeV2RefreshEvent(int gameId)
    {
        // The code and the fixed content string are set here, so every instance passes the code
        // check in _validate.
        super("com.lx.competition.app.challenge_refresh_info", EventAlias.CODE_CHALLENGE_SINGLE_REFRESH_ID);

        this.mGameId = gameId;
    }

    public int getGameId()
    {
        return this.mGameId;
    }

    /**
     * Matches only refresh events for the given game; content is not compared, only the code and
     * the id.
     */
    public static boolean _validate(ChallengeV2RefreshEvent event, int gameId)
    {
        if (event == null) return false;

        if (event.getFilterCode() != EventAlias.CODE_CHALLENGE_SINGLE_REFRESH_ID) return false;

        if (event.getGameId() != gameId) return false;

        return true;
    }

    public static ChallengeV2RefreshEvent _initialize(int gameId)
    {
        return new ChallengeV2RefreshEvent(gameId);
    }
}
