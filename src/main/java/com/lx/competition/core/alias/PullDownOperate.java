/*
 * Names the four ways the see-match list can load: first load, falling back to earlier schedules
 * when the first load is empty, pulling down for earlier ones, and pulling up for later ones.
 */
package com.lx.competition.core.alias;

/**
 * 观赛列表的加载方式
 */
public enum PullDownOperate {
    /**
     * 首次加载(从今天开始)
     */
    INITIALIZE("initialize"),
    /**
     * 首次加载为空时，改为加载之前的赛程
     */
    INITIALIZE_EMPTY_AND_LOAD_PRE("initialize_empty_and_load_pre"),
    /**
     * 下拉加载之前的赛程
     */
    LOAD_PRE("load_pre"),
    /**
     * 上拉加载之后的赛程
     */
    LOAD_MORE("load_more");

    public final String alias;

    PullDownOperate(String alias) {
        this.alias = alias;
    }
}
