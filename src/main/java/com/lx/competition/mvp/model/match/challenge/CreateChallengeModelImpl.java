/*
 * Gathers the data needed to create a challenge, namely the regions for a game, the available tags
 * and the user's points, and sends the create request. createChallengeRoom builds a JSON object
 * from its arguments, logs a copy with the token masked, and posts the unmasked JSON as the
 * request body.
 */
package com.lx.competition.mvp.model.match.challenge;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeAreaEntity;
import com.lx.competition.entity.user.IntegrationEntity;
import com.lx.competition.mvp.contract.match.challenge.CreateChallengeContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateChallengeModelImpl implements CreateChallengeContract.Model {
    @Override
    public Flowable<BaseEntity<ChallengeAreaEntity>> queryChallengeArea(int gameId) {
        return LXApiClient.getInstance().getIMatchService().queryChallengeArea(gameId);
    }


    @Override
    public Flowable<BaseEntity<List<String>>> queryTagList() {
        return LXApiClient.getInstance().getIMatchService().queryTagList();
    }

    @Override
    public Flowable<BaseEntity<IntegrationEntity>> queryPersonalIntegration(String token) {
        return LXApiClient.getInstance().getIScoreService().queryPersonalIntegration(token);
    }

    @Override
    public Flowable<BaseEntity<String>> createChallengeRoom(String token, int gameId, int mapId, int regionId, int playerType, String need_score, List<String> tabList) {
        JSONObject params = new JSONObject();

        try {
            params.put("token", token);
            params.put("game_id", gameId);
            params.put("map_id", mapId);
            params.put("region_id", regionId);
            // the player type is always sent as 1, whatever the caller passes
            params.put("player_type", 1);
            params.put("need_score", need_score);
            // tabList must not be null. Each tag is copied in order into a JSON array, and an
            // empty list sends an empty array.
            int size = tabList.size();
            JSONArray jsonArray = new JSONArray();
            for (int i= 0 ; i < size ; i++){
                jsonArray.put(tabList.get(i));
            }
            params.put("tag_list", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // keep the token out of the log
        String logged = params.toString();
        // Masking runs only for a non-empty token, and every occurrence of it in the JSON text
        // becomes three asterisks.
        if (token != null && !token.isEmpty()) {
            logged = logged.replace(token, "***");
        }
        LogUtils.i("--->  "+logged);
        // The body is the unmasked JSON text, sent with the application/json media type.
        return LXApiClient.getInstance().getIMatchService().createChallengeRoom(RequestBody.create(MediaType.parse("application/json"), params.toString()));
    }
}
