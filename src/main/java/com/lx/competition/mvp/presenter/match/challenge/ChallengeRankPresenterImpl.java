/*
 * Supplies the pages of the challenge ranking pager. _loadData asks the model for its page item
 * list and hands it unchanged to onPagerItemListCallback. The request takes no arguments, so every
 * call asks the model in the same way.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.LxSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRankContract;

import java.util.List;

/**
 * 挑战赛排行榜 ViewPager
 */
public class ChallengeRankPresenterImpl extends ChallengeRankContract.Presenter {
    @Override
    public void _loadData() {
        mRxManager.add(mModelMeta._pageItemList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxSubscriber<List<ViewPagerItem>>() {
                    @Override
                    public void onNext(List<ViewPagerItem> viewPagerItemList) {
                        // super.onNext runs before the view callback; errors have no handler in
                        // this class.
                        super.onNext(viewPagerItemList);
                        mViewMeta.onPagerItemListCallback(viewPagerItemList);
                    }
                }));
    }
}
