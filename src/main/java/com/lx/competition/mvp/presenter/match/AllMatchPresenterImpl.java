/*
 * Turns the match tab list into view-pager pages for the match screen. queryMatchTabList fetches
 * the tabs from mModelMeta and lets MatchTabSubscriber report the result to mViewMeta.
 * flatViewPagerItemList takes such a list, keeps the tabs whose played flag is non-zero, and
 * passes one ViewPagerItem per kept tab to mViewMeta.onViewPagerItemListCallback.
 */
package com.lx.competition.mvp.presenter.match;

import android.content.Context;
import android.os.Bundle;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.AllMatchContract;
import com.lx.competition.ui.fragment.match.MatchSingleFragment;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

/**
 * 赛事功能展示实现类
 *  -1、网络请求 &  V层数据初始化
 */

@SuppressWarnings("unchecked")
public class AllMatchPresenterImpl extends AllMatchContract.Presenter {

    /**
     * 查询整个赛事列表
     */
    @Override
    public void queryMatchTabList(Context context){
        // The subscriber returned by subscribeWith is registered with mRxManager, and the context
        // goes to the subscriber's base class.
        mRxManager.add(
                mModelMeta.getMatchTabList().compose(RxSchedulers.io_main()).subscribeWith(new MatchTabSubscriber(this, context))
        );
    }


    /**
     * 数据转换
     * @param matchTabList
     */
    @Override
    public void flatViewPagerItemList(List<MatchTabEntity> matchTabList) {
        Flowable.just(matchTabList).flatMap(new Function<List<MatchTabEntity>, Publisher<List<ViewPagerItem>>>() {
            @Override
            public Publisher<List<ViewPagerItem>> apply(List<MatchTabEntity> matchTabEntities) throws Exception {
                List<ViewPagerItem> viewPagerItemList = new ArrayList<>();
                ViewPagerItem item;

                // Loops over the captured matchTabList, which is the same list that just()
                // emitted, so matchTabEntities is not read.
                for(int i = 0;i<matchTabList.size();i++) {
                    MatchTabEntity tabEntity = matchTabList.get(i);
                    // 仅保留 played_flag 不为 0 的赛事
                    if(!(tabEntity.getMap().getPlayed_flag()==0)){
                        Bundle bundle = new Bundle();
                        // Each page's Bundle carries only the tab id, under this fixed key.
                        bundle.putInt("com.lx.competition.app.list.bundle",tabEntity.getId());
                        // The page key is the index in the full list, not among kept pages: for
                        // flags 0,1,1 the two items get keys "1" and "2"; the tab name is passed
                        // as the last argument.
                        item = new ViewPagerItem(bundle,String.valueOf(i),MatchSingleFragment.class, tabEntity.getName());
                        viewPagerItemList.add(item);
                    }

                }
                return Flowable.just(viewPagerItemList);
            }

        }).compose(RxSchedulers.io_main()).subscribe(new Consumer<List<ViewPagerItem>>() {
            @Override
            public void accept(List<ViewPagerItem> viewPagerItemList) throws Exception {
                mViewMeta.onViewPagerItemListCallback(viewPagerItemList);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                // 错误被忽略
            }
        });
    }

}
