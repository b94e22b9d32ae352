/*
 * Fetches the match tab list from the model and turns a tab list into view pager pages that each
 * open a PlayMatchV2SingleFragment. queryMatchTabList builds the request through the
 * RxSchedulers.io_main() transformer and answers the view through one of two callbacks.
 * flatViewPagerItemList takes a tab list like the one delivered by onMatchTabListCallback and
 * hands back one page per tab. Both methods work only through the presenter's shared mModelMeta,
 * mViewMeta and mRxManager.
 */
package com.lx.competition.mvp.presenter.match.v2;

import android.content.Context;
import android.os.Bundle;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.v2.PlayMatchV2Contract;
import com.lx.competition.ui.fragment.match.v2.PlayMatchV2SingleFragment;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class PlayMatchV2PresenterImpl extends PlayMatchV2Contract.Presenter {
    @Override
    public void queryMatchTabList(final Context activity) {
        RxManager rxManager = this.mRxManager;
        Flowable<BaseEntity<List<MatchTabEntity>>> tabListFlowable = this.mModelMeta.getMatchTabList();
        Flowable<BaseEntity<List<MatchTabEntity>>> compose = tabListFlowable.compose(RxSchedulers.io_main());
        // Each of the three handlers ends in exactly one view callback; only a success carrying
        // non-null data reaches onMatchTabListCallback, so a null payload is reported like a
        // failed request.
        LxBaseSubscriber<List<MatchTabEntity>> subscriber = new LxBaseSubscriber<List<MatchTabEntity>>(activity) {
            @Override
            public void _handleSuccess(BaseEntity<List<MatchTabEntity>> res) {
                if (res.getData() == null) {
                    PlayMatchV2PresenterImpl.this.mViewMeta.onMatchTabListError();
                    return;
                }
                PlayMatchV2PresenterImpl.this.mViewMeta.onMatchTabListCallback(res.getData());
            }

            @Override
            public void _handleFailure(BaseEntity<List<MatchTabEntity>> res) {
                PlayMatchV2PresenterImpl.this.mViewMeta.onMatchTabListError();
            }

            @Override
            public void _handleError(LxException e) {
                // The base error handling runs first, before the view is told of the error.
                super._handleError(e);
                PlayMatchV2PresenterImpl.this.mViewMeta.onMatchTabListError();
            }
        };
        Disposable disposable = compose.subscribeWith(subscriber);
        // Keeps this request's subscription in the presenter's RxManager together with its other
        // requests.
        rxManager.add(disposable);
    }

    @Override
    public void flatViewPagerItemList(final List<MatchTabEntity> matchTabList) {
        // The mapper ignores its argument and reads the captured matchTabList, which is the same
        // list that Flowable.just emits below.
        Function<List<MatchTabEntity>, Publisher<List<ViewPagerItem>>> mapper = new Function<List<MatchTabEntity>, Publisher<List<ViewPagerItem>>>() {
            @Override
            public Publisher<List<ViewPagerItem>> apply(List<MatchTabEntity> viewPagers) throws Exception {
                List<ViewPagerItem> viewPagerItems = new ArrayList<>();
                int i = 0;
                while (i < matchTabList.size()) {
                    MatchTabEntity matchTabEntity = matchTabList.get(i);
                    Bundle bundle = new Bundle();
                    // Each page carries its tab id under the list bundle key, and its tag is the
                    // tab's index, so tabs A, B, C become tags "0", "1", "2".
                    bundle.putInt("com.lx.competition.app.list.bundle", matchTabEntity.getId());
                    Class fragmentClass = PlayMatchV2SingleFragment.class;
                    String tag = String.valueOf(i);
                    ViewPagerItem viewPagerItem = new ViewPagerItem(bundle, tag, fragmentClass, matchTabEntity.getName());
                    viewPagerItems.add(viewPagerItem);
                    i++;
                }
                // An empty tab list still yields one emission, an empty page list, so the view is
                // called back with no pages.
                return Flowable.just(viewPagerItems);
            }
        };
        // Flowable.just rejects null, so a null matchTabList throws here before anything is
        // subscribed.
        Flowable.just(matchTabList).flatMap(mapper).compose(RxSchedulers.io_main()).subscribe(new Consumer<List<ViewPagerItem>>() {
            @Override
            public void accept(List<ViewPagerItem> viewPagerItems) throws Exception {
                PlayMatchV2PresenterImpl.this.mViewMeta.onViewPagerItemListCallback(viewPagerItems);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // errors are ignored
            }
        });
    }
}
