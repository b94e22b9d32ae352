/*
 * Loads one page of home matches for the hot-match contract. It puts the page size and page number
 * into a map under page_size and page_num, then hands that map to queryHomeMatchList.
 */
package com.lx.competition.mvp.model.match.v3;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.mvp.contract.match.v3.HotMatchContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class HotMatchV3ModelImpl implements HotMatchContract.Model {
    @Override
    public Flowable<BaseEntity<List<MatchEntity>>> queryMatchList(int pageNumber, int pageSize){
        HashMap<String,Integer> params = new HashMap<>();
        params.put("page_size",pageSize);
        params.put("page_num",pageNumber);
        return LXApiClient.getInstance().getIMatchService().queryHomeMatchList(params);
    }
}
