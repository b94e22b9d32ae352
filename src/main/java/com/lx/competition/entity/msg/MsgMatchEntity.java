package com.lx.competition.entity.msg;

/**
 * A match message row of the message centre.
 */
public class MsgMatchEntity {
}
