/*
 * Carries a notice that followed data changed. The caller picks the filter string and code, which
 * go to BaseEvent, and adds a game id, project id, vs id and page id that receivers read back
 * through the getters.
 */
package com.lx.competition.core.event.mine;

import com.lx.competition.core.event.BaseEvent;

/**
 * 我的关注数据更新通知
 */
public class MineAttentionEvent extends BaseEvent<String> {

    /**
     * The zero defaults never show, because the constructor assigns all four values, including a
     * project id that may be null.
     */
    private int mGameId = 0;
    private int mVsId = 0;
    private int mPageId = 0;
    private String mProjectId;
    /**
     * 默认构造器
     *
     * @param filterContent 过滤符
     * @param filterCode    过滤码
     */
    public MineAttentionEvent(String filterContent, byte filterCode, int game_id, String projectId, int vsId, int pageId) {
        super(filterContent, filterCode);
        mGameId = game_id;
        mProjectId = projectId;
        mVsId = vsId;
        mPageId = pageId;
    }

    public int getGameId() {
        return mGameId;
    }

    public String getProjectId() {
        return mProjectId;
    }

    public int getVsId() {
        return mVsId;
    }

    public int getPageId() {
        return mPageId;
    }
}
