/*
 * Static shortcuts that forward a resource id, a message, or a message with a duration to the
 * shared LXToast.INSTANCE.
 */
package com.lx.competition.util;

import com.lx.competition.widget.LXToast;

public class LXToastUtils {

    public static void toast(int resId) {
        LXToast.INSTANCE.show(resId);
    }

    public static void toast(String msg) {
        LXToast.INSTANCE.show(msg);
    }

    public static void toast(String msg, int duration) {
        LXToast.INSTANCE.show(msg, duration);
    }
}
