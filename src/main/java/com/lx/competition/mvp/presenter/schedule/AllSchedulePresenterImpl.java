/*
 * Loads the match tab list for the all-schedule screen and turns those tabs into pager pages.
 * queryMatchTabList passes the model's result to AllScheduleTabSubscriber, which reports back to
 * the view. The view can then hand the tabs to flatViewPagerItemList. That method builds one
 * ScheduleSingleFragment page per tab and delivers the page list through
 * onViewPagerItemListCallback.
 */
package com.lx.competition.mvp.presenter.schedule;

import android.content.Context;
import android.os.Bundle;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.AllMatchContract;
import com.lx.competition.ui.fragment.schedule.ScheduleSingleFragment;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

@SuppressWarnings("ALL")
public class AllSchedulePresenterImpl extends AllMatchContract.Presenter {

    @Override
    public void queryMatchTabList(Context context) {
        // The subscription is registered with mRxManager, and the subscriber picks between the
        // list callback and the error callback.
        mRxManager.add(mModelMeta.getMatchTabList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new AllScheduleTabSubscriber(this, context)));
    }

    @Override
    public void flatViewPagerItemList(List<MatchTabEntity> matchTabList) {
        Flowable.just(matchTabList)
                .flatMap(new Function<List<MatchTabEntity>, Publisher<List<ViewPagerItem>>>() {
                    @Override
                    public Publisher<List<ViewPagerItem>> apply(List<MatchTabEntity> matchTabEntities) throws Exception {
                        List<ViewPagerItem> viewPagerItemList = new ArrayList<>();
                        // The loop reads the captured matchTabList, not the apply argument, but
                        // both are the same list because Flowable.just emits that very object. An
                        // empty list still reaches the view, as an empty page list.
                        for(int i = 0; i < matchTabList.size(); i++) {
                            MatchTabEntity tabEntity = matchTabList.get(i);
                            Bundle bundle = new Bundle();
                            bundle.putInt("com.lx.competition.app.list.bundle", tabEntity.getId());
                            // The tag is the tab's position as text and the title is the tab name.
                            // Tabs [A, B] give pages tagged "0" and "1" with titles A and B, and
                            // each bundle carries its tab's id under the fixed key.
                            viewPagerItemList.add(new ViewPagerItem(bundle, String.valueOf(i), ScheduleSingleFragment.class, tabEntity.getName()));
                        }
                        return Flowable.just(viewPagerItemList);
                    }
                }).compose(RxSchedulers.io_main())
                .subscribe(new Consumer<List<ViewPagerItem>>() {
                    @Override
                    public void accept(List<ViewPagerItem> viewPagerItemList) throws Exception {
                        mViewMeta.onViewPagerItemListCallback(viewPagerItemList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error here is only logged, and the view gets no callback.
                        LogUtils.i("===>" + throwable.getMessage());
                    }
                });
    }
}
