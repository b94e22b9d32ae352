/*
 * Sends team chat requests to the chat and upload services: logging into a group chat, paging
 * through message history, listing online members, sending a message and uploading a file. Each
 * method only assembles parameters and returns the service's Flowable unchanged, so subscribing
 * and threading are left to the caller.
 */
package com.lx.competition.mvp.model.chat;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.entity.chat.ChatLoginResponse;
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.entity.chat.ChatMsgEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.mvp.contract.mine.team.TeamChatContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class TeamChatModelImpl implements TeamChatContract.Model {
    @Override
    public Flowable<ChatLoginResponse> startChatLogin(String token, String groupId, String groupName) {
        //  group_id, group_display_name, access_token
        HashMap<String, String> params = new HashMap<>();
        // Login puts the raw token in the map as access_token, whereas the later chat calls pass
        // it as a "Bearer "-prefixed argument.
        params.put("access_token", token);
        params.put("group_id", groupId);
        params.put("group_display_name", groupName);
        return LXApiClient.getInstance().getIChatService().startChatLogin(params);
    }

    @Override
    public Flowable<ChatListEntity> queryChatList(String tokenType, String channelId, int pageNumber, int pageSize) {
        // pageNumber and pageSize go straight through, with no range check in this method.
        return LXApiClient.getInstance().getIChatService().queryChatList("Bearer " + tokenType, channelId, pageNumber, pageSize);
    }

    @Override
    public Flowable<List<ChatMemberEntity>> queryOnLineMember(String tokenType, String channelId) {
        return LXApiClient.getInstance().getIChatService().queryOnLineMemberList("Bearer " + tokenType, channelId);
    }

    @Override
    public Flowable<ChatMsgEntity> sendChatMsg(String tokenType, String channelId, String msg) {
        // The message is sent as a channel_id and message map, and an empty or null message is not
        // rejected here.
        HashMap<String, String> params = new HashMap<>();
        params.put("channel_id", channelId);
        params.put("message", msg);
        return LXApiClient.getInstance().getIChatService().sendChatMsg("Bearer " + tokenType, params);
    }

    @Override
    public Flowable<BaseEntity<UploadEntity>> uploadFile(String tokenType, MultipartBody.Part file) {
        // tokenType is passed as given, without the "Bearer " prefix the other requests in this
        // class add.
        return LXApiClient.getInstance().getIUploadService().uploadCallback(tokenType, file);
    }
}
