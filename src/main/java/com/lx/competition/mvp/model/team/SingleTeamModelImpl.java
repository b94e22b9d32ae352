/*
 * Model for one team category, which fetches a page of teams for a game and sends a request to
 * join a team. Both methods build a string parameter map and call the team service from
 * LXApiClient. The probe indices carry on from the first method into the second, so together they
 * use indices 1 to 11.
 */
package com.lx.competition.mvp.model.team;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.mvp.contract.team.SingleTeamContract;

import io.reactivex.Flowable;

import java.util.HashMap;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * <ul>
 * <li>文件名称: 单类型队伍实现
 */
public class SingleTeamModelImpl implements SingleTeamContract.Model {
    private static transient boolean[] $jacocoData;

    public SingleTeamModelImpl(){$jacocoInit()[0]=true;
    }

    @Override
    public Flowable<BaseEntity<TeamListEntity>> queryTeamList(int gameId, String token, int pageNum, int pageSize) {
        boolean[] probes = $jacocoInit();
        HashMap<String, String> params = new HashMap<>();
        probes[1] = true;
        // The caller controls paging through both pageNum and pageSize. For example, pageNum 2
        // with pageSize 20 sends "2" and "20".
        params.put("gameId", String.valueOf(gameId));
        probes[2] = true;
        params.put("token", token);
        probes[3] = true;
        params.put("pageNum", String.valueOf(pageNum));
        probes[4] = true;
        params.put("pageSize", String.valueOf(pageSize));
        probes[5] = true;
        // This uses the same getAllTeamList endpoint as the search model, just without a teamName
        // entry.
        Flowable<BaseEntity<TeamListEntity>> allTeamList = LXApiClient.getInstance().getITeamService().getAllTeamList(params);
        probes[6] = true;
        return allTeamList;
    }

    @Override
    public Flowable<BaseEntity<String>> joinedTeam(String gameId, String groupId, String token) {
        boolean[] probes = $jacocoInit();
        HashMap<String, String> params = new HashMap<>();
        probes[7] = true;
        // The join request uses snake_case keys, while the list query uses camelCase keys.
        params.put("game_id", gameId);
        probes[8] = true;
        params.put("group_id", groupId);
        probes[9] = true;
        params.put("token", token);
        probes[10] = true;
        Flowable<BaseEntity<String>> joinedTeam = LXApiClient.getInstance().getITeamService().joinedTeam(params);
        probes[11] = true;
        return joinedTeam;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Asks for 12 flags, covering the constructor's index 0 and indices 1 to 11 across both
        // methods.
        boolean[] probes = Offline.getProbes(-3053062721049219414L, "com/lx/competition/mvp/model/team/SingleTeamModelImpl", 12);
        $jacocoData = probes;
        return probes;
    }
}
