/*
 * Turns role-binding input into a string map and hands it to the shared API client, returning the
 * service's Flowable unchanged. Creating a binding goes through the match service; editing an
 * existing one, keyed by id, goes through the game service.
 */
package com.lx.competition.mvp.model.game;

import android.text.TextUtils;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.game.bind.WZRYBindRoleContract;

import io.reactivex.Flowable;

import java.util.HashMap;

public class WZRYBindRoleModelImpl implements WZRYBindRoleContract.Model {

    @Override
    public Flowable<BaseEntity<String>> bindGameRole(String token, String gameId, String roleName, String areaId, String subAreaId,String img) {
        HashMap<String, String> queryCondition = new HashMap<>();
        queryCondition.put("token", token);
        queryCondition.put("game_id", gameId);
        queryCondition.put("nick_name", roleName);
        // TextUtils.isEmpty is true for both null and "", so an empty value leaves the key out of
        // the map instead of sending it blank. For example, with areaId, subAreaId and img all "",
        // the map holds only token, game_id and nick_name.
        if (!TextUtils.isEmpty(areaId))
        queryCondition.put("area_id", areaId);
        if (!TextUtils.isEmpty(subAreaId))
        queryCondition.put("sub_area_id", subAreaId);
        if (!TextUtils.isEmpty(img))
        queryCondition.put("img", img);
        return LXApiClient.getInstance().getIMatchService().bindGameRole(queryCondition);
    }

    @Override
    public Flowable<BaseEntity<String>> updateGameRole(String token, String bindId, String gameId, String roleName, String areaId, String subAreaId) {
        HashMap<String, String> queryCondition = new HashMap<>();
        queryCondition.put("token", token);
        // Unlike binding, this request never sends an img key, and id selects which existing
        // binding is edited.
        queryCondition.put("id", bindId);
        queryCondition.put("game_id", gameId);
        queryCondition.put("nick_name", roleName);
        if (!TextUtils.isEmpty(areaId))
        queryCondition.put("area_id", areaId);
        if (!TextUtils.isEmpty(subAreaId))
        queryCondition.put("sub_area_id", subAreaId);
        return LXApiClient.getInstance().getIGameService().updateBindGame(queryCondition);
    }
}
