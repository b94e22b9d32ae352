/*
 * Carries a show or hide flag for the detail page's input box, addressed by Page. _validateEvent
 * passes only when the filter code equals the 114 set in the constructor and the page matches the
 * one the caller asks about.
 */
package com.lx.competition.core.event.v3;

import com.lx.competition.core.event.BaseEvent;

/**
 * 评论页通知详情页显示或隐藏输入框
 */
public class InputStatusV3Event extends BaseEvent<String> {

    public enum Page {
        /**
         * 赛事详情的热评页
         */
        MATCH_DETAIL_COMMENT
    }

    private Page mPage;
    private boolean mShown;

    public InputStatusV3Event(Page page, boolean shown) {
        super("com.lx.competition.app.input_status_v3", (byte) 114);
        mPage = page;
        mShown = shown;
    }

    public boolean isShown() {
        return mShown;
    }

    public static InputStatusV3Event _initialize(Page page, boolean shown) {
        return new InputStatusV3Event(page, shown);
    }

    public static boolean _validateEvent(Page page, InputStatusV3Event event) {
        return event != null && event.getFilterCode() == 114 && event.mPage == page;
    }
}
