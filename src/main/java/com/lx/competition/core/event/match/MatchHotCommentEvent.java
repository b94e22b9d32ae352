/*
 * Carries a project id under a fixed filter string and code, so a receiver can load hot comments
 * for it. _default only calls the constructor, and no check method is provided.
 */
package com.lx.competition.core.event.match;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 比赛Id用来查看热门评论
 */
public class MatchHotCommentEvent extends BaseEvent<String> {


    private int mProjectId;

   public MatchHotCommentEvent(int projectId){
       super("com.lx.competition.app.match_comment_id", EventAlias.CODE_MATCH_COMMENT_ID);
       mProjectId = projectId;
   }

    public int getProjectId() {
        return mProjectId;
    }

    public static MatchHotCommentEvent _default(int projectId) {
        return new MatchHotCommentEvent(projectId);
    }


}
