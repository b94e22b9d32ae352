/*
 * Finds known fun-match error codes inside a failed response's msg and gives the notice to show.
 */
package com.lx.competition.core.alias;

import android.util.Pair;
import android.text.TextUtils;

/**
 * 娱乐赛接口失败时 msg 中的错误码
 */
public enum FunMatchStatus {
    /**
     * 没有绑定该游戏的角色
     */
    RC_0001("RC_0001", "请先绑定游戏角色");

    public final String code;
    public final String msgNotice;

    FunMatchStatus(String code, String msgNotice) {
        this.code = code;
        this.msgNotice = msgNotice;
    }

    /**
     * msg 中含有已知错误码时返回 (true, 对应的状态)，否则返回 (false, null)
     */
    public static Pair<Boolean, FunMatchStatus> isContainsErrorCode(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            for (FunMatchStatus status : values()) {
                // Substring match: "fail RC_0001" gives (true, RC_0001), and the first code found
                // in declaration order wins. A null or empty msg gives (false, null).
                if (msg.contains(status.code)) {
                    return new Pair<>(true, status);
                }
            }
        }
        return new Pair<>(false, null);
    }
}
