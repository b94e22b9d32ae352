/*
 * Loads the team list for a signed-in user. queryTeamHasLoginList puts the token into a map and
 * hands it to the team service's queryHomeTeamHasLoginList. It returns that Flowable unsubscribed,
 * so the request runs only when the caller subscribes. A static coverage probe array is filled in
 * as the method runs.
 */
package com.lx.competition.mvp.model.mine;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.mvp.contract.mine.MineTeamContract;

import io.reactivex.Flowable;

import java.util.HashMap;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineTeamModelImpl implements MineTeamContract.Model{
    private static transient boolean[] $jacocoData;

    @Override
    public Flowable<BaseEntity<ChoiceTeamEntity>> queryTeamHasLoginList(String token) {
        boolean[] $jacocoInit = $jacocoInit();
        // A fresh map is built on every call, so requests never share parameters.
        HashMap<String, String> hashMap = new HashMap<>();
        $jacocoInit[1] = true;
        hashMap.put("token", token);
        $jacocoInit[2] = true;
        Flowable<BaseEntity<ChoiceTeamEntity>> queryHomeTeamHasLoginList = LXApiClient.getInstance().getITeamService().queryHomeTeamHasLoginList(hashMap);
        $jacocoInit[3] = true;
        return queryHomeTeamHasLoginList;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(5511186640031916360L, "com/lx/competition/mvp/model/mine/MineTeamModelImpl", 4);
        $jacocoData = probes;
        return probes;
    }

    public MineTeamModelImpl() {
        $jacocoInit()[0] = true;
    }
}
