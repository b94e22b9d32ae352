package com.lx.competition.mvp.model.tradeunion;

import com.lx.competition.mvp.model.club.ClubDeatilUser_data;
import java.io.Serializable;
import java.util.List;

/**
 * 工会的入会申请：申请人和所选游戏
 */
public class TradeDetailMember implements Serializable {

    private int uid;
    private int asso_id;
    private String create_time;
    private ClubDeatilUser_data member_info;
    private List<TradeUnionGameItem> games_list;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getAsso_id() {
        return asso_id;
    }

    public void setAsso_id(int asso_id) {
        this.asso_id = asso_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public ClubDeatilUser_data getMember_info() {
        return member_info;
    }

    public void setMember_info(ClubDeatilUser_data member_info) {
        this.member_info = member_info;
    }

    public List<TradeUnionGameItem> getGames_list() {
        return games_list;
    }

    public void setGames_list(List<TradeUnionGameItem> games_list) {
        this.games_list = games_list;
    }
}
