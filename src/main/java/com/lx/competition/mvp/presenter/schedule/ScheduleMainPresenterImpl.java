/*
 * Loads the pager items for the main schedule screen from the model and passes them unchanged to
 * onPagerItemListCallback.
 */
package com.lx.competition.mvp.presenter.schedule;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.schedule.ScheduleMainContract;

import io.reactivex.functions.Consumer;

import java.util.List;

@SuppressWarnings("ALL")
public class ScheduleMainPresenterImpl extends ScheduleMainContract.Presenter {

    @Override
    public void _loadData() {
        // The subscription is registered with mRxManager, and only the emitted list is handled
        // here.
        mRxManager.add(mModelMeta._pageItemList().compose(RxSchedulers.io_main()).subscribe(new Consumer<List<ViewPagerItem>>() {
            @Override
            public void accept(List<ViewPagerItem> viewPagerItemList) throws Exception {
                mViewMeta.onPagerItemListCallback(viewPagerItemList);
            }
        }));
    }
}
