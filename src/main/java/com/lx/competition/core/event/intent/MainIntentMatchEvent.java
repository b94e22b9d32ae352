/*
 * Asks the match page to open one of its sub-pages, whose index is carried by the Redirection
 * value. _validate accepts an event only when its filter code and string match the constructor's
 * and a redirection is present.
 */
package com.lx.competition.core.event.intent;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 主界面请求赛事页切换到指定的子页(粘性事件)
 */
public class MainIntentMatchEvent extends BaseEvent<String> {

    /**
     * position 为赛事页中子页的位置(ConstantV2.Schedule_V2_Indicator_Classes)
     */
    public enum Redirection {
        MATCH(0),
        SCHEDULE(1);

        /**
         * The sub-page index: MATCH gives 0 and SCHEDULE gives 1.
         */
        public final int position;

        Redirection(int position) {
            this.position = position;
        }
    }

    private Redirection mRedirection;

    public MainIntentMatchEvent(Redirection redirection) {
        super("com.lx.competition.app.main_to_root", EventAlias.CODE_MAIN_TO_MATCH_ID);
        mRedirection = redirection;
    }

    public Redirection getRedirection() {
        return mRedirection;
    }

    public static MainIntentMatchEvent _initialize(Redirection redirection) {
        return new MainIntentMatchEvent(redirection);
    }

    /**
     * A null redirection fails here, so after a true result a receiver can read
     * getRedirection().position without a null check.
     */
    public static boolean _validate(MainIntentMatchEvent event) {
        return event != null && event.getFilterCode() == EventAlias.CODE_MAIN_TO_MATCH_ID
                && "com.lx.competition.app.main_to_root".equals(event.getFilterContent())
                && event.getRedirection() != null;
    }
}
