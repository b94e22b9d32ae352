/*
 * String action names built on the app's package prefix, for start, token-invalid, logout and
 * register-to-login signals. ACTION_REGISTER_SUCCESS_TO_LOGIN and ACTION_SIGN_UP_TO_LOGIN hold the
 * same string, so either name matches the same action.
 */
package com.lx.competition.core;

public class LXActions {

    /**
     * 启动应用
     */
    public static final String ACTION_START = "com.lx.competition.app_start";

    /**
     * token失效
     */
    public static final String ACTION_TOKEN_INVALID = "com.lx.competition.token_invalid";

    /**
     * 退出登录
     */
    public static final String ACTION_LOGIN_OUT = "com.lx.competition.login_out";

    /**
     * 注册成功到登录
     */
    public static final String ACTION_REGISTER_SUCCESS_TO_LOGIN = "com.lx.competition.register_success_from_Main_Page";

    /**
     * 注册成功到登录
     */
    public static final String ACTION_SIGN_UP_TO_LOGIN = "com.lx.competition.register_success_from_Main_Page";
}
