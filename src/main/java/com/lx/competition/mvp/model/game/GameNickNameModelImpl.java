/*
 * Serves the nick-name screen in two ways: mapping a game name to a GameType alias, and saving the
 * user's profile with a new nick name for one game. The save builds a JSON body holding the token
 * and a properties object. That object carries contact and campus fields plus one game_list entry
 * for every game in the supplied list. The body is then posted as application/json through the
 * user service. Neither method keeps state between calls.
 */
package com.lx.competition.mvp.model.game;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.core.net.restful.IUserService;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.game.GameNickNameContract;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameNickNameModelImpl implements GameNickNameContract.Model {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public GameNickNameModelImpl() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * GameType._judgeGameAlias runs when this method is called, not when the Flowable is
     * subscribed to. Its result is emitted once.
     */
    @Override // com.lx.competition.mvp.contract.game.GameNickNameContract.Model
    public Flowable<GameType> queryGameType(String gameName) {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable<GameType> just = Flowable.just(GameType._judgeGameAlias(gameName));
        $jacocoInit[1] = true;
        return just;
    }

    /**
     * gameList must be non-null because its size is read directly. An empty list still sends
     * game_list as an empty array.
     */
    @Override // com.lx.competition.mvp.contract.game.GameNickNameContract.Model
    public Flowable<BaseEntity<String>> bindNickName(String token, String gameId, String nickName, String qqNum, String campus, String campus_img, List<MatchTabEntity> gameList) {
        boolean[] $jacocoInit = $jacocoInit();
        // The body is created outside the try block, so the request is still sent if a
        // JSONException stops building partway. In that case the body holds only the fields put
        // before the failure.
        JSONObject body = new JSONObject();
        try {
            $jacocoInit[2] = true;
            body.put("token", token);
            $jacocoInit[3] = true;
            // The contact, campus and campus image values go inside properties, next to game_list,
            // rather than at the top level beside the token.
            JSONObject properties = new JSONObject();
            $jacocoInit[4] = true;
            properties.put("QQ", qqNum);
            $jacocoInit[5] = true;
            properties.put("campus", campus);
            $jacocoInit[6] = true;
            properties.put("campus_img", campus_img);
            $jacocoInit[7] = true;
            JSONArray gameArray = new JSONArray();
            $jacocoInit[8] = true;
            int size = gameList.size();
            int i = 0;
            $jacocoInit[9] = true;
            while (i < size) {
                $jacocoInit[10] = true;
                JSONObject gameJson = new JSONObject();
                $jacocoInit[11] = true;
                MatchTabEntity matchTabEntity = gameList.get(i);
                $jacocoInit[12] = true;
                // The id, name and logo are copied from each entity as given, so every game in the
                // list is written back with its current details.
                gameJson.put("id", matchTabEntity.getId());
                $jacocoInit[13] = true;
                gameJson.put("name", matchTabEntity.getName());
                $jacocoInit[14] = true;
                gameJson.put("logo", matchTabEntity.getLogo());
                $jacocoInit[15] = true;
                // Ids are compared as strings. A numeric id of 5 becomes "5" and matches a gameId
                // of "5".
                String entityId = String.valueOf(matchTabEntity.getId());
                // The selected game gets the new nick name, the others keep their current one
                String gameNickName;
                if (TextUtils.equals(gameId, entityId)) {
                    $jacocoInit[16] = true;
                    gameNickName = nickName;
                } else {
                    $jacocoInit[17] = true;
                    // Android's JSONObject.put removes the key when the value is null. A missing
                    // name is therefore sent as "", which keeps "nick_name" present on every other
                    // game.
                    if (TextUtils.isEmpty(matchTabEntity.getNick_name())) {
                        gameNickName = "";
                        $jacocoInit[18] = true;
                    } else {
                        gameNickName = matchTabEntity.getNick_name();
                        $jacocoInit[19] = true;
                    }
                }
                gameJson.put("nick_name", gameNickName);
                $jacocoInit[20] = true;
                gameArray.put(gameJson);
                i++;
                $jacocoInit[21] = true;
            }
            // game_list is attached only after the loop, so it holds one entry per list element,
            // in list order.
            properties.put("game_list", gameArray);
            $jacocoInit[22] = true;
            body.put("properties", properties);
            $jacocoInit[23] = true;
        } catch (JSONException e) {
            $jacocoInit[24] = true;
            ThrowableExtension.printStackTrace(e);
            $jacocoInit[25] = true;
        }
        IUserService iUserService = LXApiClient.getInstance().getIUserService();
        $jacocoInit[26] = true;
        // The JSON text is sent as the request body with the application/json media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        $jacocoInit[27] = true;
        Flowable<BaseEntity<String>> doSaveUserInfo = iUserService.doSaveUserInfo(requestBody);
        $jacocoInit[28] = true;
        return doSaveUserInfo;
    }

    /**
     * Caches the probe array on first use. Its 29 slots cover both methods, including the
     * exception path.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(2812403438617502912L, "com/lx/competition/mvp/model/game/GameNickNameModelImpl", 29);
        $jacocoData = probes;
        return probes;
    }
}
