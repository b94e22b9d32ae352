/*
 * Queries the user's order list and applies operations to single orders, each time passing the
 * application's current token to the model and routing the reply to the view. Both requests are
 * registered with mRxManager and composed with the io_main transformer. Each ends in one of three
 * view callbacks: success with the response, failure with the response and CODE_REQUEST_FAILED, or
 * error with null and CODE_REQUEST_ERROR. Order operations also return the operation code, so one
 * view can tell which action finished.
 */
package com.lx.competition.mvp.presenter.mine.order;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.order.MineOrderContract;

/**
 * Describe: 用户订单接口实现类
 */
public class MineOrderPresenterImpl extends MineOrderContract.Presenter {

    /**
     * 查询订单列表
     *
     * @param context    当前Activity上下文
     * @param pageNum    页号
     * @param pageSize   页大小
     * @param orderState 订单状态
     */
    @Override
    public void queryOrderList(Context context, int pageNum, int pageSize, int orderState) {
        mRxManager.add(mModelMeta.queryMineOrder(LXApplication.getInstance().getToken(), pageNum, pageSize, orderState)
                .compose(RxSchedulers.<BaseEntity<OrderEntity>>io_main())
                .subscribeWith(new LxBaseSubscriber<OrderEntity>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<OrderEntity> result) {
                        mViewMeta.onOrderListCallback(result);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<OrderEntity> result) {
                        // Failure still hands the response entity to the view, so it can read what
                        // the server sent back.
                        mViewMeta.onOrderListErrorCallback(result, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException error) {
                        // The base error handling runs first; the view then gets a null entity
                        // because an exception carries no response body.
                        super._handleError(error);
                        mViewMeta.onOrderListErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                }));
    }

    /**
     * 操作订单状态
     *
     * @param operCode     操作标示
     * @param context      进度条上下文
     * @param materialDialog    进度条
     * @param orderId      订单编号
     */
    @Override
    public void operateOrder(Context context, MaterialDialog materialDialog, final int operCode, String orderId) {
        // operCode is final because the anonymous subscriber below captures it and returns it in
        // every callback.
        mRxManager.add(mModelMeta.operateOrder(operCode, LXApplication.getInstance().getToken(), orderId)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, materialDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> result) {
                        mViewMeta.onOrderOperateCallback(result, operCode);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> result) {
                        mViewMeta.onOrderOperateErrorCallback(result, CODE_REQUEST_FAILED, operCode);
                    }

                    @Override
                    public void _handleError(LxException error) {
                        super._handleError(error);
                        mViewMeta.onOrderOperateErrorCallback(null, CODE_REQUEST_ERROR, operCode);
                    }
                }));
    }
}
