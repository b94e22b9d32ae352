/*
 * Maps the version-check msg string to an update decision.
 */
package com.lx.competition.core.alias;

import android.text.TextUtils;

/**
 * 版本检查结果(接口返回的 msg)
 */
public enum AppInfo {
    /**
     * 无需更新
     */
    NONE("none"),
    /**
     * 有新版本
     */
    UPDATE("update"),
    /**
     * 当前版本已禁用，必须更新
     */
    FORBIDDEN("forbidden");

    public final String msg;

    AppInfo(String msg) {
        this.msg = msg;
    }

    /**
     * 未知的 msg 按无需更新处理
     */
    public static AppInfo _validateMsg(String msg) {
        // Exact, case-sensitive match. A null or unknown msg ends at NONE; for example "Update"
        // gives NONE.
        for (AppInfo appInfo : values()) {
            if (TextUtils.equals(appInfo.msg, msg)) {
                return appInfo;
            }
        }
        return NONE;
    }
}
