/*
 * Event carrying whether the chat input is shown, with a fixed content string and code set in the
 * constructor; _validate accepts only matching events whose flag is true.
 */
package com.lx.competition.core.event.chat;

import android.text.TextUtils;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class ChatInputEvent extends BaseEvent<String>
{
    private boolean mIfShown;

    public ChatInputEvent(boolean ifShown)
    {
        super("com.lx.competition.app.chat_input_info", EventAlias.CODE_CHAT_INPUT_ID);
        this.mIfShown = ifShown;
    }

    public static boolean _validate(ChatInputEvent event)
    {
        if (event == null) return false;

        if (event.getFilterCode() != EventAlias.CODE_CHAT_INPUT_ID) return false;

        boolean ret = TextUtils.equals(event.getFilterContent(), "com.lx.competition.app.chat_input_info");
        // An event with ifShown false fails even when code and content match, so _default(false)
        // always gives false here.
        return ret && event.mIfShown;
    }

    public static ChatInputEvent _default(boolean ifShown)
    {
        return new ChatInputEvent(ifShown);
    }

}
