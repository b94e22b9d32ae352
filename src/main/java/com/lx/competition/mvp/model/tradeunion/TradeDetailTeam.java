/*
 * One team of a union with name, icon, member count and creation time as read-only fields. The
 * game it belongs to is wrapped in the nested Game_properties, which carries only a logo. Code
 * showing the game reads getGame_properties().getLogo(), and the wrapper has no default here, so
 * it must allow for null.
 */
package com.lx.competition.mvp.model.tradeunion;

import java.io.Serializable;

/**
 * 工会的战队
 */
public class TradeDetailTeam implements Serializable {

    private String team_name;
    private String team_ico;
    private int member_count;
    private String create_time;
    // 战队所属游戏
    private Game_properties game_properties;

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_ico() {
        return team_ico;
    }

    public int getMember_count() {
        return member_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Game_properties getGame_properties() {
        return game_properties;
    }

    public static class Game_properties implements Serializable {

        private String logo;

        public String getLogo() {
            return logo;
        }
    }
}
