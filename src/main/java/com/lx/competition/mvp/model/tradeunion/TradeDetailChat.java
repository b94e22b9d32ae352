/*
 * One chat line: the sender's uid and text, with the sender's union membership record (role, mute
 * state, profile) in user_data.
 */
package com.lx.competition.mvp.model.tradeunion;

import java.io.Serializable;

/**
 * 工会聊天的一条消息
 */
public class TradeDetailChat implements Serializable {

    private int uid;
    private String message;
    private TradeDetailUser_Data user_data;

    public int getUid() {
        return uid;
    }

    public String getMessage() {
        return message;
    }

    public TradeDetailUser_Data getUser_data() {
        return user_data;
    }
}
