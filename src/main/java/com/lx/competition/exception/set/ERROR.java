/*
 * Turns the message text the server sends back into what the user should see. Each Response
 * constant pairs one error code with its display text, and validateError checks a message against
 * every constant before falling back to a prefix rule.
 */
package com.lx.competition.exception.set;

import android.text.TextUtils;

/**
 * 服务器返回的错误代码
 */
public class ERROR {

    public enum Response {
        /**
         * token 失效
         */
        ERROR_1101("err:1101", "登录信息已失效，请重新登录"),
        /**
         * 积分不足
         */
        FAILED_1104("err:1104", "积分不足");

        public final String code;
        public final String desc;

        Response(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * 校验要通知用户的信息: 已知的错误代码换成说明文字，其它 "err:" 开头的代码不通知(返回 null)，其余原样返回
         */
        public static String validateError(String noticeMsg) {
            if (TextUtils.isEmpty(noticeMsg)) {
                return null;
            }
            for (Response response : values()) {
                // The code is compared with the trimmed message, so " err:1101 " still yields its
                // description.
                if (TextUtils.equals(response.code, noticeMsg.trim())) {
                    return response.desc;
                }
            }
            // An unlisted code such as "err:9999" is suppressed here, while plain text passes
            // through with its original spacing.
            if (noticeMsg.trim().startsWith("err:")) {
                return null;
            }
            return noticeMsg;
        }
    }
}
