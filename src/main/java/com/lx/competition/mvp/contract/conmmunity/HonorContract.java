/*
 * Ties a ViewPagerItem source to its screen. The Model supplies the items as an RxJava Flowable,
 * and the View takes the finished list through onPagerItemListCallback. The Presenter, typed on
 * this contract's own Model and View, sits between them.
 */
package com.lx.competition.mvp.contract.conmmunity;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface HonorContract {
    @ModelAnnotation
    interface Model extends BaseModel{
        Flowable<List<ViewPagerItem>> _pageItemList();
    }
    @ViewAnnotation
    interface View extends BaseView{
        void onPagerItemListCallback(List<ViewPagerItem> viewPagerItemList);
    }
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model,View>{
        @Override
        public void onStart() {

        }

        /**
         * A concrete presenter implements the load here; the empty onStart above means nothing is
         * fetched until this runs.
         */
        public abstract void _loadData();
    }
}
