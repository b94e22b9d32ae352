/*
 * Model for the waiting-matches screen. It hands the token and status to the same schedule query
 * the completed-matches model uses and returns its Flowable untouched.
 */
package com.lx.competition.mvp.model.mine.match;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.contract.mine.match.MineMatchWaitContract;

import io.reactivex.Flowable;

import java.util.List;

public class MineMatchWaitModelImpl implements MineMatchWaitContract.Model {

    @Override
    public Flowable<BaseEntity<List<ScheduleEntity>>> queryMineList(String token, int status) {
        // The method does not check or default the status, so a wrong value here gives the wrong
        // list.
        return LXApiClient.getInstance().getIScheduleService().queryMineScheduleList(token, status);
    }
}
