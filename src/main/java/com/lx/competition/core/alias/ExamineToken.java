/*
 * Records who submitted a match result, with a review deadline attached.
 */
package com.lx.competition.core.alias;

/**
 * 比赛结果由谁提交(审核令牌)，由 LxInviteRoomUtils._validateIfComplete 得出
 */
public enum ExamineToken {
    /**
     * 无法判定
     */
    Unknown,
    /**
     * 客服已审核确认
     */
    Custom_Service,
    /**
     * 自己提交的结果，等待审核
     */
    Mine,
    /**
     * 对方提交的结果，可以提出异议
     */
    Other;

    /**
     * 审核截止的时间(毫秒)，判定令牌时一并设置
     */
    private long mTime;

    public long getTime() {
        return mTime;
    }

    /**
     * Each constant is one shared instance, so setTime changes the time seen everywhere that
     * constant is used, and the last call wins.
     */
    public void setTime(long time) {
        mTime = time;
    }
}
