/*
 * Turns the arguments of a game-role bind or update into a string map and passes it to a service
 * obtained from LXApiClient, returning that service's Flowable unchanged. Token, game id and nick
 * name always go in. Area, sub-area and, for a bind, an image are added only when they have text.
 * Binding goes through the match service and updating through the game service. Nothing is stored
 * between calls.
 */
package com.lx.competition.mvp.model.game;

import android.text.TextUtils;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.game.bind.BindRoleContract;

import io.reactivex.Flowable;

import java.util.HashMap;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class BindRoleModelImpl implements BindRoleContract.Model {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public BindRoleModelImpl() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override // com.lx.competition.mvp.contract.game.bind.BindRoleContract.Model
    public Flowable<BaseEntity<String>> bindGameRole(String token, String gameId, String gameRoleName, String areaId, String subAreaId, String imgBase64) {
        boolean[] $jacocoInit = $jacocoInit();
        // A new map is built per call, so separate calls never share parameters.
        HashMap<String, String> hashMap = new HashMap<>();
        $jacocoInit[1] = true;
        hashMap.put("token", token);
        $jacocoInit[2] = true;
        hashMap.put("game_id", gameId);
        $jacocoInit[3] = true;
        hashMap.put("nick_name", gameRoleName);
        $jacocoInit[4] = true;
        // TextUtils.isEmpty treats null and "" the same way, so an absent area leaves the
        // "area_id" key out entirely rather than sending an empty value. For example, areaId ""
        // with subAreaId "7" sends only "sub_area_id".
        if (TextUtils.isEmpty(areaId)) {
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[6] = true;
            hashMap.put("area_id", areaId);
            $jacocoInit[7] = true;
        }
        if (TextUtils.isEmpty(subAreaId)) {
            $jacocoInit[8] = true;
        } else {
            $jacocoInit[9] = true;
            hashMap.put("sub_area_id", subAreaId);
            $jacocoInit[10] = true;
        }
        // The base64 image is optional as well. When empty, no "img" key is sent.
        if (TextUtils.isEmpty(imgBase64)) {
            $jacocoInit[11] = true;
        } else {
            $jacocoInit[12] = true;
            hashMap.put("img", imgBase64);
            $jacocoInit[13] = true;
        }
        // The bind request goes to the match service's bindGameRole with the map built above.
        Flowable<BaseEntity<String>> bindGameRole = LXApiClient.getInstance().getIMatchService().bindGameRole(hashMap);
        $jacocoInit[14] = true;
        return bindGameRole;
    }

    /**
     * Builds the same keys as a bind, without the image, plus the caller's id under "id". The
     * request goes to the game service's updateBindGame instead of the match service.
     */
    @Override // com.lx.competition.mvp.contract.game.bind.BindRoleContract.Model
    public Flowable<BaseEntity<String>> updateGameRole(String token, String id, String gameId, String gameRoleName, String areaId, String subAreaId) {
        boolean[] $jacocoInit = $jacocoInit();
        HashMap<String, String> hashMap = new HashMap<>();
        $jacocoInit[15] = true;
        hashMap.put("token", token);
        $jacocoInit[16] = true;
        hashMap.put("id", id);
        $jacocoInit[17] = true;
        hashMap.put("game_id", gameId);
        $jacocoInit[18] = true;
        hashMap.put("nick_name", gameRoleName);
        $jacocoInit[19] = true;
        if (TextUtils.isEmpty(areaId)) {
            $jacocoInit[20] = true;
        } else {
            $jacocoInit[21] = true;
            hashMap.put("area_id", areaId);
            $jacocoInit[22] = true;
        }
        // The same empty-or-null rule as in binding decides whether "sub_area_id" is included.
        if (TextUtils.isEmpty(subAreaId)) {
            $jacocoInit[23] = true;
        } else {
            $jacocoInit[24] = true;
            hashMap.put("sub_area_id", subAreaId);
            $jacocoInit[25] = true;
        }
        Flowable<BaseEntity<String>> updateBindGame = LXApiClient.getInstance().getIGameService().updateBindGame(hashMap);
        $jacocoInit[26] = true;
        return updateBindGame;
    }

    /**
     * Fetches the probe array once and then reuses it. The 27 slots span both request builders.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-4542122206914934338L, "com/lx/competition/mvp/model/game/BindRoleModelImpl", 27);
        $jacocoData = probes;
        return probes;
    }
}
