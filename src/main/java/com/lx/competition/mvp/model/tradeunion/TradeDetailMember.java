/*
 * Read-only join request: member_info holds the applicant's profile in the club user shape,
 * games_list the chosen TradeUnionGameItem entries, and create_time the request time as a string.
 */
package com.lx.competition.mvp.model.tradeunion;

import com.lx.competition.mvp.model.club.ClubDeatilUser_data;
import java.io.Serializable;
import java.util.List;

/**
 * 工会的入会申请：申请人和所选游戏
 */
public class TradeDetailMember implements Serializable {

    private int uid;
    private String create_time;
    private ClubDeatilUser_data member_info;
    private List<TradeUnionGameItem> games_list;

    public int getUid() {
        return uid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public ClubDeatilUser_data getMember_info() {
        return member_info;
    }

    public List<TradeUnionGameItem> getGames_list() {
        return games_list;
    }
}
