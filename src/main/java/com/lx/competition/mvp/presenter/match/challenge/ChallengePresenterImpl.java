/*
 * Loads the list of challenge-match tabs from the model and turns a tab list into view pager
 * items, reporting each result to the view. The two methods do not call each other:
 * queryMatchTabList delivers the fetched tabs through onMatchTabListCallback, and
 * flatViewPagerItemList takes any tab list and passes the model's combined pager items to
 * onViewPagerItemListCallback. Each subscription is added to mRxManager together with the
 * presenter's other streams.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.LxSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.challenge.ChallengeContract;

import java.util.List;

/**
 * 挑战赛接口实现
 */
public class ChallengePresenterImpl extends ChallengeContract.Presenter {
    @Override
    public void queryMatchTabList(Context mContext) {
        mRxManager.add(mModelMeta.getMatchTabList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<List<MatchTabEntity>>(mContext, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<List<MatchTabEntity>> baseEntity) {
                        // A successful response with no data is handled like a failure, so
                        // onMatchTabListCallback only ever gets a non-null list.
                        if(baseEntity.getData() == null){
                            mViewMeta.onMatchTabListError();
                            return;
                        }
                        mViewMeta.onMatchTabListCallback(baseEntity.getData());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<List<MatchTabEntity>> baseEntity) {
                        mViewMeta.onMatchTabListError();
                    }

                    // Errors run the base handling in super._handleError first, then end in the
                    // same onMatchTabListError as a failure response.
                    @Override
                    public void _handleError(LxException e) {
                        super._handleError(e);
                        mViewMeta.onMatchTabListError();
                    }
                }));
    }

    @Override
    public void flatViewPagerItemList(List<MatchTabEntity> matchTabList) {
        mRxManager.add(mModelMeta.combineViewPagerItem(matchTabList)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxSubscriber<List<ViewPagerItem>>() {
                    @Override
                    public void onNext(List<ViewPagerItem> viewPagerItemList) {
                        // Only onNext is overridden, so an error from combineViewPagerItem reaches
                        // no view callback in this class.
                        super.onNext(viewPagerItemList);
                        mViewMeta.onViewPagerItemListCallback(viewPagerItemList);
                    }
                }));
    }
}
