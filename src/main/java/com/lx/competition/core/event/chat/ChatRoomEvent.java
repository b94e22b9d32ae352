/*
 * Event carrying a chat group's id and name under a fixed content string and code; listeners use
 * _validate to pick it out, then read the group through the getters.
 */
package com.lx.competition.core.event.chat;

import android.text.TextUtils;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class ChatRoomEvent extends BaseEvent<String>
{
    private String mGroupId;
    private String mGroupName;

    public ChatRoomEvent(String groupId, String groupName)
    {
        super("com.lx.competition.app.chat_room_params", EventAlias.CODE_CHAT_ROOM_ID);
        this.mGroupId = groupId;
        this.mGroupName = groupName;
    }

    public String getGroupId()
    {
        return this.mGroupId;
    }

    public String getGroupName()
    {
        return this.mGroupName;
    }

    public static boolean _validate(ChatRoomEvent event)
    {
        if (event == null) return false;

        if (event.getFilterCode() != EventAlias.CODE_CHAT_ROOM_ID) return false;

        // Group id and name are not checked, so an event with a null group id or name still
        // returns true here.
        return TextUtils.equals(event.getFilterContent(), "com.lx.competition.app.chat_room_params");
    }

    public static ChatRoomEvent _default(String groupId, String groupName)
    {
        return new ChatRoomEvent(groupId, groupName);
    }
}
