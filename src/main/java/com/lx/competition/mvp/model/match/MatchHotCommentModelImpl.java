/*
 * Reads the hot comment list and posts new comments through the match service. The list query
 * passes its arguments straight through, while sending packs them into a string map.
 */
package com.lx.competition.mvp.model.match;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.CommentEntity;
import com.lx.competition.mvp.contract.match.MatchHotCommentContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class MatchHotCommentModelImpl implements MatchHotCommentContract.Model{

    @Override
    public Flowable<BaseEntity<List<CommentEntity>>> queryCommentList(String token, int id, int type) {
        return LXApiClient.getInstance()
                          .getIMatchService()
                          .queryHotCommentList(token, id, type);
    }

    @Override
    public Flowable<BaseEntity<String>> sendComment(String token, int id, int type, String comment) {
        // id and type are converted with String.valueOf, so 0 is sent as "0"; the comment text is
        // sent unchanged whether or not it is empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", String.valueOf(id));
        map.put("type", String.valueOf(type));
        map.put("comment", comment);
        return LXApiClient.getInstance()
                          .getIMatchService()
                          .sendComment(map);
    }
}
