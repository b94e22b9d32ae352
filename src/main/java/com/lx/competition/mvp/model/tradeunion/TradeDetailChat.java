package com.lx.competition.mvp.model.tradeunion;

import java.io.Serializable;

/**
 * 工会聊天的一条消息
 */
public class TradeDetailChat implements Serializable {

    private int uid;
    private String message;
    private String create_time;
    private TradeDetailUser_Data user_data;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public TradeDetailUser_Data getUser_data() {
        return user_data;
    }

    public void setUser_data(TradeDetailUser_Data user_data) {
        this.user_data = user_data;
    }
}
