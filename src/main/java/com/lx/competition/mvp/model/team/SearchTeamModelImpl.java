/*
 * Model for team search, which sends one page of a game's teams filtered by team name. The
 * arguments become string entries in a map that goes to the team service's getAllTeamList, and the
 * service's Flowable is returned unchanged.
 */
package com.lx.competition.mvp.model.team;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.mvp.contract.team.SearchTeamContract;

import io.reactivex.Flowable;

import java.util.HashMap;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * <ul>
 * <li>文件名称: 响应搜索实现model
 */
public class SearchTeamModelImpl implements SearchTeamContract.Model {
    private static transient boolean[] $jacocoData;

    public SearchTeamModelImpl(){$jacocoInit()[0]=true;
    }

    @Override
    public Flowable<BaseEntity<TeamListEntity>> searchTeam(int gameId, String token, int pageNumber, String teamName) {
        boolean[] probes = $jacocoInit();
        HashMap<String, String> params = new HashMap<>();
        probes[1] = true;
        // The numbers become strings because the map holds only strings. The keys are camelCase
        // here, unlike the snake_case keys used by joinedTeam.
        params.put("gameId", String.valueOf(gameId));
        probes[2] = true;
        params.put("token", token);
        probes[3] = true;
        params.put("pageNum", String.valueOf(pageNumber));
        probes[4] = true;
        // The page size is always 10. For example, pageNumber 3 with teamName "abc" sends
        // pageNum="3", pageSize="10" and teamName="abc".
        params.put("pageSize", String.valueOf(10));
        probes[5] = true;
        // A null teamName is stored as a null value in the map.
        params.put("teamName", teamName);
        probes[6] = true;
        Flowable<BaseEntity<TeamListEntity>> allTeamList = LXApiClient.getInstance().getITeamService().getAllTeamList(params);
        probes[7] = true;
        return allTeamList;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(2012357816216115526L, "com/lx/competition/mvp/model/team/SearchTeamModelImpl", 8);
        $jacocoData = probes;
        return probes;
    }
}
