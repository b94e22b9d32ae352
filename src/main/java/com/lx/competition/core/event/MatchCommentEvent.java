/*
 * Match comment list event that carries two flags beside its fixed content and code. The flags are
 * set once in the constructor and have no setters. _init is a factory equivalent to calling the
 * constructor.
 */
package com.lx.competition.core.event;

public class MatchCommentEvent extends BaseEvent<String> {
    private boolean mIsVisible;
    private boolean mStatus;

    /**
     * construction for default
     */
    public MatchCommentEvent(boolean isVisible, boolean status) {
        super("com.lx.competition.app.match_comment_list", EventAlias.CODE_MATCH_COMMENT_LIST);
        this.mIsVisible = isVisible;
        this.mStatus = status;
    }


    public boolean isVisible() {
        return this.mIsVisible;
    }

    public boolean isStatus() {
        return this.mStatus;
    }

    public static MatchCommentEvent _init(boolean isVisible, boolean status) {
        return new MatchCommentEvent(isVisible, status);
    }
}
