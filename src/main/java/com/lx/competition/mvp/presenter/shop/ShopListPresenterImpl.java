/*
 * Presenter for the shop list screen. Each query asks the model for an Rx stream, applies
 * RxSchedulers.io_main(), subscribes with a callback subscriber and registers the subscription in
 * mRxManager, so results reach mViewMeta only through those subscriber callbacks. Shop list
 * responses pass through a map step that fills in each item's display price before the view sees
 * them. The three pool getters each build a new RecycledViewPool capped for a single view type.
 */
package com.lx.competition.mvp.presenter.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.LxProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.shop.ShopListContract;
import com.lx.competition.util.LXUtils;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * The TYPE_ constants are the view-type keys passed to setMaxRecycledViews, so each pool limits
 * only the recycled views whose view type equals that key; SIZE_RECYCLE_DEFAULT is that limit.
 */
public class ShopListPresenterImpl extends ShopListContract.Presenter {
    /**
     * banner类型
     */
    private static final int TYPE_BANNER = 0;
    /**
     * 筛选类型
     */
    private static final int TYPE_CHOSE = 1;
    /**
     * 店铺列表
     */
    private static final int TYPE_LIST = 2;
    /**
     * 回收利用尺寸（默认10）
     */
    private static final int SIZE_RECYCLE_DEFAULT = 10;

    @Override
    public void startBannerPreLoad(Context context) {
        // Only a successful banner list reaches the view; _onStart and _onError are empty, so a
        // failed preload leaves the view unchanged.
        mRxManager.add(mModelMeta.preLoadBannerList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxProgressSubscriber<List<BannerBroadcastV3Entity.BannersBean>>(context, null, false) {

                    @Override
                    public void _onResponse(List<BannerBroadcastV3Entity.BannersBean> bannersBeans) {
                        mViewMeta.onBannerPreLoadCallback(bannersBeans);
                    }

                    @Override
                    public void _onStart() {
                    }

                    @Override
                    public void _onError(Throwable e) {
                    }
                }));

    }

    @Override
    public void queryHomeBannerList(Context context) {
        // The boolean passed to onHomeBannerListCallback is false on success and true on a server
        // failure or a thrown error.
        mRxManager.add(mModelMeta.queryHomeBannerList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<BannerBroadcastV3Entity>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<BannerBroadcastV3Entity> bean) {
                        mViewMeta.onHomeBannerListCallback(bean, false);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<BannerBroadcastV3Entity> bean) {
                        mViewMeta.onHomeBannerListCallback(bean, true);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        // The base handler runs first, then the view is told with a null bean, so
                        // onHomeBannerListCallback must accept null whenever the flag is true.
                        super._handleError(exception);

                        mViewMeta.onHomeBannerListCallback(null, true);
                    }
                }));
    }

    @Override
    public void queryShopBusListSize(Context context) {
            // The token is read when the call is made, not cached; a server failure passes the
            // bean with CODE_REQUEST_FAILED, while a thrown error passes null with
            // CODE_REQUEST_ERROR.
            mRxManager.add(mModelMeta.queryShopBus(LXApplication.getInstance().getToken())
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new LxBaseSubscriber<ShopBusEntity>(context, false) {
                        @Override
                        public void _handleSuccess(BaseEntity<ShopBusEntity> bean) {
                            mViewMeta.onQueryShopListCallback(bean);
                        }

                        @Override
                        public void _handleFailure(BaseEntity<ShopBusEntity> bean) {
                            mViewMeta.onQueryShopListErrorCallback(bean, CODE_REQUEST_FAILED);
                        }

                        @Override
                        public void _handleError(LxException exception) {
                            super._handleError(exception);
                            // The null bean here is how the view can tell a thrown error from a
                            // server failure, which still carries its bean.
                            mViewMeta.onQueryShopListErrorCallback(null, CODE_REQUEST_ERROR);
                        }
                    }));
    }

    /**
     * 获得声明好的table容器，用于安排banner
     *
     * @return table item容器
     */
    @Override
    public RecyclerView.RecycledViewPool getBannerRecyclePool() {
        // A new pool is built on every call, so two calls give two independent pools; views can
        // share recycled items only if the caller hands the same returned instance to each
        // RecyclerView.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Only type 0 is capped at 10 here; other view types keep the pool's default limit.
        pool.setMaxRecycledViews(TYPE_BANNER, SIZE_RECYCLE_DEFAULT);
        return pool;
    }

    /**
     * 获得声明好的table容器，用于安排筛选栏
     *
     * @return table item容器
     */
    @Override
    public RecyclerView.RecycledViewPool getFilterRecyclePool() {
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(TYPE_CHOSE, SIZE_RECYCLE_DEFAULT);
        return pool;
    }

    /**
     * 获得声明好的table容器，用于安排商品
     *
     * @return table item容器
     */
    @Override
    public RecyclerView.RecycledViewPool getGoodRecyclePool() {
        // Same pattern as the banner pool, but capped for TYPE_LIST items.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(TYPE_LIST, SIZE_RECYCLE_DEFAULT);
        return pool;
    }

    /**
     * 查询商铺列表
     *
     * @param context  上下文
     * @param page     当前页码
     * @param pageSize 每页个数
     * @param sortType 筛选分类
     */
    @Override
    public void queryShopList(Context context, int page, int pageSize, int sortType) {
        // The string "exist" is always passed as the first argument; page, pageSize and sortType
        // go through unchanged.
        mRxManager.add(mModelMeta.queryShopList("exist", page, pageSize, sortType).map(new Function<BaseEntity<ShopListEntity>, BaseEntity<ShopListEntity>>() {
            @Override
            public BaseEntity<ShopListEntity> apply(BaseEntity<ShopListEntity> shopListEntityBaseEntity) throws Exception {
                // fill in the formatted display price of every item on a successful, non-empty response
                if (shopListEntityBaseEntity != null
                        && TextUtils.equals(shopListEntityBaseEntity.getCode(), ApiAlias.SUCCESS)
                        && shopListEntityBaseEntity.getData() != null
                        && shopListEntityBaseEntity.getData().getList() != null
                        && !shopListEntityBaseEntity.getData().getList().isEmpty()) {
                    // The size is read once before looping; for a list of 3 items, setShowPrice is
                    // called 3 times, on indexes 0, 1 and 2.
                    for (int i = 0, length = shopListEntityBaseEntity.getData().getList().size(); i < length; i++) {
                        ShopListEntity.ShopBean itemBean = shopListEntityBaseEntity.getData().getList().get(i);
                        // get(i) returns the same object as itemBean, so the formatted
                        // min_sell_price is stored on the item itself.
                        shopListEntityBaseEntity.getData().getList().get(i).setShowPrice(LXUtils.formatMoney(context,itemBean.getMin_sell_price()));
                    }
                }
                // The same entity is returned, changed in place; non-success, null or empty
                // responses pass through untouched.
                return shopListEntityBaseEntity;
            }
        }).compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<ShopListEntity>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<ShopListEntity> bean) {
                        // By this point every item in a successful response already carries its
                        // show price from the map step.
                        mViewMeta.onShopListCallback(bean);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<ShopListEntity> bean) {
                        mViewMeta.onShopListErrorCallback(bean, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        super._handleError(exception);
                        // A thrown error reaches the view with a null bean and CODE_REQUEST_ERROR,
                        // unlike a server failure, which keeps its bean.
                        mViewMeta.onShopListErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                }));
    }
}
