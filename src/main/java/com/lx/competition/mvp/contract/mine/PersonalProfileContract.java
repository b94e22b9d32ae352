/*
 * Declares the contract for loading the nationality list on the personal profile screen. The
 * Presenter takes a Context and a MaterialDialog, the Model returns a Flowable of a BaseEntity
 * wrapping the country list, and the View receives the bare list.
 */
package com.lx.competition.mvp.contract.mine;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface PersonalProfileContract {

    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 回调国籍列表
         */
        void onCountryListCallback(List<CountryEntity> country);
    }

    /**
     * queryCountryList takes a single String argument. The View declares no error callback, so a
     * failed query has no View hook in this contract.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 查询国籍列表
         */
        Flowable<BaseEntity<List<CountryEntity>>>  queryCountryList(String s);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 查询国籍列表
         */
        public abstract void queryCountryList(Context context, MaterialDialog dialog);
    }

}
