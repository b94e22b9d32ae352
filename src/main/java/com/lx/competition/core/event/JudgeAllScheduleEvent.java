/*
 * Parameterless event whose fixed content string and all-schedule-page code are set by its only
 * constructor.
 */
package com.lx.competition.core.event;

public class JudgeAllScheduleEvent extends BaseEvent<String> {
    /**
     * construction for default
     */
    public JudgeAllScheduleEvent() {
        super("com.lx.competition.app.judge_all_schedule_page", EventAlias.CODE_JUDGE_TO_ALL_SCHEDULE_PAGE);
    }
}
