/*
 * Tells one page of the task center to reload, naming it by Position. Receivers should pass the
 * event to _validate, which compares the filter code and string with those given in the
 * constructor, before acting on getPosition.
 */
package com.lx.competition.core.event.task;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 任务中心各页刷新
 */
public class TaskRefreshEvent extends BaseEvent<String> {

    /**
     * 任务中心的第一、二、三页
     */
    public enum Position {
        FIRST,
        SECOND,
        THIRD
    }

    private Position mPosition;

    /**
     * A null position is stored as is; _validate does not look at it.
     */
    public TaskRefreshEvent(Position position) {
        super("com.lx.competition.app.task_refresh_info", EventAlias.CODE_TASK_REFRESH_ID);
        mPosition = position;
    }

    public Position getPosition() {
        return mPosition;
    }

    public static TaskRefreshEvent _default(Position position) {
        return new TaskRefreshEvent(position);
    }

    public static boolean _validate(TaskRefreshEvent event) {
        return event != null && event.getFilterCode() == EventAlias.CODE_TASK_REFRESH_ID
                && "com.lx.competition.app.task_refresh_info".equals(event.getFilterContent());
    }
}
