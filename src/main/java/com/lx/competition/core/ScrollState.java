/*
 * Three states a list's scroll can be in: idle, being dragged, or settling.
 */
package com.lx.competition.core;

/**
 * 列表的滚动状态
 */
public enum ScrollState {
    IDLE,
    DRAGGING,
    SETTLING
}
