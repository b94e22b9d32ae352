/*
 * Strips markup from HTML text, leaving only its text.
 */
package com.lx.competition.util;

import android.text.TextUtils;

/**
 * HTML 文本处理
 */
public class HTMLUtils {

    private static final String REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?</script>";
    private static final String REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?</style>";
    private static final String REGEX_HTML = "<[^>]+>";

    /**
     * 去掉 HTML 标签(连同 script、style 的内容)，只留下文字
     */
    public static String delHTMLTag(String htmlStr) {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(htmlStr)) {
            return htmlStr;
        }
        // Script and style blocks go first, case-insensitively, so their content disappears with
        // the tags; the generic pattern then drops the remaining tags, e.g.
        // "<p>Hi<script>x()</script></p>" becomes "Hi".
        return htmlStr.replaceAll("(?i)" + REGEX_SCRIPT, "")
                .replaceAll("(?i)" + REGEX_STYLE, "")
                .replaceAll(REGEX_HTML, "")
                .trim();
    }
}
