package com.lx.competition.entity.channel;

/**
 * A row of the channel list; the row's icon, text and colour come from its position.
 */
public class ChannelEntity {
}
