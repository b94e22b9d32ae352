/*
 * Schedule comment event with two flags beside its fixed content and code. The flags are set once
 * with no setters, and _init is a factory equivalent to the constructor.
 */
package com.lx.competition.core.event;

public class ScheduleCommentEvent extends BaseEvent<String> {
    private boolean mIsVisible;
    private boolean mStatus;

    /**
     * construction for default
     */
    public ScheduleCommentEvent(boolean isVisible, boolean status) {
        super("com.lx.competition.app.schedule_comment", EventAlias.CODE_SCHEDULE_COMMENT_ID);
        this.mIsVisible = isVisible;
        this.mStatus = status;
    }


    public boolean isVisible() {
        return this.mIsVisible;
    }

    public boolean isStatus() {
        return this.mStatus;
    }

    public static ScheduleCommentEvent _init(boolean isVisible, boolean status) {
        return new ScheduleCommentEvent(isVisible, status);
    }
}
