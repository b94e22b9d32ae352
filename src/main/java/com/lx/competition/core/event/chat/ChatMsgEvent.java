/*
 * Event carrying one chat message under a fixed content string and code; _default builds it and
 * _validate accepts only events whose code and content match those constants.
 */
package com.lx.competition.core.event.chat;

import android.text.TextUtils;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class ChatMsgEvent extends BaseEvent<String>
{
    private String mChatMsg;

    public ChatMsgEvent(String chatMsg)
    {
        super("com.lx.competition.app.chat_msg_info", EventAlias.CODE_CHAT_MSG_ID);
        this.mChatMsg = chatMsg;
    }

    public String getChatMsg()
    {
        return this.mChatMsg;
    }

    public static boolean _validate(ChatMsgEvent event)
    {
        if (event == null) return false;

        if (event.getFilterCode() != EventAlias.CODE_CHAT_MSG_ID) return false;

        // TextUtils.equals tolerates null, so a null content gives false here rather than an
        // exception.
        return TextUtils.equals(event.getFilterContent(), "com.lx.competition.app.chat_msg_info");
    }

    public static ChatMsgEvent _default(String chatMsg)
    {
        return new ChatMsgEvent(chatMsg);
    }
}
