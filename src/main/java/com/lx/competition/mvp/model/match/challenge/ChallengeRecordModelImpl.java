/*
 * Fetches one page of the user's own challenge records by forwarding the page number, page size
 * and token to the match service.
 */
package com.lx.competition.mvp.model.match.challenge;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRecordContract;

import io.reactivex.Flowable;

public class ChallengeRecordModelImpl implements ChallengeRecordContract.Model {
    @Override
    public Flowable<BaseEntity<ChallengeListEntity.RoomListBean>> queryRecordList(int pageNum, int pageSize, String token) {
        return LXApiClient.getInstance().getIMatchService().queryMineChallengeRecordList(pageNum, pageSize, token);
    }
}
