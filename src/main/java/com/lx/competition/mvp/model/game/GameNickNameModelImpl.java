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

/**
 * Resolves game types and saves the user's nick names for every game in one request.
 */
public class GameNickNameModelImpl implements GameNickNameContract.Model {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public GameNickNameModelImpl() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override // com.lx.competition.mvp.contract.game.GameNickNameContract.Model
    public Flowable<GameType> queryGameType(String gameName) {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable<GameType> just = Flowable.just(GameType._judgeGameAlias(gameName));
        $jacocoInit[1] = true;
        return just;
    }

    @Override // com.lx.competition.mvp.contract.game.GameNickNameContract.Model
    public Flowable<BaseEntity<String>> bindNickName(String token, String gameId, String nickName, String qqNum, String campus, String campus_img, List<MatchTabEntity> gameList) {
        boolean[] $jacocoInit = $jacocoInit();
        JSONObject jSONObject = new JSONObject();
        try {
            $jacocoInit[2] = true;
            jSONObject.put("token", token);
            $jacocoInit[3] = true;
            JSONObject jSONObject2 = new JSONObject();
            $jacocoInit[4] = true;
            // The contact and campus fields go inside the properties object, next to the game
            // list.
            jSONObject2.put("QQ", qqNum);
            $jacocoInit[5] = true;
            jSONObject2.put("campus", campus);
            $jacocoInit[6] = true;
            jSONObject2.put("campus_img", campus_img);
            $jacocoInit[7] = true;
            JSONArray jSONArray = new JSONArray();
            $jacocoInit[8] = true;
            // An empty list still sends an empty game_list array.
            int size = gameList.size();
            int i = 0;
            $jacocoInit[9] = true;
            while (i < size) {
                $jacocoInit[10] = true;
                JSONObject jSONObject3 = new JSONObject();
                $jacocoInit[11] = true;
                MatchTabEntity matchTabEntity = gameList.get(i);
                $jacocoInit[12] = true;
                jSONObject3.put("id", matchTabEntity.getId());
                $jacocoInit[13] = true;
                jSONObject3.put("name", matchTabEntity.getName());
                $jacocoInit[14] = true;
                jSONObject3.put("logo", matchTabEntity.getLogo());
                $jacocoInit[15] = true;
                String valueOf = String.valueOf(matchTabEntity.getId());
                // The selected game gets the new nick name, the others keep their current one
                String str;
                // Ids are compared as text, so gameId must match the decimal form of the entity
                // id, e.g. "12".
                if (TextUtils.equals(gameId, valueOf)) {
                    $jacocoInit[16] = true;
                    str = nickName;
                } else {
                    $jacocoInit[17] = true;
                    // A missing nick name is sent as an empty string so the key is always present.
                    if (TextUtils.isEmpty(matchTabEntity.getNick_name())) {
                        str = "";
                        $jacocoInit[18] = true;
                    } else {
                        str = matchTabEntity.getNick_name();
                        $jacocoInit[19] = true;
                    }
                }
                jSONObject3.put("nick_name", str);
                $jacocoInit[20] = true;
                jSONArray.put(jSONObject3);
                i++;
                $jacocoInit[21] = true;
            }
            jSONObject2.put("game_list", jSONArray);
            $jacocoInit[22] = true;
            jSONObject.put("properties", jSONObject2);
            $jacocoInit[23] = true;
        } catch (JSONException e) {
            JSONException jSONException = e;
            $jacocoInit[24] = true;
            ThrowableExtension.printStackTrace(jSONException);
            $jacocoInit[25] = true;
        }
        IUserService iUserService = LXApiClient.getInstance().getIUserService();
        $jacocoInit[26] = true;
        // The body is sent as JSON text rather than as form fields.
        RequestBody create = RequestBody.create(MediaType.parse("application/json"), jSONObject.toString());
        $jacocoInit[27] = true;
        Flowable<BaseEntity<String>> doSaveUserInfo = iUserService.doSaveUserInfo(create);
        $jacocoInit[28] = true;
        return doSaveUserInfo;
    }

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
