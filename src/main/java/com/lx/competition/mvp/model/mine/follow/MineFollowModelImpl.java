/*
 * Builds string parameter maps for the schedule service, both to fetch the user's followed
 * schedules and to send an attention request for one match, and returns the service Flowables
 * unchanged.
 */
package com.lx.competition.mvp.model.mine.follow;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.contract.mine.follow.MineFollowContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class MineFollowModelImpl implements MineFollowContract.Model {

    @Override
    public Flowable<BaseEntity<List<ScheduleEntity>>> queryFollowList(String token, int status) {
        HashMap<String, String> params = new HashMap<>();

        // A status of 0 leaves out the state key, so the query is sent with the token alone. Any
        // other value, negative ones included, is sent as its decimal string; for example, 2
        // becomes state=2.
        if (status == 0) {
            //状态为空
        } else {
            params.put("state", String.valueOf(status));
        }

        params.put("token", token);
        return LXApiClient.getInstance()
                .getIScheduleService()
                .queryAttentionList(params);
    }

    @Override
    public Flowable<BaseEntity<Boolean>> handleAttention(int gameId, String projectId, String token, int vsId) {


        HashMap<String, String> params = new HashMap<>();
        // The numeric ids are turned into decimal strings, while projectId and token go in as
        // given.
        params.put("game_id", String.valueOf(gameId));
        params.put("project_id", projectId);
        params.put("token", token);
        params.put("vs_id", String.valueOf(vsId));

        return LXApiClient.getInstance()
                .getIScheduleService()
                .handleAttention(params);
    }

}
