package com.lx.competition.core.alias;

/**
 * 观赛列表按开始时间筛选(接口参数 start_time_oper): More 为不早于, Less 为早于
 */
public enum SeeMatchTimeFilter {
    /**
     * gte includes matches starting at the given time; lt excludes them.
     */
    More("gte"),
    Less("lt");

    public final String alias;

    SeeMatchTimeFilter(String alias) {
        this.alias = alias;
    }
}
