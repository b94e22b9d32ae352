// Stand-in for PictureSelector 2.x (com.luck.picture.lib.tools.StringUtils, the rich-text helpers the app calls): own code, written from the app's callers.
package com.luck.picture.lib.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits the HTML of a rich-text post into text blocks and image tags, for the editor that shows
 * them one by one.
 */
public final class StringUtils {

    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SRC = Pattern.compile(
            "\\bsrc\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE);

    private StringUtils() {
    }

    /** The src value of the first img tag in the text, or null when there is none. */
    public static String getImgSrc(String content) {
        if (content == null) {
            return null;
        }
        Matcher tag = IMG_TAG.matcher(content);
        if (!tag.find()) {
            return null;
        }
        Matcher src = SRC.matcher(tag.group());
        if (!src.find()) {
            return null;
        }
        for (int i = 1; i <= 3; i++) {
            if (src.group(i) != null) {
                return src.group(i);
            }
        }
        return null;
    }

    /**
     * The HTML in order as text blocks and whole img tags; blank text between tags is left out.
     */
    public static List<String> cutStringByImgTag(String html) {
        List<String> parts = new ArrayList<>();
        if (html == null) {
            return parts;
        }
        Matcher tag = IMG_TAG.matcher(html);
        int last = 0;
        while (tag.find()) {
            addText(parts, html.substring(last, tag.start()));
            parts.add(tag.group());
            last = tag.end();
        }
        addText(parts, html.substring(last));
        return parts;
    }

    private static void addText(List<String> parts, String text) {
        if (text.trim().length() > 0) {
            parts.add(text);
        }
    }
}
