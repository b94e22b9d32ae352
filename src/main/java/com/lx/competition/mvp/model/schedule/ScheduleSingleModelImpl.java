/*
 * Queries the paged home schedule list and toggles follow state through the schedule service. Both
 * methods build a string map of request fields and return the service's Flowable unchanged. The
 * list query leaves out the token when it is blank, so the request can be made without a login,
 * while the follow toggle always sends every field.
 */
package com.lx.competition.mvp.model.schedule;

import android.text.TextUtils;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.contract.schedule.ScheduleSingleContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class ScheduleSingleModelImpl implements ScheduleSingleContract.Model {

    public ScheduleSingleModelImpl() {}

    @Override
    public Flowable<BaseEntity<List<ScheduleEntity>>> queryHomeSchedule(String token,
                                                                        int pageSize, int pageNum, int type) {
        HashMap<String, String> map = new HashMap<>();
        // token 可以不传
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        // The type argument is sent as "game_id"; page number and size are sent as text.
        map.put("game_id", String.valueOf(type));
        map.put("page_num", String.valueOf(pageNum));
        map.put("page_size", String.valueOf(pageSize));
        return LXApiClient.getInstance().getIScheduleService().queryHomeScheduleList(map);
    }

    @Override
    public Flowable<BaseEntity<Boolean>> handleAttention(int game_id, String project_id, String token, int vs_id) {
        HashMap<String, String> map = new HashMap<>();
        // Every field is put in the map even when empty or null; only game_id and vs_id are
        // converted from numbers.
        map.put("game_id", String.valueOf(game_id));
        map.put("project_id", project_id);
        map.put("token", token);
        map.put("vs_id", String.valueOf(vs_id));
        return LXApiClient.getInstance().getIScheduleService().handleAttention(map);
    }
}
