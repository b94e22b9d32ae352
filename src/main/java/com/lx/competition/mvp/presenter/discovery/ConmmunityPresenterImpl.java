/*
 * Loads a list of pager items from the model and passes it to the view. The work runs through the
 * RxSchedulers.io_main() transformer, and the subscription is kept in mRxManager.
 */
package com.lx.competition.mvp.presenter.discovery;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.conmmunity.ConmmunityContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ConmmunityPresenterImpl extends ConmmunityContract.Presenter {

    @Override
    public void _loadData() {
        // Only a success consumer is given, so each emitted list goes to the view; an error from
        // _pageItemList() is not passed to the view here.
        mRxManager.add(mModelMeta._pageItemList().compose(RxSchedulers.io_main()).subscribe(new Consumer<List<ViewPagerItem>>() {
            @Override
            public void accept(List<ViewPagerItem> viewPagerItemList) throws Exception {
                mViewMeta.onPagerItemListCallback(viewPagerItemList);
            }
        }));
    }
}
