/*
 * Loads and posts comments for a match through the match service, returning each reply as a
 * Flowable. Reading passes its arguments straight through, while posting packs them into a string
 * map.
 */
package com.lx.competition.mvp.model.schedule;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.CommentEntity;
import com.lx.competition.mvp.contract.schedule.ScheduleHotCommentContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class ScheduleHotCommentModelImpl implements ScheduleHotCommentContract.Model {


    public ScheduleHotCommentModelImpl() {
    }

    @Override
    public Flowable<BaseEntity<List<CommentEntity>>> queryCommentList(String token, int vs_id, int type) {
        return LXApiClient.getInstance().getIMatchService().queryHotCommentList(token, vs_id, type);
    }

    @Override
    public Flowable<BaseEntity<String>> sendComment(String token, int vs_id, int type, String commentText) {
        HashMap<String,String> map = new HashMap<>();
        map.put("token", token);
        // The match id is posted under the key "id", not "vs_id", and both numbers are converted
        // to text.
        map.put("id", String.valueOf(vs_id));
        map.put("type", String.valueOf(type));
        map.put("comment", commentText);
        return LXApiClient.getInstance().getIMatchService().sendComment(map);
    }
}
