/*
 * Defines the roles for a goods detail page: loading the goods, reading the cart, adding to the
 * cart, and fetching share parameters. Presenter actions call one model method each, and results
 * reach the view through success callbacks or, for the first three, error callbacks.
 */
package com.lx.competition.mvp.contract.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface ShopDetailContract {
    @ViewAnnotation
    interface View extends BaseView {
        /**
         * Success receives the bare ShopGoodsEntity, so the presenter unwraps the BaseEntity
         * before calling it.
         */
        void onShopDetailCallback(ShopGoodsEntity stockListBeans);
        void onQueryShopListCallback(BaseEntity<ShopBusEntity> baseEntity);
        void onAddShoppingBusCallback(BaseEntity<String> baseEntity);
        /**
         * The share title and url come back unchanged beside the fetched entity, along with a
         * favourite flag the presenter call does not take.
         */
        void onSharePramsCallback(BaseEntity<ShareEntity> baseEntity,String shareTitle,String shareUrl,boolean isFavorite);

        /**
         * No error code is passed here, unlike the other two error callbacks.
         */
        void onShopDetailErrorCallback(BaseEntity<ShopGoodsEntity> baseEntity);
        void onQueryShopListErrorCallback(BaseEntity<ShopBusEntity> baseEntity,int errorCode);
        void onAddShoppingBusErrorCallback(BaseEntity<String> baseEntity,int errorCode);

    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<ShopGoodsEntity>> queryShopDetail(String token, int goodsId);
        /**
         * The queryShopBus result reaches the view through onQueryShopListCallback or its error
         * counterpart, whose parameter type is BaseEntity<ShopBusEntity>.
         */
        Flowable<BaseEntity<ShopBusEntity>> queryShopBus(String token);
        /**
         * The model takes the goods id as a String along with an int quantity and an int sort.
         */
        Flowable<BaseEntity<String>> addShoppingBus(String token, String goodsId, int quantity, int sort);
        Flowable<BaseEntity<ShareEntity>> querySharePrams(String token, String character);

    }

    @PresenterAnnotation
    public static abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        public abstract void queryShopDetail(Context context, MaterialDialog materialDialog, int goodsId);
        /**
         * Takes only a Context, with no dialog, unlike the other three actions.
         */
        public abstract void queryShopBusListSize(Context context);
        public abstract void addShoppingBus(Context context, MaterialDialog materialDialog,String countNum,int id,int number);
        public abstract void queryShareParams(Context context, MaterialDialog materialDialog,String shareTitle,String shareUrl,String character);


    }

}
