/*
 * Defines the roles for listing and deleting saved addresses. Presenter actions take a Context,
 * fetch a token-bearing model Flowable, and report back through paired success and error
 * callbacks.
 */
package com.lx.competition.mvp.contract.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.AddressListEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface ReceiveAddContract {
    @ViewAnnotation
    interface View extends BaseView {
        /**
         * The success callback gets the bare AddressListEntity while its error counterpart gets
         * the BaseEntity wrapper, so the presenter unwraps the payload before a successful call.
         */
        void onAddressListCallback(AddressListEntity addressEntity);
        void onDeleteAddressCallback(BaseEntity<String> baseEntity);
        void onDeleteAddressErrorCallback(BaseEntity<String> baseEntity,int errorCode);
        void onAddressListErrorCallback(BaseEntity<AddressListEntity> baseEntity,int errorCode);

    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<AddressListEntity>> queryAddressList(String token);
        /**
         * Deleting is by address id; the returned string entity is handed unchanged to either
         * delete callback.
         */
        Flowable<BaseEntity<String>> deleteAddress(int addressId, String token);

    }

    @PresenterAnnotation
    public static abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        public abstract void queryAddressList(Context context);
        /**
         * Only deletion takes a MaterialDialog; the list query takes none.
         */
        public abstract void deleteAddress(Context context, MaterialDialog dialog,int addId);

    }

}
