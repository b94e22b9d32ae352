/*
 * Fetches one page of the challenge rank list by passing the page number, page size and sort type
 * straight to the match service, with nothing built or checked locally.
 */
package com.lx.competition.mvp.model.match.challenge;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeRankListEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRankItemContract;

import io.reactivex.Flowable;

public class ChallengeRankItemModelImpl implements ChallengeRankItemContract.Model {
    @Override
    public Flowable<BaseEntity<ChallengeRankListEntity>> queryRankList(int pageNum, int pageSize, int sortType) {
        return LXApiClient.getInstance().getIMatchService().queryRankList(pageNum, pageSize , sortType);
    }
}
