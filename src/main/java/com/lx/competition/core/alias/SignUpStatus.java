/*
 * The user's sign-up state in the fun-match hall, with its button text.
 */
package com.lx.competition.core.alias;

/**
 * 娱乐赛大厅中用户的参赛状态，info 为按钮上的文字
 */
public enum SignUpStatus {
    INITIALIZE(""),
    ALLOW_SIGN_UP("开始比赛"),
    NEED_SUBMIT_RESULT("提交结果"),
    END("已结束");

    public final String info;

    SignUpStatus(String info) {
        this.info = info;
    }
}
