/*
 * Builds one rank page per title in the invite rank title array. Each page opens a
 * ChallengeRankFragment, and the full list is emitted at once as a single item.
 */
package com.lx.competition.mvp.model.match.challenge;

import android.os.Bundle;

import com.lx.competition.common.ConstantV3;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRankContract;
import com.lx.competition.ui.fragment.match.challenge.ChallengeRankFragment;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class ChallengeRankModelImpl implements ChallengeRankContract.Model {
    @Override
    public Flowable<List<ViewPagerItem>> _pageItemList() {
        List<ViewPagerItem> pageList = new ArrayList<>();
        for(int i=0 ; i< ConstantV3.Title_Personal_Invite_Rank.length ; i++){
            Bundle bundle = new Bundle();
            bundle.putInt("com.lx.competition.app.list.bundle", i);
            // The common param is the position plus one, so the first page gets 1 and the second
            // gets 2. The list bundle key keeps the zero-based position.
            bundle.putInt("com.lx.competition.params_common", i + 1);
            pageList.add(new ViewPagerItem(bundle, String.valueOf(i),
                    ChallengeRankFragment.class,
                    ConstantV3.Title_Personal_Invite_Rank[i]));
        }
        return Flowable.just(pageList);
    }
}
