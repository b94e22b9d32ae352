/*
 * Builds the tabs for a ranking screen locally, with no network call: one ViewPagerItem per rank
 * title, each opening BaseLxRankListFragment. Each tab's Bundle holds its index, rank list type,
 * game key, match id and game id. A PUBG game key switches both the type array and the title array
 * to their PUBG variants. The finished list is wrapped in Flowable.just so it fits the same
 * reactive contract as the network models.
 */
package com.lx.competition.mvp.model.match;

import android.os.Bundle;
import android.text.TextUtils;

import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.mvp.contract.match.RankListContract;
import com.lx.competition.ui.fragment.base.lx.BaseLxRankListFragment;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class RankListModelImpl implements RankListContract.Model {
    @Override
    public Flowable<List<ViewPagerItem>> _initIndicator(String gameKey, int matchId, int gameId) {
        List<ViewPagerItem> items;

        // This anonymous ArrayList subclass fills itself in its initializer block, so the list is
        // complete when it is assigned.
        items = new ArrayList<ViewPagerItem>() {{

            // The loop bound comes from the non-PUBG title array even for PUBG, so both type
            // arrays and the PUBG title array are indexed up to that length and need at least as
            // many entries.
            for (int i = 0; i < ConstantV2.Rank_List_Indicator_Title.length; i++) {
                Bundle bundle = new Bundle();
                bundle.putInt("com.lx.competition.app.list.bundle", i);
                if (TextUtils.equals(gameKey, GameType.PUBG.alias)) {
                    bundle.putString("com.lx.competition.app.rank_list_type", ConstantV2.RANK_LIST_PUBG_TYPE[i]);
                } else {
                    bundle.putString("com.lx.competition.app.rank_list_type", ConstantV2.RANK_LIST_TYPE[i]);
                }
                bundle.putString("com.lx.competition.app.rank_game_key", gameKey);
                bundle.putInt("com.lx.competition.app.rank_list_match_id", matchId);
                bundle.putInt("com.lx.competition.app.rank_list_game_id", gameId);
                // The tab's tag is its index as a string, e.g. "0" for the first tab.
                ViewPagerItem item = new ViewPagerItem(bundle,
                        String.valueOf(i),
                        BaseLxRankListFragment.class,
                        TextUtils.equals(gameKey, GameType.PUBG.alias) ? ConstantV2.Rank_List_Indicator_PUBG_Title[i] : ConstantV2.Rank_List_Indicator_Title[i]
                );
                add(item);
            }
        }
        };

        return Flowable.just(items);
    }
}
