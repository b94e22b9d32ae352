/*
 * Presenter for the order screen that runs order, payment and shipping requests and reports each
 * result back to the view. Each method reads the token from the LXApplication singleton and passes
 * it with its arguments to the matching mModelMeta call. It composes the stream with
 * RxSchedulers.io_main() and registers the subscription in the inherited mRxManager. The
 * subscriber's three hooks map onto view callbacks: a success hands over the result, a server
 * failure passes the entity with CODE_REQUEST_FAILED, and a thrown error passes null with
 * CODE_REQUEST_ERROR. The methods share no state beyond the inherited model, view and manager, so
 * they can be called in any order or concurrently.
 */
package com.lx.competition.mvp.presenter.order;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.AlipayResponse;
import com.lx.competition.entity.order.OrderDetailEntity;
import com.lx.competition.entity.order.WeChatResponse;
import com.lx.competition.entity.shop.TransportEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.order.OrderDetailContract;

public class OrderDetailPresenterImpl extends OrderDetailContract.Presenter {
    /**
     * Loads one order by its number, showing the caller's dialog while the request runs. On
     * success the view receives only the unwrapped data, not the entity.
     */
    @Override
    public void queryOrderDetail(Context context, MaterialDialog progressDialog,String orderNumber) {
        // Adding the subscription to mRxManager keeps it tracked with the presenter's other
        // requests rather than left untracked.
        mRxManager.add(mModelMeta.queryOrderDetail(LXApplication.getInstance().getToken(),orderNumber)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<OrderDetailEntity>(context, true, progressDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<OrderDetailEntity> baseEntity) {
                        mViewMeta.onOrderDetailCallback(baseEntity.getData());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<OrderDetailEntity> baseEntity) {
                        mViewMeta.onOrderDetailErrorCallback(baseEntity, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        // The base handling runs first, and only then is the view told, with no
                        // entity to pass on.
                        super._handleError(e);
                        mViewMeta.onOrderDetailErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                }));
    }

    /**
     * Performs the operation selected by type on the given order. The same type is echoed to the
     * view on every outcome, so one callback pair can tell operations apart.
     */
    @Override
    public void operateOrder(Context context, MaterialDialog progressDialog, int type, String out_trade_no) {
        // Unlike the other model calls, type comes before the token here.
        mRxManager.add(mModelMeta.operateOrder(type,LXApplication.getInstance().getToken(),out_trade_no)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, progressDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> baseEntity) {
                        // The whole entity is passed rather than getData(), so the view also sees
                        // the envelope.
                        mViewMeta.onOrderOperateCallback(baseEntity,type);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> baseEntity) {
                        mViewMeta.onOrderOperateErrorCallback(baseEntity, CODE_REQUEST_FAILED,type);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        super._handleError(e);
                        mViewMeta.onOrderOperateErrorCallback(null, CODE_REQUEST_ERROR,type);
                    }
                })
        );
    }

    /**
     * Asks the server to prepare a WeChat payment for the order, sending the fixed string "app"
     * with it. Only the success callback gets out_trade_no back, so a failure handler must keep
     * the order number itself.
     */
    @Override
    public void startWeChatPayTask(Context context, String out_trade_no) {
        mRxManager.add(mModelMeta.startWeChatPayTask(LXApplication.getInstance().getToken(),out_trade_no,"app")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<WeChatResponse>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<WeChatResponse> baseEntity) {
                        mViewMeta.onWeChatPayTaskCallback(baseEntity,out_trade_no);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<WeChatResponse> baseEntity) {
                        mViewMeta.onWeChatPayTaskFailedCallback(baseEntity,CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        super._handleError(e);
                        mViewMeta.onWeChatPayTaskFailedCallback(null,CODE_REQUEST_ERROR);
                    }
                })
        );
    }

    /**
     * Same flow as the WeChat request, with Alipay response types and callbacks.
     */
    @Override
    public void startAliPayTask(Context context, String out_trade_no) {
        mRxManager.add(mModelMeta.startAliPayTask(LXApplication.getInstance().getToken(),out_trade_no,"app")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<AlipayResponse>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<AlipayResponse> baseEntity) {
                        mViewMeta.onAliPayTaskCallback(baseEntity, out_trade_no);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<AlipayResponse> baseEntity) {
                        mViewMeta.onAliPayTaskFailedCallback(baseEntity, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        super._handleError(e);
                        mViewMeta.onAliPayTaskFailedCallback(null, CODE_REQUEST_ERROR);
                    }
                }));
    }

    /**
     * Loads shipping details for an order id with no dialog; on success only the unwrapped data
     * reaches the view.
     */
    @Override
    public void queryTransportDetail(Context context, String orderId) {
        mRxManager.add(mModelMeta.queryTransportDetail(LXApplication.getInstance().getToken(),orderId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<TransportEntity>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<TransportEntity> baseEntity) {
                        mViewMeta.onTransportDetailCallback(baseEntity.getData());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<TransportEntity> baseEntity) {
                        mViewMeta.onTransportDetailErrorCallback(baseEntity,CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        super._handleError(e);
                        // As on the other error paths, a thrown error here reports code -1 with a
                        // null entity, so the view can tell it from a server-side failure.
                        mViewMeta.onTransportDetailErrorCallback(null,CODE_REQUEST_ERROR);
                    }
                }));
    }
}
