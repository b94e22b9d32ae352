/*
 * Model for a single-category team list that loads pages of a game's teams and sends join
 * requests. It builds the same parameter maps as SingleTeamModelImpl and calls the same two
 * team-service endpoints through LXApiClient, returning each Flowable unchanged. The class carries
 * an LxStatus annotation that holds only a text label.
 */
package com.lx.competition.mvp.model.team;

import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.mvp.contract.team.TeamSingleListContract;

import io.reactivex.Flowable;

import java.util.HashMap;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * <ul>
 * <li>文件名称: 单分类战队列表model层实现
 */
@LxStatus("单分类列表")
public class TeamSingleModelImpl implements TeamSingleListContract.Model {
    /**
     * Coverage flags, loaded once by $jacocoInit and then reused by every instance.
     */
    private static transient boolean[] $jacocoData;

    public TeamSingleModelImpl(){$jacocoInit()[0]=true;
    }

    @Override
    public Flowable<BaseEntity<TeamListEntity>> queryTeamList(int gameId, String token, int pageNum, int pageSize) {
        boolean[] probes = $jacocoInit();
        HashMap<String, String> params = new HashMap<>();
        probes[1] = true;
        // The list query uses camelCase keys, and its numbers are turned into strings, so gameId 5
        // with pageNum 1 and pageSize 10 sends "5", "1" and "10".
        params.put("gameId", String.valueOf(gameId));
        probes[2] = true;
        params.put("token", token);
        probes[3] = true;
        params.put("pageNum", String.valueOf(pageNum));
        probes[4] = true;
        params.put("pageSize", String.valueOf(pageSize));
        probes[5] = true;
        // The paged list comes from getAllTeamList, the same endpoint the search model calls.
        Flowable<BaseEntity<TeamListEntity>> allTeamList = LXApiClient.getInstance().getITeamService().getAllTeamList(params);
        probes[6] = true;
        return allTeamList;
    }

    @Override
    public Flowable<BaseEntity<String>> joinedTeam(String gameId, String groupId, String token) {
        boolean[] probes = $jacocoInit();
        HashMap<String, String> params = new HashMap<>();
        probes[7] = true;
        // The join request uses snake_case keys, unlike the list query above.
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
        // Asks for 12 flags, since the two methods together set indices 1 to 11 after the
        // constructor's index 0.
        boolean[] probes = Offline.getProbes(5342850406085761310L, "com/lx/competition/mvp/model/team/TeamSingleModelImpl", 12);
        $jacocoData = probes;
        return probes;
    }
}
