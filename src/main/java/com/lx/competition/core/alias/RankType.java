/*
 * Ranking sort types, each carrying the type string used in the request path.
 */
package com.lx.competition.core.alias;

/**
 * 排行榜的排序类型(接口路径中的 type)
 * 绝地求生: 伤害、吃鸡、存活；其它游戏: 场次、KDA、MVP
 */
public enum RankType {
    HARM("harm"),
    EAT("eat"),
    ALIVE("alive"),
    COUNT("count"),
    KDA("kda"),
    MVP("mvp");

    public final String alias;

    RankType(String alias) {
        this.alias = alias;
    }
}
