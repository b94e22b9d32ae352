/*
 * Fetches the match types for one game by handing the game id to the match service and returning
 * its Flowable unchanged.
 */
package com.lx.competition.mvp.model.match.v2;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchType;
import com.lx.competition.mvp.contract.match.v2.ChoseMatchContract;

import io.reactivex.Flowable;

import java.util.List;

public class ChoseMatchModelV2Impl implements ChoseMatchContract.Model {
    @Override
    public Flowable<BaseEntity<List<MatchType>>> queryMatchTypeList(String gameId) {
        return LXApiClient.getInstance().getIMatchService().queryMatchTypeList(gameId);
    }
}
