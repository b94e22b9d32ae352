/*
 * Requests the pager item list from the model, applies RxSchedulers.io_main(), and forwards each
 * result to the view, registering the subscription with mRxManager.
 */
package com.lx.competition.mvp.presenter.discovery;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.conmmunity.HonorContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HonorPresenterImpl extends HonorContract.Presenter {

    @Override
    public void _loadData() {
        // Errors from the model are not routed to the view, because only the onNext consumer is
        // supplied.
        mRxManager.add(mModelMeta._pageItemList().compose(RxSchedulers.io_main()).subscribe(new Consumer<List<ViewPagerItem>>() {
            @Override
            public void accept(List<ViewPagerItem> viewPagerItemList) throws Exception {
                mViewMeta.onPagerItemListCallback(viewPagerItemList);
            }
        }));
    }
}
