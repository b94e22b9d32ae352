/*
 * Three home-page category entries: team, channel and mine.
 */
package com.lx.competition.core.alias;

/**
 * 首页分类入口
 */
public enum Category {
    TEAM,
    CHANNEL,
    MINE
}
