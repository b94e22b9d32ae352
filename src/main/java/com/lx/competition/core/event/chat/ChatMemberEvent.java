/*
 * Event holding a token and channel id under a fixed content string and code; _validate checks
 * only the code and content, so any token or channel passes.
 */
package com.lx.competition.core.event.chat;

import android.text.TextUtils;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class ChatMemberEvent extends BaseEvent<String>
{
    private String mToken;
    private String mChannelId;

    public ChatMemberEvent(String token, String channelId)
    {
        super("com.lx.competition.app.chat_member_params", EventAlias.CODE_CHAT_MEMBER_ID);
        this.mToken = token;
        this.mChannelId = channelId;
    }

    /**
     * Null, a different code, or a different content string each yield false; the stored token and
     * channel id play no part.
     */
    public static boolean _validate(ChatMemberEvent event)
    {
        if (event == null) return false;

        if (event.getFilterCode() != EventAlias.CODE_CHAT_MEMBER_ID) return false;

        return TextUtils.equals(event.getFilterContent(), "com.lx.competition.app.chat_member_params");
    }

    public static ChatMemberEvent _default(String token, String channelId)
    {
        return new ChatMemberEvent(token, channelId);
    }
}
