/*
 * Model for the completed-matches screen. It passes the token and status straight to the schedule
 * service's own-schedule query and returns that Flowable unchanged, adding no threading or
 * mapping.
 */
package com.lx.competition.mvp.model.mine.match;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.contract.mine.match.MineMatchCompleteContract;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Description：已完成赛事
 */

public class MineMatchCompleteModelImpl implements MineMatchCompleteContract.Model {

    @Override
    public Flowable<BaseEntity<List<ScheduleEntity>>> queryMineList(String token, int status) {
        // The waiting-matches model makes the same call, so the status value the caller passes is
        // what tells the two lists apart.
        return LXApiClient.getInstance().getIScheduleService().queryMineScheduleList(token, status);
    }
}
