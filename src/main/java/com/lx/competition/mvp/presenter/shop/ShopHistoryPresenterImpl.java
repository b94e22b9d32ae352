/*
 * Presenter for the browsing-history screen that pages through history records and clears them,
 * each through one mModelMeta call made with the LXApplication token. Results flow back to
 * mViewMeta through success and failure callbacks, and every subscription is added to mRxManager.
 */
package com.lx.competition.mvp.presenter.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.ShopHistoryEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.shop.ShopHistoryContract;

/**
 * @desc:      浏览记录.历史记录的Presenter实现类
 */

public class ShopHistoryPresenterImpl extends ShopHistoryContract.Presenter {

    @Override
    public void queryHistoryList(final Context context, final int page, int size) {
        mRxManager.add(
                mModelMeta.queryBrowseHistory(LXApplication.getInstance().getToken(), page, size)
                .compose(RxSchedulers.<BaseEntity<ShopHistoryEntity>>io_main())
                .subscribeWith(new LxBaseSubscriber<ShopHistoryEntity>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<ShopHistoryEntity> result) {
                        // Unwraps twice, from the BaseEntity to its ShopHistoryEntity data and
                        // then to its list, so the view receives only the records of the requested
                        // page.
                        mViewMeta.onHistoryCallback(result.getData().getList());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<ShopHistoryEntity> result) {
                        // Both failure and exception send null, so unlike the clear path the view
                        // gets no server entity here and must rely on the code to tell them apart.
                        mViewMeta.onHistoryErrorCallback(null, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException error) {
                        super._handleError(error);
                        mViewMeta.onHistoryErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                })
        );
    }

    @Override
    public void clearHistory(Context context, MaterialDialog dialog) {
        mRxManager.add(
                mModelMeta.clearHistory(LXApplication.getInstance().getToken(), "all")
                        .compose(RxSchedulers.<BaseEntity<String>>io_main())
                        .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                            @Override
                            public void _handleSuccess(BaseEntity<String> result) {
                                mViewMeta.onClearHistoryCallback(result);
                            }

                            @Override
                            public void _handleFailure(BaseEntity<String> result) {
                                mViewMeta.onClearHistoryErrorCallback(result, CODE_REQUEST_FAILED);
                            }
                        })
        );
    }
}
