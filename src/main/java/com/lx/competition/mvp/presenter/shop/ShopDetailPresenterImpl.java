/*
 * Presenter for the goods-detail screen that turns each view request into one network call and
 * routes the outcome back to the view. Every method follows the same path: it reads the login
 * token from LXApplication, calls the matching method on mModelMeta, composes
 * RxSchedulers.io_main, and subscribes with an anonymous subscriber whose success, failure and
 * error handlers call mViewMeta callbacks. Each resulting subscriber is added to the shared
 * mRxManager. The methods share no other state and need no particular call order.
 */
package com.lx.competition.mvp.presenter.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.shop.ShopDetailContract;

public class ShopDetailPresenterImpl extends ShopDetailContract.Presenter {

    @Override
    public void queryShopDetail(final Context context, MaterialDialog dialog, int goodsId) {
        // Loads one goods item by goodsId; the caller's dialog is handed to the progress
        // subscriber together with the context.
        mRxManager.add(
                mModelMeta.queryShopDetail(LXApplication.getInstance().getToken(), goodsId)
                .compose(RxSchedulers.<BaseEntity<ShopGoodsEntity>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<ShopGoodsEntity>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<ShopGoodsEntity> result) {
                        // Only the payload is handed on for success, while the failure branch
                        // passes the whole BaseEntity so the view can read the server's response.
                        mViewMeta.onShopDetailCallback(result.getData());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<ShopGoodsEntity> result) {
                        mViewMeta.onShopDetailErrorCallback(result);
                    }

                    @Override
                    public void _handleError(LxException error) {
                        // The base handler runs first, then the view gets null because an
                        // exception leaves no response entity to report.
                        super._handleError(error);
                        mViewMeta.onShopDetailErrorCallback(null);
                    }
                })
        );
    }

    @Override
    public void addShoppingBus(final Context context, MaterialDialog dialog, String sGoodsSn, int goods_id, int number) {
        mRxManager.add(
                mModelMeta.addShoppingBus(LXApplication.getInstance().getToken(), sGoodsSn, goods_id, number)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> result) {
                        mViewMeta.onAddShoppingBusCallback(result);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> result) {
                        // CODE_REQUEST_FAILED marks a response that the server returned as
                        // unsuccessful; CODE_REQUEST_ERROR below marks an exception. The view
                        // tells the two apart by this code, and the entity is null only for the
                        // exception case.
                        mViewMeta.onAddShoppingBusErrorCallback(result, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException error) {
                        super._handleError(error);
                        mViewMeta.onAddShoppingBusErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                })
        );
    }

    @Override
    public void queryShopBusListSize(final Context context) {
        mRxManager.add(
                mModelMeta.queryShopBus(LXApplication.getInstance().getToken())
                .compose(RxSchedulers.<BaseEntity<ShopBusEntity>>io_main())
                .subscribeWith(new LxBaseSubscriber<ShopBusEntity>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<ShopBusEntity> result) {
                        mViewMeta.onQueryShopListCallback(result);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<ShopBusEntity> result) {
                        mViewMeta.onQueryShopListErrorCallback(result, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException error) {
                        super._handleError(error);
                        mViewMeta.onQueryShopListErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                })
        );
    }

    @Override
    public void queryShareParams(Context context, MaterialDialog dialog, final String platFormName, final String title, String jsonParams) {
        mRxManager.add(
                mModelMeta.querySharePrams(LXApplication.getInstance().getToken(), jsonParams)
                .compose(RxSchedulers.<BaseEntity<ShareEntity>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<ShareEntity>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<ShareEntity> result) {
                        // All three outcomes go to this one callback, and the trailing boolean is
                        // true only on success. platFormName and title are captured from the
                        // method arguments so the view knows which share request the result
                        // belongs to, and jsonParams is forwarded to the model as an unparsed
                        // string.
                        mViewMeta.onSharePramsCallback(result, platFormName, title, true);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<ShareEntity> result) {
                        mViewMeta.onSharePramsCallback(result, platFormName, title, false);
                    }

                    @Override
                    public void _handleError(LxException error) {
                        super._handleError(error);
                        mViewMeta.onSharePramsCallback(null, platFormName, title, false);
                    }
                })
        );
    }
}
