/*
 * Drives the shopping-cart screen: it pages the cart list, loads one goods item's detail, changes
 * a cart item's quantity and spec, and deletes cart items in a batch. Each request goes through
 * the model with the application's current token, its subscription is added to mRxManager, and
 * each outcome goes to a matching view callback. List, update and delete errors carry
 * CODE_REQUEST_FAILED with the server entity, or CODE_REQUEST_ERROR with null. The detail
 * callbacks carry no code. Only the list query runs without a caller-supplied progress dialog.
 */
package com.lx.competition.mvp.presenter.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.shop.ShopBusContract;

import java.util.List;

/**
 * 购物车
 */
public class ShopBusPresenterImpl extends ShopBusContract.Presenter {

    @Override
    public void queryShopBusList(Context context, int pageNum, int pageSize) {
        // pageNum and pageSize are passed on unchanged, with no bounds check here. The view
        // receives the whole BaseEntity rather than its data.
        mRxManager.add(mModelMeta.queryShopBusList(LXApplication.getInstance().getToken(), pageNum, pageSize)
                .compose(RxSchedulers.<BaseEntity<ShopBusEntity>>io_main())
                .subscribeWith(new LxBaseSubscriber<ShopBusEntity>(context, true) {

                    @Override
                    public void _handleSuccess(BaseEntity<ShopBusEntity> shopBusEntity) {
                        mViewMeta.onShopBusListCallback(shopBusEntity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<ShopBusEntity> shopBusEntity) {
                        mViewMeta.onShopBusListErrorCallback(shopBusEntity, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException throwable) {
                        super._handleError(throwable);
                        // After the base error handling, the view gets null, so the code is its
                        // only way to tell a thrown error from a server-reported failure.
                        mViewMeta.onShopBusListErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                })
        );
    }

    @Override
    public void queryShopDetail(Context context, MaterialDialog dialog, List<ShopGoodsEntity.StockListBean.SpecListBean> specListBeans, int cartId, int id) {
        // Only the token and the goods id reach the model. specListBeans and cartId are captured
        // by the subscriber and handed back untouched, so the callback has them alongside the
        // loaded detail.
        mRxManager.add(mModelMeta.queryShopDetail(LXApplication.getInstance().getToken(), id)
                .compose(RxSchedulers.<BaseEntity<ShopGoodsEntity>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<ShopGoodsEntity>(context, true, dialog) {

                    @Override
                    public void _handleSuccess(BaseEntity<ShopGoodsEntity> shopDetail) {
                        mViewMeta.onShopDetailCallback(shopDetail.getData(), specListBeans, cartId);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<ShopGoodsEntity> shopDetail) {
                        mViewMeta.onShopDetailErrorCallback(shopDetail);
                    }

                    @Override
                    public void _handleError(LxException throwable) {
                        super._handleError(throwable);
                        // Unlike the other error paths, no code is passed here, so the null
                        // argument is the only sign of a thrown error.
                        mViewMeta.onShopDetailErrorCallback(null);
                    }
                })
        );
    }

    @Override
    public void updateShopBusItem(Context context, MaterialDialog dialog, int cartId, int goodsNumber, String sGoodsSn) {
        // Sends cartId, goodsNumber and sGoodsSn together in one request. goodsNumber is not
        // checked here, so zero or negative values are passed through as given.
        mRxManager.add(mModelMeta.updateShopBusItem(LXApplication.getInstance().getToken(), cartId, goodsNumber, sGoodsSn)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {

                    @Override
                    public void _handleSuccess(BaseEntity<String> baseEntity) {
                        mViewMeta.onShopBusItemUpdateCallback(baseEntity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> baseEntity) {
                        mViewMeta.onShopBusItemUpdateErrorCallback(baseEntity, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException throwable) {
                        super._handleError(throwable);
                        mViewMeta.onShopBusItemUpdateErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                })
        );
    }

    @Override
    public void deleteCartItem(Context context, MaterialDialog dialog, List<Integer> idList) {
        // One request covers every id in idList, and one callback reports the outcome for the
        // whole batch.
        mRxManager.add(mModelMeta.deleteShopBusItem(LXApplication.getInstance().getToken(), idList)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {

                    @Override
                    public void _handleSuccess(BaseEntity<String> baseEntity) {
                        mViewMeta.onDeleteItemCallback(baseEntity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> baseEntity) {
                        mViewMeta.onDeleteItemErrorCallback(baseEntity, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException throwable) {
                        super._handleError(throwable);
                        mViewMeta.onDeleteItemErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                })
        );
    }
}
