package com.lx.competition.entity.welfare;

/**
 * A welfare card of the featured page; the card shows fixed content.
 */
public class WelfareEntity {
}
