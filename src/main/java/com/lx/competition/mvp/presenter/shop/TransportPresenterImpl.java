/*
 * Presenter that fetches the logistics detail for one order. It uses the current token and routes
 * the outcome to one of two view callbacks: the data on success, or a bean and error code on
 * failure.
 */
package com.lx.competition.mvp.presenter.shop;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.TransportEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.shop.TransportContract;

public class TransportPresenterImpl extends TransportContract.Presenter {
    /**
     * 查询物流详情
     *
     * @param context 上下文
     * @param orderId 订单编号
     */
    @Override
    public void queryTransportDetail(Context context, String orderId) {
        // The token is read at call time and orderId is passed through unchanged.
        mRxManager.add(mModelMeta.queryTransportDetail(LXApplication.getInstance().getToken(), orderId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<TransportEntity>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<TransportEntity> bean) {
                        // Only the payload is handed on, not the BaseEntity envelope, so the view
                        // receives whatever getData returns, null included.
                        mViewMeta.onTransportDetailCallback(bean.getData());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<TransportEntity> bean) {
                        mViewMeta.onTransportDetailErrorCallback(bean, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        // The base error handling runs before the view is notified.
                        super._handleError(exception);
                        // A thrown error reports code -1 with a null bean, so the view can tell
                        // it from a server failure.
                        mViewMeta.onTransportDetailErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                }));
    }
}
