/*
 * Fetches the members online in a chat channel. The tokenType argument gets a "Bearer " prefix,
 * e.g. "abc" becomes "Bearer abc".
 */
package com.lx.competition.mvp.model.chat;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.mvp.contract.team.OnLineContract;

import io.reactivex.Flowable;

import java.util.List;

public class OnLineModelImpl implements OnLineContract.Model {
    @Override
    public Flowable<List<ChatMemberEntity>> queryOnLineMember(String tokenType, String channelId) {
        return LXApiClient.getInstance().getIChatService().queryOnLineMemberList("Bearer " + tokenType, channelId);
    }
}
