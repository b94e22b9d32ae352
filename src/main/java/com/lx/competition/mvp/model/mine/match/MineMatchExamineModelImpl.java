/*
 * Model for the pending-review match list. It forwards the token to the match service's pending
 * query and returns the resulting Flowable as it is.
 */
package com.lx.competition.mvp.model.mine.match;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchPendingEntity;
import com.lx.competition.mvp.contract.mine.match.MineMatchExamineContract;

import io.reactivex.Flowable;

import java.util.List;

public class MineMatchExamineModelImpl implements MineMatchExamineContract.Model {
    @Override
    public Flowable<BaseEntity<List<MatchPendingEntity>>> queryPendingList(String token) {
        // No status or paging is sent here, so the token is the only input that selects which
        // pending entries come back.
        return LXApiClient.getInstance().getIMatchService().queryPendingList(token);
    }
}
