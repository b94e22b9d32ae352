/*
 * Sends the order list result from MineInfoPresenterImpl.queryOrderList to the view. Its error
 * callback takes a code that separates the two failure kinds: CODE_REQUEST_FAILED when the server
 * answered with a failure, and CODE_REQUEST_ERROR with a null entity when the request threw.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

class OrderListSubscriber extends LxBaseSubscriber<OrderEntity>{
    final MineInfoPresenterImpl presenter;
    OrderListSubscriber(MineInfoPresenterImpl presenter,  Context context, boolean hasProgress){
        super(context, hasProgress);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<OrderEntity> entity) {
        presenter.mViewMeta.onOrderListCallback(entity);
    }

    @Override
    public void _handleFailure(BaseEntity<OrderEntity> entity) {
        presenter.mViewMeta.onOrderListErrorCallback(entity, BasePresenter.CODE_REQUEST_FAILED);
    }

    @Override
    public void _handleError(LxException exception) {
        // The base class handles the exception first, and the entity is null here because no
        // response exists.
        super._handleError(exception);

        presenter.mViewMeta.onOrderListErrorCallback(null, BasePresenter.CODE_REQUEST_ERROR);
    }
}
