/*
 * Asks the mine page to redraw or reload at one of three levels given by Operate. _isValid checks
 * the filter code and string that were passed in the constructor.
 */
package com.lx.competition.core.event.v3;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 刷新"我的"页
 */
public class RefreshMineEvent extends BaseEvent<String> {

    public enum Operate {
        /**
         * 用缓存的用户信息重绘
         */
        INITIALIZE,
        /**
         * 重新获取用户信息
         */
        REFRESH,
        /**
         * 回到前台时重新加载钱包、任务和订单
         */
        ON_RESUME
    }

    /**
     * This field is public and has no getter, so receivers read it directly.
     */
    public Operate mOperate;

    public RefreshMineEvent(Operate operate) {
        super("com.lx.competition.app.refresh_mine_info", EventAlias.CODE_REFRESH_MINE_ID);
        mOperate = operate;
    }

    public static RefreshMineEvent _default(Operate operate) {
        return new RefreshMineEvent(operate);
    }

    public static boolean _isValid(RefreshMineEvent event) {
        return event != null && event.getFilterCode() == EventAlias.CODE_REFRESH_MINE_ID
                && "com.lx.competition.app.refresh_mine_info".equals(event.getFilterContent());
    }
}
