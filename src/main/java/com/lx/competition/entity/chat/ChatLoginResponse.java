package com.lx.competition.entity.chat;

/**
 * Answer of the chat login (mmt/login) for one group: the chat token (sent as "Bearer" on the
 * chat calls and the socket), the user's chat id (tells own posts from others') and the id of
 * the group's channel.
 */
public class ChatLoginResponse {

    private String token;
    /**
     * A string id, so compare it with equals, not ==, when telling own posts apart.
     */
    private String user_id;
    private String channel_id;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getChannel_id() {
        return channel_id;
    }
}
