/*
 * Two ranking periods, this week and last, each with a label and a request value.
 */
package com.lx.competition.core.alias;

/**
 * 排行榜的时间范围，alias 为显示的文字，params 为接口参数 week
 */
public enum RankTimeType {
    WEEK_THIS("本周", "this"),
    WEEK_PREV("上周", "prev");

    public final String alias;
    public final String params;

    RankTimeType(String alias, String params) {
        this.alias = alias;
        this.params = params;
    }

    /**
     * 按筛选列表中的位置取类型
     */
    public static RankTimeType _judgeType(int position) {
        // Position follows declaration order: 0 gives WEEK_THIS and 1 gives WEEK_PREV. Any other
        // position throws ArrayIndexOutOfBoundsException.
        return values()[position];
    }
}
