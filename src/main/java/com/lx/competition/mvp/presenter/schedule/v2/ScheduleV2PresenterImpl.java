/*
 * Asks the model for the list of pager items and passes it unchanged to the view through
 * onPagerItemListCallback; _loadData starts the request and registers its subscription with
 * mRxManager.
 */
package com.lx.competition.mvp.presenter.schedule.v2;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.schedule.v2.ScheduleV2Contract;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Description:修正赛程列表也presenter实现类
 */
public class ScheduleV2PresenterImpl extends ScheduleV2Contract.Presenter {
    /**
     * 获取pagerItem的列表
     */
    @Override
    public void _loadData() {
        // The list goes through the io_main transformer before the consumer receives it.
        mRxManager.add(mModelMeta._pageItemList()
                .compose(RxSchedulers.<List<ViewPagerItem>>io_main())
                .subscribe(new Consumer<List<ViewPagerItem>>() {
                    @Override
                    public void accept(List<ViewPagerItem> viewPagerItemList) throws Exception {
                        mViewMeta.onPagerItemListCallback(viewPagerItemList);
                    }
                }));

    }
}
