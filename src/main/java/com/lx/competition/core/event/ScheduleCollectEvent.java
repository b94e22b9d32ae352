/*
 * Schedule collection event whose content and code come from the caller. It adds game, versus,
 * project and page identifiers exposed through read-only getters.
 */
package com.lx.competition.core.event;

public class ScheduleCollectEvent extends BaseEvent<String> {
    /**
     * The int identifiers default to 0 but the sole constructor always overwrites them. mProjectId
     * is null whenever the caller passes null.
     */
    private int mGameId = 0;
    private int mVsId = 0;
    private String mProjectId;

    private int mPageId = 0;

    /**
     * construction for default
     */

    public ScheduleCollectEvent(String content, byte code,int game_id, String project_id, int vs_id, int pageId) {
        // The parameters arrive as game_id, project_id, vs_id, pageId, not in field declaration
        // order.
        super(content, code);

        this.mGameId = game_id;
        this.mProjectId = project_id;
        this.mVsId = vs_id;
        this.mPageId = pageId;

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
