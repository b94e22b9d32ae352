/*
 * Fetches the match tab list and builds view pager pages that each open a
 * SeeMatchV2SingleFragment. A tab gets a page only when its watched flag is non-zero.
 * queryMatchTabList reports the fetched tabs, or an error, to the view. flatViewPagerItemList
 * takes such a tab list plus an alias and returns the pages through onViewPagerItemListCallback.
 * Both methods share the presenter's model, view and RxManager.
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
import com.lx.competition.mvp.contract.match.v2.SeeMatchV2Contract;
import com.lx.competition.ui.fragment.match.v2.SeeMatchV2SingleFragment;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class SeeMatchV2PresenterImpl extends SeeMatchV2Contract.Presenter {
    @Override
    public void queryMatchTabList(final Context activity) {
        RxManager rxManager = this.mRxManager;
        Flowable<BaseEntity<List<MatchTabEntity>>> tabListFlowable = this.mModelMeta.getMatchTabList();
        Flowable<BaseEntity<List<MatchTabEntity>>> compose = tabListFlowable.compose(RxSchedulers.io_main());
        LxBaseSubscriber<List<MatchTabEntity>> subscriber = new LxBaseSubscriber<List<MatchTabEntity>>(activity) {
            @Override
            public void _handleSuccess(BaseEntity<List<MatchTabEntity>> res) {
                // A success with no data is treated like a failed request.
                if (res.getData() == null) {
                    SeeMatchV2PresenterImpl.this.mViewMeta.onMatchTabListError();
                    return;
                }
                SeeMatchV2PresenterImpl.this.mViewMeta.onMatchTabListCallback(res.getData());
            }

            @Override
            public void _handleFailure(BaseEntity<List<MatchTabEntity>> res) {
                SeeMatchV2PresenterImpl.this.mViewMeta.onMatchTabListError();
            }

            @Override
            public void _handleError(LxException e) {
                // The base handler runs before the view gets its error callback.
                super._handleError(e);
                SeeMatchV2PresenterImpl.this.mViewMeta.onMatchTabListError();
            }
        };
        Disposable disposable = compose.subscribeWith(subscriber);
        // The request's subscription is kept in the presenter's RxManager.
        rxManager.add(disposable);
    }

    @Override
    public void flatViewPagerItemList(final List<MatchTabEntity> matchTabList, final String alias, int position) {
        // The mapper reads the captured matchTabList rather than its argument; both are the same
        // list emitted by Flowable.just.
        Function<List<MatchTabEntity>, Publisher<List<ViewPagerItem>>> mapper = new Function<List<MatchTabEntity>, Publisher<List<ViewPagerItem>>>() {
            @Override
            public Publisher<List<ViewPagerItem>> apply(List<MatchTabEntity> viewPagers) throws Exception {
                List<ViewPagerItem> viewPagerItems = new ArrayList<>();
                int i = 0;
                while (i < matchTabList.size()) {
                    // If a tab's getMap() returns null, the flag check below throws a
                    // NullPointerException; flatMap turns that into an error, which is only
                    // logged, and the view gets no pages.
                    MatchTabEntity matchTabEntity = matchTabList.get(i);
                    // tabs whose watched flag is off get no page
                    if (matchTabEntity.getMap().getWatched_flag() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.lx.competition.app.list.bundle", matchTabEntity.getId());
                        // Besides the tab id, each page also gets the tab's game key, its name and
                        // the alias shared by every page.
                        bundle.putString("com.lx.competition.app.game_key", matchTabEntity.getGameKey());
                        bundle.putString("com.lx.competition.app.game_name", matchTabEntity.getName());
                        bundle.putString("com.lx.competition.app.list.alias", alias);
                        Class fragmentClass = SeeMatchV2SingleFragment.class;
                        // The tag is the tab's index in the full list, so skipped tabs leave gaps:
                        // with three tabs where the middle one has watched flag 0, the pages are
                        // tagged "0" and "2".
                        String tag = String.valueOf(i);
                        ViewPagerItem viewPagerItem = new ViewPagerItem(bundle, tag, fragmentClass, matchTabEntity.getName());
                        viewPagerItems.add(viewPagerItem);
                    }
                    i++;
                }
                // If every tab is skipped, an empty page list is still emitted to the view.
                return Flowable.just(viewPagerItems);
            }
        };
        // Flowable.just rejects null, so a null tab list throws here before any subscription is
        // made.
        Flowable.just(matchTabList).flatMap(mapper).compose(RxSchedulers.io_main()).subscribe(new Consumer<List<ViewPagerItem>>() {
            @Override
            public void accept(List<ViewPagerItem> viewPagerItems) throws Exception {
                SeeMatchV2PresenterImpl.this.mViewMeta.onViewPagerItemListCallback(viewPagerItems);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are only logged with their message; the view is not called back on this
                // path.
                LogUtils.i("===>" + throwable.getMessage());
            }
        });
    }
}
