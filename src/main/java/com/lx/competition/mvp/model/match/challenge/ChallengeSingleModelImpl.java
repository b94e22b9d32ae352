/*
 * Lists the challenge rooms for one game, page by page, and lets the user leave a room. Both calls
 * forward the caller's token to the match service.
 */
package com.lx.competition.mvp.model.match.challenge;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeSingleContract;

import io.reactivex.Flowable;

import java.util.HashMap;

public class ChallengeSingleModelImpl implements ChallengeSingleContract.Model {
    @Override
    public Flowable<BaseEntity<ChallengeListEntity>> queryChallengeSingleList(int gameId, String token ,int page, int pageSize) {
        return LXApiClient.getInstance().getIMatchService().queryChallengeList(gameId, token , page , pageSize);
    }

    @Override
    public Flowable<BaseEntity<String>> exitRoom(String token, int roomId) {
        HashMap<String,String> params = new HashMap<>();
        params.put("token", token);
        // The exit request is a string map, so the room id is sent as text; room 42 gives room_id
        // "42".
        params.put("room_id", String.valueOf(roomId));
        return LXApiClient.getInstance().getIMatchService().exitRoom(params);
    }
}
