/*
 * Produces locally built schedule rank data, emitted as one list after a two-second delay.
 */
package com.lx.competition.mvp.model.schedule;

import com.lx.competition.entity.home.Schedule;
import com.lx.competition.mvp.contract.schedule.ScheduleRankContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScheduleRankModelImpl implements ScheduleRankContract.Model {

    public ScheduleRankModelImpl() {
    }

    @Override
    public Flowable<List<Schedule>> getMatchList(int pageSize, int pageNumber) {
        // fromArray receives a single List, so it emits that whole list as one item once the delay
        // has passed.
        return Flowable.fromArray(createData(pageSize, pageNumber)).delay(2000, TimeUnit.MILLISECONDS);
    }
    public List<Schedule> createData(int pageSize, int pageNumber) {
        List<Schedule> list = new ArrayList<>();
        // Builds ten entries named "Silence0" to "Silence9"; only the first three (i = 0, 1, 2)
        // are marked focused.
        for (int i = 0; i < 10; i++) {
            String s = "Silence"+i;
            boolean focused = i < 3;
            list.add(Schedule._default(s, focused));
        }
        return list;
    }
}
