/*
 * Builds the live page's tabs. queryAllLiveTabs fetches the tab entities through the model and
 * routes the reply to the view via AllLiveTabsSubscriber. flatViewPagerItemList turns a tab list
 * into pager items and hands them back through onViewPagerItemCallback. The two methods share only
 * the inherited mModelMeta, mViewMeta and mRxManager, so the view is expected to pass the list
 * delivered by the first call into the second.
 */
package com.lx.competition.mvp.presenter.live;

import android.content.Context;
import android.os.Bundle;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.live.LiveTabEntity;
import com.lx.competition.mvp.contract.live.AllLiveContract;
import com.lx.competition.ui.fragment.live.LiveSingleFragment;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class AllLivePresenterImpl extends AllLiveContract.Presenter {

    @Override
    public void queryAllLiveTabs(Context context) {
        // subscribeWith returns the subscriber itself, and that subscriber is registered with
        // mRxManager; true is passed as the subscriber's show flag.
        mRxManager.add(mModelMeta.queryAllLiveTabs()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new AllLiveTabsSubscriber(this, context,true)));
    }

    @Override
    public void flatViewPagerItemList(List<LiveTabEntity> liveTabList) {
        Flowable.just(liveTabList).flatMap(new Function<List<LiveTabEntity>, Publisher<List<ViewPagerItem>>>() {
            @Override
            public Publisher<List<ViewPagerItem>> apply(List<LiveTabEntity> liveTabEntities) throws Exception {
                List<ViewPagerItem> viewPagerItemList = new ArrayList<>();
                // Each tab becomes one item, in list order. Tabs {id 5, "A"} and {id 9, "B"} give
                // items tagged "0" and "1", whose bundles carry ids 5 and 9. An empty list yields
                // an empty item list.
                for (int i = 0; i < liveTabEntities.size(); i++) {
                    LiveTabEntity tabEntity = liveTabEntities.get(i);
                    Bundle list = new Bundle();
                    list.putInt("com.lx.competition.app.list.bundle", tabEntity.getId());
                    viewPagerItemList.add(new ViewPagerItem(list, String.valueOf(i), LiveSingleFragment.class, tabEntity.getName()));
                }
                return Flowable.just(viewPagerItemList);
            }
        })
                .compose(RxSchedulers.io_main())
                .subscribe(new Consumer<List<ViewPagerItem>>() {
                    @Override
                    public void accept(List<ViewPagerItem> viewPagerItemList) throws Exception {
                        mViewMeta.onViewPagerItemCallback(viewPagerItemList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // errors are ignored
                    }
                });
    }
}
