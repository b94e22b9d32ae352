/*
 * Event carrying a token and channel id under a fixed content string and code; _validateEvent
 * screens events by those two constants, and receivers that match read the token and channel
 * through the getters.
 */
package com.lx.competition.core.event.chat;

import android.text.TextUtils;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class OnLineChatEvent extends BaseEvent<String>
{
    private String mToken;
    private String mChannelId;

    public OnLineChatEvent(String token, String channelId)
    {
        super("com.lx.competition.app.online_teammate_params", EventAlias.CODE_ONLINE_TEAMMATE_FILTER_ID);
        this.mToken = token;
        this.mChannelId = channelId;
    }

    public String getToken()
    {
        return this.mToken;
    }

    public String getChannelId()
    {
        return this.mChannelId;
    }

    public static boolean _validateEvent(OnLineChatEvent event)
    {
        if (event == null) return false;

        if (event.getFilterCode() != EventAlias.CODE_ONLINE_TEAMMATE_FILTER_ID) return false;

        String content = event.getFilterContent();

        // Only an exact content match returns true; null content returns false through
        // TextUtils.equals, and the token and channel id are never inspected.
        if (TextUtils.equals(content, "com.lx.competition.app.online_teammate_params") == true) return true;

        return false;
    }

    public static OnLineChatEvent _default(String token, String channelId)
    {
        return new OnLineChatEvent(token, channelId);
    }
}
