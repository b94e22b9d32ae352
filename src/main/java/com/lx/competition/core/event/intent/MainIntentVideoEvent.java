/*
 * Asks the discovery page to open one of its sub-pages, whose index is carried by the Redirection
 * value. _validate accepts an event only when its filter code and string match the constructor's
 * and a redirection is present.
 */
package com.lx.competition.core.event.intent;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 主界面请求发现页切换到指定的子页(粘性事件)
 */
public class MainIntentVideoEvent extends BaseEvent<String> {

    /**
     * position 为发现页中子页的位置(ConstantV3.Classes_Indicator_Discovery)
     */
    public enum Redirection {
        INFORMATION(0),
        VIDEO(1);

        /**
         * The sub-page index: INFORMATION gives 0 and VIDEO gives 1.
         */
        public final int position;

        Redirection(int position) {
            this.position = position;
        }
    }

    private Redirection mRedirection;

    public MainIntentVideoEvent(Redirection redirection) {
        super("com.lx.competition.app.main_to_video", EventAlias.CODE_MAIN_TO_VIDEO_ID);
        mRedirection = redirection;
    }

    public Redirection getRedirection() {
        return mRedirection;
    }

    public static MainIntentVideoEvent _initialize(Redirection redirection) {
        return new MainIntentVideoEvent(redirection);
    }

    /**
     * A null redirection fails here, so after a true result a receiver can read
     * getRedirection().position without a null check.
     */
    public static boolean _validate(MainIntentVideoEvent event) {
        return event != null && event.getFilterCode() == EventAlias.CODE_MAIN_TO_VIDEO_ID
                && "com.lx.competition.app.main_to_video".equals(event.getFilterContent())
                && event.getRedirection() != null;
    }
}
