/*
 * Fetches the tab list for the all-matches page from the match service and returns the Flowable
 * unsubscribed.
 */
package com.lx.competition.mvp.model.match;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.AllMatchContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

/**
 * 全部赛事页面 Model 实现
 */
public class AllMatchModelImpl implements AllMatchContract.Model {

    @Override
    public Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList() {
        // The map is sent empty, so the request carries no filters or paging.
        HashMap<String, String> parms = new HashMap<>();
        return LXApiClient.getInstance()
                .getIMatchService()
                .queryMatchTabList(parms);
    }
}
