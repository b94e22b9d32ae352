/*
 * Supplies ranking data to the rank-list contract by passing every argument unchanged to the match
 * service's queryRankList on the shared LXApiClient instance and returning its Flowable.
 */
package com.lx.competition.mvp.model.match.v2;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.RankListEntity;
import com.lx.competition.mvp.contract.match.v2.RankSingleListContract;

import io.reactivex.Flowable;

/**
 * 功能描述:排行榜
 */
public class RankSingleListModelImpl implements RankSingleListContract.Model{
    @Override
    public Flowable<BaseEntity<RankListEntity>> queryRankList(String type , int matchId, String gameKey, String week, int top, String token){
        return LXApiClient.getInstance().getIMatchService().queryRankList(type,matchId, gameKey,week,top, token);
    }
}
