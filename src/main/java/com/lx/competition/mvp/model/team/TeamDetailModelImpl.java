/*
 * Model for the team detail page, which sends a request to join a team. The game id, group id and
 * token go into a string map under snake_case keys and are passed to the team service's
 * joinedTeam, and the service's Flowable is returned as is.
 */
package com.lx.competition.mvp.model.team;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.team.TeamDetailContract;

import io.reactivex.Flowable;

import java.util.HashMap;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeamDetailModelImpl implements TeamDetailContract.Model {
    /**
     * Static probe array shared by every instance and filled on first use.
     */
    private static transient boolean[] $jacocoData;

    public TeamDetailModelImpl(){$jacocoInit()[0]=true;
    }

    @Override
    public Flowable<BaseEntity<String>> joinedTeam(String gameId, String groupId, String token) {
        boolean[] probes = $jacocoInit();
        HashMap<String, String> params = new HashMap<>();
        probes[1] = true;
        // The ids arrive as Strings and are stored without conversion, so any null id becomes a
        // null value in the map.
        params.put("game_id", gameId);
        probes[2] = true;
        params.put("group_id", groupId);
        probes[3] = true;
        params.put("token", token);
        probes[4] = true;
        Flowable<BaseEntity<String>> joinedTeam = LXApiClient.getInstance().getITeamService().joinedTeam(params);
        probes[5] = true;
        return joinedTeam;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Asks for 6 flags: index 0 for the constructor and 1 to 5 for joinedTeam.
        boolean[] probes = Offline.getProbes(2313733110695344597L, "com/lx/competition/mvp/model/team/TeamDetailModelImpl", 6);
        $jacocoData = probes;
        return probes;
    }
}
