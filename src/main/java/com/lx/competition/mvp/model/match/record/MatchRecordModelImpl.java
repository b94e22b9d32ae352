/*
 * Loads one page of match records from the match service, switching to the user's own records when
 * isMine is set.
 */
package com.lx.competition.mvp.model.match.record;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.record.MatchRecordEntity;
import com.lx.competition.mvp.contract.match.record.MatchRecordContract;

import io.reactivex.Flowable;

public class MatchRecordModelImpl implements MatchRecordContract.Model {
    @Override
    public Flowable<BaseEntity<MatchRecordEntity>> queryRecentMatchRecord(int matchId, int pageNumber, int pageSize, String token, boolean isMine) {
        if (isMine) {
            return LXApiClient.getInstance().getIMatchService().queryMineMatchRecord(matchId, pageNumber, pageSize, token);
        }
        // This listing is called without the token, so it carries no user credentials.
        return LXApiClient.getInstance().getIMatchService().queryRecentMatchRecord(matchId, pageNumber, pageSize);
    }
}
