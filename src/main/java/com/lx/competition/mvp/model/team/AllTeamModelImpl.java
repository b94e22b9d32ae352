/*
 * Model layer for the team-management screen, passing two queries through to remote services. Each
 * method fills a parameter map, asks the LXApiClient singleton for the team or match service, and
 * returns that service's Flowable unchanged, so subscribing and threading are left to the caller.
 * The only shared state is a static coverage probe array, which each method fetches first.
 */
package com.lx.competition.mvp.model.team;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.team.AllTeamContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * <ul>
 * <li>文件名称: 战队管理model层实现
 */
public class AllTeamModelImpl implements AllTeamContract.Model {
    /**
     * Coverage probe flags loaded lazily by $jacocoInit and shared by all instances; transient
     * keeps them out of serialization.
     */
    private static transient boolean[] $jacocoData;

    public AllTeamModelImpl(){$jacocoInit()[0]=true;
    }

    @Override
    public Flowable<BaseEntity<ChoiceTeamEntity>> queryTeamHasLoginList(String token) {
        boolean[] probes = $jacocoInit();
        // The map carries only the token, and a null token is stored as a null value.
        HashMap<String, String> params = new HashMap<>();
        probes[1] = true;
        params.put("token", token);
        probes[2] = true;
        Flowable<BaseEntity<ChoiceTeamEntity>> allTeamList = LXApiClient.getInstance().getITeamService().queryHomeTeamHasLoginList(params);
        probes[3] = true;
        return allTeamList;
    }

    @Override
    public Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList() {
        boolean[] probes = $jacocoInit();
        // The tab list request is sent with an empty map, so it carries no parameters.
        HashMap<String, String> hashMap = new HashMap<>();
        probes[4] = true;
        Flowable<BaseEntity<List<MatchTabEntity>>> queryMatchTabList = LXApiClient.getInstance().getIMatchService().queryMatchTabList(hashMap);
        probes[5] = true;
        return queryMatchTabList;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Asks for 6 flags, one more than the highest index used here, probes[5].
        boolean[] probes = Offline.getProbes(3810161527807157983L, "com/lx/competition/mvp/model/team/AllTeamModelImpl", 6);
        $jacocoData = probes;
        return probes;
    }
}
