/*
 * Wraps the chat service for the chat hall. startChatLogin posts the access token and group
 * details as a form map. queryChatList and sendChatMsg send the token as a Bearer authorization
 * value along with the channel id.
 */
package com.lx.competition.mvp.model.match.v2;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.entity.chat.ChatLoginResponse;
import com.lx.competition.entity.chat.ChatMsgEntity;
import com.lx.competition.mvp.contract.match.v2.ChatHallContract;

import io.reactivex.Flowable;

import java.util.HashMap;

public class ChatHallModelImpl implements ChatHallContract.Model {
    @Override
    public Flowable<ChatLoginResponse> startChatLogin(String token, String groupId, String groupName) {
        // Login carries the token inside the map as access_token rather than as a Bearer value.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", token);
        map.put("group_id", groupId);
        map.put("group_display_name", groupName);
        return LXApiClient.getInstance().getIChatService().startChatLogin(map);
    }

    @Override
    public Flowable<ChatListEntity> queryChatList(String token, String channelId, int pageNumber, int pageSize) {
        // The prefix is added here, so callers pass the raw token; "abc" is sent as "Bearer abc".
        return LXApiClient.getInstance().getIChatService().queryChatList("Bearer " + token, channelId, pageNumber, pageSize);
    }

    @Override
    public Flowable<ChatMsgEntity> sendChatMsg(String token, String channelId, String msg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("channel_id", channelId);
        map.put("message", msg);
        return LXApiClient.getInstance().getIChatService().sendChatMsg("Bearer " + token, map);
    }
}
