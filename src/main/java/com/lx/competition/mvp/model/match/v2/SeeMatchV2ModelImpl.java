/*
 * Fetches the match tab list by handing an empty string map to the match service's
 * queryMatchTabList. No entries are added before the call.
 */
package com.lx.competition.mvp.model.match.v2;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.v2.SeeMatchV2Contract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 赛事列表Model
 */
public class SeeMatchV2ModelImpl implements SeeMatchV2Contract.Model {
    @Override
    public Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList() {
        HashMap<String,String> params = new HashMap<>();
        return LXApiClient.getInstance().getIMatchService().queryMatchTabList(params);
    }
}
