package com.lx.competition.mvp.model.tradeunion;

import java.io.Serializable;

/**
 * 工会的战队
 */
public class TradeDetailTeam implements Serializable {

    private int id;
    private String team_name;
    private String team_ico;
    private int member_count;
    private String create_time;
    // 战队所属游戏
    private Game_properties game_properties;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_ico() {
        return team_ico;
    }

    public void setTeam_ico(String team_ico) {
        this.team_ico = team_ico;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Game_properties getGame_properties() {
        return game_properties;
    }

    public void setGame_properties(Game_properties game_properties) {
        this.game_properties = game_properties;
    }

    public static class Game_properties implements Serializable {

        private String name;
        private String logo;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
