/*
 * Carries a join or create click from a team list: the clicked position, the screen that sent it
 * and which of the two operations it was. Receivers call _validate before reading the getters.
 */
package com.lx.competition.core.event;

/**
 * 战队列表中"加入"/"创建"的点击事件
 * actionCode 为点击的列表位置，position 区分发出事件的界面
 */
public class TeamActionEvent extends BaseEvent<String> {

    public enum Position {
        /**
         * 主界面的战队页
         */
        MAIN_PAGE,
        /**
         * 我的战队
         */
        MINE_TEAM
    }

    public enum Operate {
        ADD,
        CREATE
    }

    private int mActionCode;
    private Position mPosition;
    private Operate mOperate;

    /**
     * The filter string and the code 101 handed to the superclass are the same pair that _validate
     * checks, so change both places together.
     */
    public TeamActionEvent(int actionCode, Position position, Operate operate) {
        super("com.lx.competition.app.team_action", (byte) 101);
        mActionCode = actionCode;
        mPosition = position;
        mOperate = operate;
    }

    public int getActionCode() {
        return mActionCode;
    }

    public Position getPosition() {
        return mPosition;
    }

    public Operate getOperate() {
        return mOperate;
    }

    public static boolean _validate(TeamActionEvent event) {
        return event != null && event.getFilterCode() == 101
                && "com.lx.competition.app.team_action".equals(event.getFilterContent());
    }
}
