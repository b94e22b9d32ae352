/*
 * Supplies the challenge screen's data: it fetches the match tab list from the match service and
 * turns each returned tab into a pager page that opens a ChallengeSingleV2Fragment for that tab's
 * game.
 */
package com.lx.competition.mvp.model.match.challenge;

import android.os.Bundle;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeContract;
import com.lx.competition.ui.fragment.match.challenge.ChallengeSingleV2Fragment;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChallengeModelImpl implements ChallengeContract.Model {
    @Override
    public Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList() {
        // The tab list request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        Flowable<BaseEntity<List<MatchTabEntity>>> flowable =  LXApiClient.getInstance().getIMatchService().queryMatchTabList(params);

        return flowable;
    }

    @Override
    public Flowable<List<ViewPagerItem>> combineViewPagerItem(List<MatchTabEntity> beans) {
        List<ViewPagerItem> viewPagerItems = new ArrayList<>();
        // A null tab list counts as empty, so the result is then an empty page list rather than an
        // error.
        int size = beans == null ? 0 : beans.size();
        for (int i =0; i< size; i++){
            MatchTabEntity tabEntity = beans.get(i);
            Bundle bundle = new Bundle();
            // Each page's bundle holds its zero-based position plus the tab's game key, id and
            // name. For the third tab, the position is 2 and the page tag is "2".
            bundle.putInt("com.lx.competition.app.list.bundle", i);
            bundle.putString("com.lx.competition.app.game_key", tabEntity.getGameKey());
            bundle.putInt("com.lx.competition.app.game_id", tabEntity.getId());
            bundle.putString("com.lx.competition.app.game_name", tabEntity.getName());

            viewPagerItems.add(
                    new ViewPagerItem(bundle, String.valueOf(i), ChallengeSingleV2Fragment.class, tabEntity.getName()));
        }
        // The finished list is emitted as one item, with no network call.
        return Flowable.just(viewPagerItems);
    }
}
