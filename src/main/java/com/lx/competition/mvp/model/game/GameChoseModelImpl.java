/*
 * Supplies the list of selectable games by passing straight through to the match service's
 * game-list query. The service's Flowable is returned without caching or transformation.
 */
package com.lx.competition.mvp.model.game;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.game.GameChoseContract;

import io.reactivex.Flowable;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GameChoseModelImpl implements GameChoseContract.Model {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public GameChoseModelImpl() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Each call issues a new query through the shared LXApiClient instance. Results and errors
     * reach the subscriber exactly as the service produces them.
     */
    @Override // com.lx.competition.mvp.contract.game.GameChoseContract.Model
    public Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList() {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable<BaseEntity<List<MatchTabEntity>>> queryGameList = LXApiClient.getInstance().getIMatchService().queryGameList();
        $jacocoInit[1] = true;
        return queryGameList;
    }

    /**
     * Caches the probe array on first use. Its two slots cover the constructor and this query.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-6529032997009967941L, "com/lx/competition/mvp/model/game/GameChoseModelImpl", 2);
        $jacocoData = probes;
        return probes;
    }
}
