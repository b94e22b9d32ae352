/*
 * Sends a project id under a fixed filter string and the EventAlias comment code. _default only
 * forwards to the constructor.
 */
package com.lx.competition.core.event.schedule;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class ScheduleHotCommentEvent extends BaseEvent<String> {

    private int mProjectId;

    /**
     * 默认构造器
     *
     * @param projectId
     */
    public ScheduleHotCommentEvent(int projectId) {
        // Receivers match on this string and code pair, so changing either one stops delivery to
        // existing listeners.
        super("com.lx.competition.app.schedule_comment", EventAlias.CODE_SCHEDULE_COMMENT_ID);
        mProjectId = projectId;
    }

    public int getProjectId() {
        return mProjectId;
    }

    public static ScheduleHotCommentEvent _default(int projectId) {
        return new ScheduleHotCommentEvent(projectId);
    }
}
