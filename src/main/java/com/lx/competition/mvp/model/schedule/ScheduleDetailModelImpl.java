/*
 * Fetches one schedule's detail by calling the home schedule-list endpoint with a vs_id filter, so
 * the result arrives as a list.
 */
package com.lx.competition.mvp.model.schedule;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.contract.schedule.ScheduleDetailContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class ScheduleDetailModelImpl implements ScheduleDetailContract.Model {

    public ScheduleDetailModelImpl() {
    }

    @Override
    public Flowable<BaseEntity<List<ScheduleEntity>>> queryScheduleDetail(String token, String scheduleId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("token", token);
        // The schedule id goes out as "vs_id"; the page and game fields used by the list screen
        // are not set here.
        map.put("vs_id", scheduleId);
        return LXApiClient.getInstance().getIScheduleService().queryHomeScheduleList(map);
    }
}
