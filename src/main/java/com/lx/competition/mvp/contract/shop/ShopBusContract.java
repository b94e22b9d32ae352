/*
 * Defines the roles for the shopping cart screen: listing cart pages, fetching goods details,
 * updating an entry and deleting entries. Presenter actions take a Context, most also take a
 * MaterialDialog, and each calls one token-bearing model method. Results go back through success
 * callbacks or error callbacks with an int code.
 */
package com.lx.competition.mvp.contract.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopGoodsEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ShopBusContract {
    @ViewAnnotation
    interface View extends BaseView {
        void onShopBusListCallback(BaseEntity<ShopBusEntity> homeList);
        /**
         * Receives the fetched goods together with a spec list and quantity; the presenter's
         * queryShopDetail takes exactly such a list and quantity, so it can pass them back beside
         * the fetched goods.
         */
        void onShopDetailCallback(ShopGoodsEntity stockListBeans, List<ShopGoodsEntity.StockListBean.SpecListBean> list, int quantity);
        /**
         * Unlike the other error callbacks here, this one carries no error code.
         */
        void onShopDetailErrorCallback(BaseEntity<ShopGoodsEntity> baseEntity);
        void onShopBusItemUpdateCallback(BaseEntity<String> baseEntity);
        void onDeleteItemCallback(BaseEntity<String> baseEntity);

        void onShopBusListErrorCallback(BaseEntity<ShopBusEntity> baseEntity,int errorCode);
        void onShopBusItemUpdateErrorCallback(BaseEntity<String> baseEntity,int errorCode);
        void onDeleteItemErrorCallback(BaseEntity<String> baseEntity,int errorCode);

    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<ShopBusEntity>> queryShopBusList(String token, int pageIndex, int pageSize);
        Flowable<BaseEntity<ShopGoodsEntity>> queryShopDetail(String token, int goodsId);
        /**
         * An entry is addressed by cartId, and its count and spec string are sent together in one
         * call.
         */
        Flowable<BaseEntity<String>> updateShopBusItem(String token, int cartId, int count, String specInfo);
        /**
         * Takes a list of cart ids, so several entries can be removed in one request.
         */
        Flowable<BaseEntity<String>> deleteShopBusItem(String token, List<Integer> cartIds);
    }

    @PresenterAnnotation
    public static abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * The paged list query takes no dialog, unlike the detail, update and delete actions.
         */
        public abstract void queryShopBusList(Context context, int pageIndex, int pageSize);
        public abstract void queryShopDetail(Context context, MaterialDialog materialDialog, List<ShopGoodsEntity.StockListBean.SpecListBean> specList, int goodsId, int quantity);
        public abstract void updateShopBusItem(Context context, MaterialDialog materialDialog, int goodsId, int quantity, String specInfo);
        public abstract void deleteCartItem(Context context, MaterialDialog materialDialog, List<Integer> goodsId);
    }

}
