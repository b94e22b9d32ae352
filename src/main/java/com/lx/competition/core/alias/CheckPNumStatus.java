/*
 * Maps the checkMobile result code to what the login flow should do next.
 */
package com.lx.competition.core.alias;

/**
 * 手机号的注册状态(checkMobile 接口返回的 data)
 */
public enum CheckPNumStatus {
    /**
     * 未注册，去注册
     */
    UN_REGISTERED(0),
    /**
     * 已注册，输入密码登录
     */
    REGISTERED(1),
    /**
     * 已注册但未设置密码，去设置密码
     */
    UN_SET_PASSWORD(2),
    /**
     * 未知状态
     */
    UNKNOWN(-1);

    public final int code;

    CheckPNumStatus(int code) {
        this.code = code;
    }

    /**
     * A null code skips the loop and gives UNKNOWN. -1 matches UNKNOWN inside the loop, and any
     * other unmatched code, such as 5, also ends at UNKNOWN.
     */
    public static CheckPNumStatus _transferByCode(Integer code) {
        if (code != null) {
            for (CheckPNumStatus status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
        }
        return UNKNOWN;
    }
}
