/*
 * Stateless model for the all-live screen. It only forwards the tab query to the live service of
 * the shared LXApiClient and returns that Flowable without subscribing, so the caller decides
 * threading and disposal.
 */
package com.lx.competition.mvp.model.live;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.live.LiveTabEntity;
import com.lx.competition.mvp.contract.live.AllLiveContract;

import io.reactivex.Flowable;

import java.util.List;

public class AllLiveModelImpl implements AllLiveContract.Model {

    public AllLiveModelImpl() {
    }

    @Override
    public Flowable<BaseEntity<List<LiveTabEntity>>> queryAllLiveTabs() {
        return LXApiClient.getInstance().getILiveService().queryLiveTabs();
    }
}
