/*
 * Defines the roles for loading, creating and editing one delivery address. Each presenter action
 * takes a Context and a MaterialDialog and maps to one model call that needs a token. Its outcome
 * reaches the view through a success callback or an error callback that also carries an int code.
 */
package com.lx.competition.mvp.contract.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.AddressInfoEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface AddAddressContract {
    @ViewAnnotation
    interface View extends BaseView {
        /**
         * The three success callbacks pair one to one with the three error callbacks below, and
         * each pair carries the same BaseEntity type.
         */
        void onAddressInfoCallback(BaseEntity<AddressInfoEntity> baseEntity);
        void onAddAddressCallback(BaseEntity<String> baseEntity);
        void onUpdateAddInfoCallback(BaseEntity<String> baseEntity);
        void onAddressInfoErrorCallback(BaseEntity<AddressInfoEntity> baseEntity, int errorCode);
        void onAddAddressErrorCallback(BaseEntity<String> baseEntity, int errorCode);
        void onUpdateAddErrorInfoCallback(BaseEntity<String> baseEntity, int errorCode);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        /**
         * Every model call here takes a token, but no presenter method receives one, so the
         * presenter must obtain the token itself.
         */
        Flowable<BaseEntity<AddressInfoEntity>> queryAddressInfo(int addressId, String token);
        Flowable<BaseEntity<String>> addAddress(String token, String consignee, String phone, String country, String province, String city, String address, int pullBlack);
        /**
         * Takes the same fields as addAddress plus a leading addressId that selects the record to
         * change.
         */
        Flowable<BaseEntity<String>> updateAddressInfo(int addressId, String token, String consignee, String phone, String country, String province, String city, String address, int pullBlack);
    }

    @PresenterAnnotation
    public static abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * The dialog is handed to each action, presumably so it can be shown and dismissed around
         * the request; the id is named addId here and addressId in the model.
         */
        public abstract void queryAddressInfo(Context context, MaterialDialog dialog,int addId);
        public abstract void doAddAddress(Context context, MaterialDialog dialog, String consignee, String phone, String country, String province, String city, String address, int pullBlack);
        public abstract void updateAddressInfo(Context context, MaterialDialog dialog, int addId, String consignee, String phone, String country, String province, String city, String address, int pullBlack);

    }

}
