/*
 * Fetches the list of match tabs from the match service and returns its Flowable. The parameter
 * map passed along is created empty and never filled, so no values go with the request.
 */
package com.lx.competition.mvp.model.match.v2;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.v2.PlayMatchV2Contract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class PlayMatchV2ModelImpl implements PlayMatchV2Contract.Model {
    @Override
    public Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList() {
        HashMap<String, String> params = new HashMap<>();
        return LXApiClient.getInstance().getIMatchService().queryMatchTabList(params);
    }
}
