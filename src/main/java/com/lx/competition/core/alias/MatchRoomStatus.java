/*
 * Maps a room or member state code to the status, label, button hint and enabled flag shown, and
 * derives each status's step on the progress bar.
 */
package com.lx.competition.core.alias;

/**
 * 约战/对战房间的状态(房间和成员的 state)，以及对应的按钮文字与是否可点
 */
public enum MatchRoomStatus {
    PrepareStart(0, "未开赛", "准备", true),
    /**
     * 团队赛队员未满，不能开赛
     */
    TeammateWait(0, "未开赛", "等待队员加入", false),
    StartWait(1, "未开赛", "等待开赛", false),
    AgainstIng(2, "对战中", "对战中", false),
    UploadWait(3, "待上传结果", "上传结果", true),
    ExamineWait(4, "审核中", "审核中", false),
    EndedHas(5, "已结束", "已结束", false),
    RejectedHas(6, "已驳回", "已驳回", false),
    ClosedHas(7, "已关闭", "已关闭", false),
    /**
     * 状态未知(界面重置后)
     */
    UnKnown(-1, "", "", false);

    public final int statusCode;
    public final String desc;
    public final String hint;
    public final boolean isEnabled;
    /**
     * 进度条(LxStepLayout)的步骤: 0 准备, 1 对战, 2 上传结果, 3 审核, 4 结束; UnKnown 为 -1
     */
    public final int progressCode;

    MatchRoomStatus(int statusCode, String desc, String hint, boolean isEnabled) {
        this.statusCode = statusCode;
        this.desc = desc;
        this.hint = hint;
        this.isEnabled = isEnabled;
        // Codes 0 and 1 both give step 0, and -1 stays -1. From 2 up, the step is the code minus
        // 1, capped at 4: AgainstIng 2 gives 1, EndedHas 5 gives 4, and RejectedHas 6 and
        // ClosedHas 7 also give 4.
        this.progressCode = statusCode <= 1 ? Math.min(statusCode, 0) : Math.min(statusCode - 1, 4);
    }

    /**
     * 根据状态码得到状态，未知的状态码返回 null
     * 团队赛在准备阶段，己方队员数(teammateNumber)少于每队人数(teamSize)时为 TeammateWait
     *
     * @param isLeft 是否为房间的左方(发起方)，不影响结果
     * @param isCaptain 是否为队长，不影响结果: 非队长点击准备时由界面提示
     */
    public static MatchRoomStatus _transferByCode(int code, boolean isLeft, boolean isPersonalMatch,
                                                  boolean isCaptain, int teamSize, int teammateNumber) {
        // Code 0 is handled first because PrepareStart and TeammateWait share it, and the loop
        // would always return PrepareStart. Example: a team match with teamSize 5 and
        // teammateNumber 3 gives TeammateWait; a personal match always gives PrepareStart.
        if (code == PrepareStart.statusCode) {
            if (!isPersonalMatch && teammateNumber < teamSize) {
                return TeammateWait;
            }
            return PrepareStart;
        }
        // Code -1 reaches UnKnown in this loop rather than null.
        for (MatchRoomStatus status : values()) {
            if (status.statusCode == code) {
                return status;
            }
        }
        return null;
    }
}
