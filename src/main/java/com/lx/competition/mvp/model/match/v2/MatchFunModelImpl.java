/*
 * Filters a list of games locally and fetches game details from the match service; neither method
 * subscribes to what it returns.
 */
package com.lx.competition.mvp.model.match.v2;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.mvp.contract.match.v2.MatchFunV2Contract;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

import java.util.List;

public class MatchFunModelImpl implements MatchFunV2Contract.Model {
    @Override
    public Flowable<List<GameInfoEntity>> transformGameInfoList(List<GameInfoEntity> gameInfoList) {
        // Each element is tested in turn, and toList gathers the ones that pass into a single list
        // that is emitted once. An empty input yields one empty list, while a null list is
        // rejected by fromIterable.
        Flowable<List<GameInfoEntity>> listFlowable = Flowable.fromIterable(gameInfoList).filter(new Predicate<GameInfoEntity>() {
            @Override
            public boolean test(GameInfoEntity gameInfoEntity) throws Exception {
                // Keeps only non-null games of match type 2
                return gameInfoEntity != null && gameInfoEntity.getMatch_type() == 2;
            }
        }).toList().toFlowable();
        return listFlowable;
    }

    @Override
    public Flowable<BaseEntity<List<GameInfoEntity>>> queryGameInfoDetail(int matchId, int gameId) {
        return LXApiClient.getInstance().getIMatchService().queryGameInfoList(matchId, gameId);
    }
}
