/*
 * Maps game_key strings to supported games, with UN_KNOWN for anything else.
 */
package com.lx.competition.core.alias;

import android.text.TextUtils;

/**
 * 平台支持的游戏，alias 为接口中的 game_key
 */
public enum GameType {
    LOL("lol"),
    PUBG("pubg"),
    WZRY("wzry"),
    DOTA2("dota2"),
    UN_KNOWN("");

    public final String alias;

    GameType(String alias) {
        this.alias = alias;
    }

    /**
     * 根据 game_key 判断游戏，未知的返回 UN_KNOWN
     */
    public static GameType _judgeGameAlias(String alias) {
        if (!TextUtils.isEmpty(alias)) {
            for (GameType type : values()) {
                // UN_KNOWN is skipped so its empty alias never matches. The comparison ignores
                // case, so "PUBG" and "pubg" both give PUBG.
                if (type != UN_KNOWN && type.alias.equalsIgnoreCase(alias)) {
                    return type;
                }
            }
        }
        return UN_KNOWN;
    }

    /**
     * 是否为已知的游戏(可以进入对应的页面)
     */
    public static boolean _isPossibleToJump(String alias) {
        return _judgeGameAlias(alias) != UN_KNOWN;
    }
}
