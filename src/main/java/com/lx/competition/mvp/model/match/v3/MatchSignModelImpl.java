/*
 * Backs the match sign-up contract with three match-service calls: listing matches being signed,
 * signing in and cancelling. The list query passes the token and paging as plain arguments.
 * Sign-in and cancel each build a string map holding the token and the id.
 */
package com.lx.competition.mvp.model.match.v3;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v3.MatchSignEntity;
import com.lx.competition.mvp.contract.match.v3.MatchSignContract;

import io.reactivex.Flowable;

import java.util.HashMap;

public class MatchSignModelImpl implements MatchSignContract.Model{
    @Override
    public Flowable<BaseEntity<MatchSignEntity>> querySigningMatchList(String token, int pageNumber, int pageSize) {
        return LXApiClient.getInstance().getIMatchService().queryMatchSignList(token,pageNumber,pageSize);
    }

    @Override
    public Flowable<BaseEntity<String>> doMatchSignIn(String token, int id) {
        HashMap<String,String> params = new HashMap<>();
        params.put("token",token);
        // The int id is turned into text because this map holds only strings.
        params.put("id",String.valueOf(id));
        return LXApiClient.getInstance().getIMatchService().doMatchSignIn(params);
    }

    @Override
    public Flowable<BaseEntity<String>> cancelMatch(String token ,int id) {
        HashMap<String,String> params = new HashMap<>();
        params.put("token",token);
        params.put("id",String.valueOf(id));
        return LXApiClient.getInstance().getIMatchService().cancelMatch(params);
    }
}
