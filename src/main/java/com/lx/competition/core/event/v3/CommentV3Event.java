/*
 * Carries the text typed in a detail page's input box to the comment page named by Page. _validate
 * accepts an event only when its filter code is 113 and its page matches the one the caller
 * passes.
 */
package com.lx.competition.core.event.v3;

import com.lx.competition.core.event.BaseEvent;

/**
 * 详情页输入框发送的评论，由对应的评论页提交
 */
public class CommentV3Event extends BaseEvent<String> {

    public enum Page {
        /**
         * 赛事详情的热评页
         */
        Match_Detail_Comment
    }

    private Page mPage;
    private String mMsg;

    public CommentV3Event(Page page, String msg) {
        // The code 113 here is the value _validate compares against, so the two must change
        // together.
        super("com.lx.competition.app.comment_v3", (byte) 113);
        mPage = page;
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }

    public static CommentV3Event _initialize(Page page, String msg) {
        return new CommentV3Event(page, msg);
    }

    public static boolean _validate(Page page, CommentV3Event event) {
        return event != null && event.getFilterCode() == 113 && event.mPage == page;
    }
}
