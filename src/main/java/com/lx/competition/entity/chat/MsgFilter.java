/*
 * Only six public string constants, covering event names and system channel join and leave values.
 * The class has no methods, so any comparison against them happens in calling code.
 */
package com.lx.competition.entity.chat;

public class MsgFilter {
    public static final String MSG_EVENT_HELLO           = "hello";
    public static final String MSG_EVENT_POSTED          = "posted";
    public static final String MSG_EVENT_CHANNEL_VIEWED  = "channel_viewed";
    public static final String MSG_EVENT_STATUS_CHANGED  = "status_change";
    public static final String MSG_SYSTEM_JOIN_CHANNEL   = "system_join_channel";//用户加入频道
    public static final String MSG_SYSTEM_LEVEL_CHANNEL   = "system_leave_channel";//用户退出群组
}
