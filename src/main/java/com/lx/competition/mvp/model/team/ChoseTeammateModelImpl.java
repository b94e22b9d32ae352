/*
 * Model that fetches the teammates a user can choose for a given game and project. It passes the
 * three arguments straight to the team service from LXApiClient and returns that service's
 * Flowable without wrapping it.
 */
package com.lx.competition.mvp.model.team;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.contract.team.ChoseTeammateContract;

import io.reactivex.Flowable;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * <ul>
 * <li>文件名称: 选择队员支持model层实现
 */
public class ChoseTeammateModelImpl implements ChoseTeammateContract.Model {
    private static transient boolean[] $jacocoData;

    public ChoseTeammateModelImpl(){$jacocoInit()[0]=true;
    }

    @Override
    public Flowable<BaseEntity<List<TeammateEntity>>> queryTeammateList(String token, int game_id, int project_id) {
        boolean[] probes = $jacocoInit();
        // Unlike the map-based calls elsewhere in this package, the token and both ids go to the
        // service as separate arguments, with no renaming or conversion.
        Flowable<BaseEntity<List<TeammateEntity>>> queryTeammateList = LXApiClient.getInstance().getITeamService().queryTeammateList(token, game_id, project_id);
        probes[1] = true;
        return queryTeammateList;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Requests 2 flags: the constructor uses index 0 and the query uses index 1.
        boolean[] probes = Offline.getProbes(-4292011432760237882L, "com/lx/competition/mvp/model/team/ChoseTeammateModelImpl", 2);
        $jacocoData = probes;
        return probes;
    }
}
