/*
 * Maps a sign-up fail_code to a known reason and its hint. _validateStatus covers every reason,
 * while _ifPersonInfoUnComplete checks only the profile case.
 */
package com.lx.competition.core.alias;

import android.text.TextUtils;
import android.util.Pair;

/**
 * 报名失败的原因(接口返回的 fail_code)
 */
public enum SignUpType {
    /**
     * 不是队长
     */
    Not_Primary("NOT_PRIMARY", "只有队长才能报名"),
    /**
     * 没有加入该游戏的战队
     */
    Not_Joined_Team("NOT_JOINED_TEAM", "请先加入该游戏的战队"),
    /**
     * 个人信息未完善
     */
    Personal_Info_Not_Complete("INFO_NOT_COMPLETE", "请先完善个人信息");

    public final String failCode;
    public final String failedHint;

    SignUpType(String failCode, String failedHint) {
        this.failCode = failCode;
        this.failedHint = failedHint;
    }

    /**
     * fail_code 为已知原因时返回 (true, 原因)，否则返回 (false, null)
     */
    public static Pair<Boolean, SignUpType> _validateStatus(String failCode) {
        // Exact, case-sensitive match: "NOT_PRIMARY" gives (true, Not_Primary), while
        // "not_primary", null and empty give (false, null).
        if (!TextUtils.isEmpty(failCode)) {
            for (SignUpType type : values()) {
                if (TextUtils.equals(type.failCode, failCode)) {
                    return new Pair<>(true, type);
                }
            }
        }
        return new Pair<>(false, null);
    }

    /**
     * fail_code 为个人信息未完善时返回 (true, 提示)，否则返回 (false, null)
     */
    public static Pair<Boolean, String> _ifPersonInfoUnComplete(String failCode) {
        // A null fail_code never equals INFO_NOT_COMPLETE, so it gives (false, null). A match
        // returns the hint string rather than the constant.
        if (TextUtils.equals(Personal_Info_Not_Complete.failCode, failCode)) {
            return new Pair<>(true, Personal_Info_Not_Complete.failedHint);
        }
        return new Pair<>(false, null);
    }
}
