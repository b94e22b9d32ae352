/*
 * Builds the tabbed pages of the match detail screen and wraps the match service's detail,
 * game-info, enrollment and captain queries, along with the share service's parameter query.
 * queryItemList picks one GameInfoEntity through the clamping helper and gives each tab a Bundle
 * that holds its index and that entity. The network methods only assemble parameters and return
 * the client's Flowables, with no error handling added.
 */
package com.lx.competition.mvp.model.match;

import android.os.Bundle;

import com.lx.competition.common.Constant;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.mvp.contract.match.MatchDetailContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 赛事详情页 Model 实现
 */
public class MatchDetailModelImpl implements MatchDetailContract.Model {

    /**
     * Makes one ViewPagerItem per title in Constant.TITLE_MATCH_TAB and reads TITLE_MATCH_CLASSES
     * at the same index, so the class array must be at least as long as the title array; the list
     * is built eagerly and emitted once.
     */
    @Override
    public Flowable<List<ViewPagerItem>> queryItemList(List<GameInfoEntity> gameList, int selection) {
        List<ViewPagerItem> list = new ArrayList<>();

        GameInfoEntity entity = _queryGameInfoEntity(gameList, selection);
        for (int i = 0; i < Constant.TITLE_MATCH_TAB.length; i++) {
            Bundle b1 = new Bundle();
            // The tab index is stored as a string, for example "0" for the first tab.
            b1.putString("com.lx.competition.app.list.bundle", String.valueOf(i));
            // The same entity goes into every tab; it is null when gameList is null or empty.
            b1.putSerializable("com.lx.competition.match_detail_object", entity);
            list.add(new ViewPagerItem(b1, Constant.TITLE_MATCH_TAB[i], Constant.TITLE_MATCH_CLASSES[i],
                    Constant.TITLE_MATCH_TAB[i]));
        }

        return Flowable.just(list);
    }

    /**
     * 查询那个赛程类型数据，selection 越界时取边界值
     */
    private GameInfoEntity _queryGameInfoEntity(List<GameInfoEntity> gameList, int selection) {
        // Null and empty lists both give null instead of throwing.
        if (gameList == null || gameList.isEmpty()) {
            return null;
        }
        final int size = gameList.size();
        // Clamping example: with three games, selection -2 becomes 0, selection 5 becomes 2, and 1
        // stays 1.
        selection = selection >= 0 ? selection : 0;
        selection = selection < size ? selection : size - 1;
        return gameList.get(selection);
    }

    @Override
    public Flowable<BaseEntity<List<MatchEntity>>> queryMatchDetail(int id) {
        // Reuses the home match list endpoint, keyed by match_id instead of paging values.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("match_id", id);
        return LXApiClient.getInstance()
                          .getIMatchService()
                          .queryHomeMatchList(map);
    }

    @Override
    public Flowable<BaseEntity<List<GameInfoEntity>>> queryGameInfoDetail(int match_id, int game_id) {
        return LXApiClient.getInstance()
                          .getIMatchService()
                          .queryGameInfoList(match_id, game_id);

    }

    @Override
    public Flowable<BaseEntity<Boolean>> judgeIfEnrolled(String token, int game_id, int project_id) {
        return LXApiClient.getInstance()
                          .getIMatchService()
                          .judgeIfEnrolled(token, game_id, project_id);
    }

    @Override
    public Flowable<BaseEntity<Boolean>> judgeIsCaptain(String token, int game_id) {
        return LXApiClient.getInstance()
                          .getIMatchService()
                          .judgeIsCaptain(token, game_id);
    }

    @Override
    public Flowable<BaseEntity<ShareEntity>> querySharePrams(String token, String shareId) {
        // "mod" is fixed to "match" and "platform" to "1"; the token goes in without an empty
        // check.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("token", token);
        parms.put("mod", "match");
        parms.put("platform", String.valueOf(1));
        parms.put("share_id", shareId);
        return LXApiClient.getInstance()
                .getIShareService()
                .queryShareParams(parms);
    }
}
