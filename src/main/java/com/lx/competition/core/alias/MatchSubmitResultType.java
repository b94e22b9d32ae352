/*
 * Finds known result-submission error codes inside a failure msg and gives the text to show.
 */
package com.lx.competition.core.alias;

import android.util.Pair;
import android.text.TextUtils;

/**
 * 娱乐赛提交结果失败时 msg 中的错误码
 */
public enum MatchSubmitResultType {
    /**
     * 没有进行中的比赛
     */
    RS_0001("RS_0001", "没有进行中的比赛，无需提交结果");

    public final String code;
    public final String info;

    MatchSubmitResultType(String code, String info) {
        this.code = code;
        this.info = info;
    }

    /**
     * msg 中含有已知错误码时返回 (true, 对应的类型)，否则返回 (false, null)
     */
    public static Pair<Boolean, MatchSubmitResultType> isContainsErrorCode(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            for (MatchSubmitResultType type : values()) {
                // Substring match, so "x RS_0001 y" gives (true, RS_0001). A null or empty msg, or
                // one without a known code, gives (false, null).
                if (msg.contains(type.code)) {
                    return new Pair<>(true, type);
                }
            }
        }
        return new Pair<>(false, null);
    }
}
