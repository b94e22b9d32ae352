/*
 * Defines the roles for a shop listing screen with a banner. The presenter pages the goods list,
 * reads the cart, loads and preloads banners, and exposes three RecyclerView pools. Results go to
 * view callbacks, and the list and cart queries also have error callbacks.
 */
package com.lx.competition.mvp.contract.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopListEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ShopListContract {
    @ViewAnnotation
    interface View extends BaseView {
        void onShopListCallback(BaseEntity<ShopListEntity> homeList);
        void onQueryShopListCallback(BaseEntity<ShopBusEntity> baseEntity);
        /**
         * The banner result carries an isShowDialog flag chosen by the presenter, though
         * queryHomeBannerList itself takes only a Context.
         */
        void onHomeBannerListCallback(BaseEntity<BannerBroadcastV3Entity> baseEntity, boolean isShowDialog);
        /**
         * Preloaded banners arrive as a bare list, matching preLoadBannerList, which has no
         * BaseEntity wrapper and takes no token.
         */
        void onBannerPreLoadCallback(List<BannerBroadcastV3Entity.BannersBean> list);


        void onShopListErrorCallback(BaseEntity<ShopListEntity> baseEntity, int errorCode);
        void onQueryShopListErrorCallback(BaseEntity<ShopBusEntity> baseEntity, int errorCode);

    }

    @ModelAnnotation
    interface Model extends BaseModel {
        /**
         * Pages are addressed by pageNum and pageSize, with an extra cardNum sent alongside.
         */
        Flowable<BaseEntity<ShopListEntity>> queryShopList(String token, int cardNum, int pageNum, int pageSize);
        Flowable<BaseEntity<ShopBusEntity>> queryShopBus(String token);
        /**
         * Neither banner call takes a token, unlike queryShopList and queryShopBus.
         */
        Flowable<BaseEntity<BannerBroadcastV3Entity>> queryHomeBannerList();
        Flowable<List<BannerBroadcastV3Entity.BannersBean>> preLoadBannerList();

    }

    @PresenterAnnotation
    public static abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        public abstract void queryShopList(Context context,int cardNum, int pageNum, int pageSize);
        public abstract void queryHomeBannerList(Context context);
        public abstract void queryShopBusListSize(Context context);
        public abstract void startBannerPreLoad(Context context);
        /**
         * A RecyclerView.RecycledViewPool can be shared by several RecyclerViews so item views are
         * reused across them; one pool is exposed each for banners, goods and filters.
         */
        public abstract RecyclerView.RecycledViewPool getBannerRecyclePool();
        public abstract RecyclerView.RecycledViewPool getGoodRecyclePool();
        public abstract RecyclerView.RecycledViewPool getFilterRecyclePool();


    }

}
