/*
 * Carries one game id with fixed team-detail content and code. _default(gameId) matches the
 * constructor, and the id cannot change afterwards because there is no setter.
 */
package com.lx.competition.core.event;

public class TeamGameIdEvent extends BaseEvent<String> {

    private int mGameId;
    /**
     * construction for default
     */
    public TeamGameIdEvent(int game_id) {
        super("com.lx.competition.app.team_detail_game_id", EventAlias.CODE_TEAM_DETAIL_GAME_ID);
        mGameId = game_id;
    }

    public static TeamGameIdEvent _default(int gameId) {
        return new TeamGameIdEvent(gameId);
    }

    public int getGameId() {
        return mGameId;
    }
}
