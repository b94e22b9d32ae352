/*
 * Requests one page of the home match list for a game, sending the game id, page number and page
 * size as an integer map through the shared match service.
 */
package com.lx.competition.mvp.model.match;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.mvp.contract.match.MatchSingleContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class MatchSingleModelImpl implements MatchSingleContract.Model {

    @Override
    public Flowable<BaseEntity<List<MatchEntity>>> queryMatchList(int gameId, int pageNumber) {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("game_id", gameId);
        params.put("page_num", pageNumber);
        // The page size is fixed at 10, so callers choose only the page number.
        params.put("page_size", 10);

        return LXApiClient.getInstance().getIMatchService().queryHomeMatchList(params);
    }

}
