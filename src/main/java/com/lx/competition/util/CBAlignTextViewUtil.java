/*
 * Swaps ten full-width punctuation marks for their ASCII counterparts by chaining String.replace
 * calls, leaving every other character unchanged.
 */
package com.lx.competition.util;

public class CBAlignTextViewUtil {

    /**
     * 非中文，英文，避免自动排版乱掉，将全角替换为半角
     */
    public static String replacePunctuation(String originalString) {
        // A null argument throws NullPointerException here. For example, "你好，世界！" becomes
        // "你好,世界!", and both curly quotes map to the same straight double quote.
        String newString = originalString.replace('，', ',');
        newString = newString.replace('。', '.');
        newString = newString.replace('【', '[');
        newString = newString.replace('】', ']');
        newString = newString.replace('？', '?');
        newString = newString.replace('！', '!');
        newString = newString.replace('（', '(');
        newString = newString.replace('）', ')');
        newString = newString.replace('“', '"');
        newString = newString.replace('”', '"');
        return newString;
    }
}
