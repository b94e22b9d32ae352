/*
 * Fetches the pager item list from the model through RxSchedulers.io_main() and hands each emitted
 * list to the view, tracking the subscription in mRxManager.
 */
package com.lx.competition.mvp.presenter.discovery;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.discovery.DiscoveryContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DiscoveryPresenterImpl extends DiscoveryContract.Presenter {

    @Override
    public void _loadData() {
        // The Consumer handles emitted values only; no error callback is supplied, so a failed
        // load produces no view callback.
        mRxManager.add(mModelMeta._pageItemList().compose(RxSchedulers.io_main()).subscribe(new Consumer<List<ViewPagerItem>>() {
            @Override
            public void accept(List<ViewPagerItem> viewPagerItemList) throws Exception {
                mViewMeta.onPagerItemListCallback(viewPagerItemList);
            }
        }));
    }
}
