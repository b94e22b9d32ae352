/*
 * Pairs the POSITION of the team list to reload with the game id whose teams it holds. Both are
 * plain values, set once in the constructor and read back through getPosition and getGameId.
 */
package com.lx.competition.core.event.team;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 战队列表刷新(创建、退出战队后)
 * position 指定要刷新的列表，gameId 为战队所属的游戏
 */
public class TeamListRefreshEvent extends BaseEvent<String> {

    /**
     * The constant chosen by the sender is how a receiver tells whether the refresh is meant for
     * its list.
     */
    public enum POSITION {
        /**
         * 首页精选
         */
        HOME,
        /**
         * 某个游戏的战队列表
         */
        LIST,
        /**
         * 某个游戏的战队列表(v2)
         */
        SINGLE_LIST,
        /**
         * 所有战队页
         */
        ALL
    }

    private POSITION mPosition;
    private int mGameId;

    public TeamListRefreshEvent(POSITION position, int gameId) {
        super("com.lx.competition.app.team_list_refresh", EventAlias.CODE_TEAM_LIST_REFRESH_ID);
        mPosition = position;
        mGameId = gameId;
    }

    public POSITION getPosition() {
        return mPosition;
    }

    public int getGameId() {
        return mGameId;
    }

    public static TeamListRefreshEvent _default(POSITION position, int gameId) {
        return new TeamListRefreshEvent(position, gameId);
    }
}
