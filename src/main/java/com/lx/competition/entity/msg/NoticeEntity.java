package com.lx.competition.entity.msg;

/**
 * A notice row of the message centre.
 */
public class NoticeEntity {
}
