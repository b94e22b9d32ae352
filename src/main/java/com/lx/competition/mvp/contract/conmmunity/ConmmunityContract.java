/*
 * Declares the Model, View and Presenter that share a list of ViewPagerItem entries. The Model
 * emits the list as an RxJava Flowable, and the View receives it in onPagerItemListCallback. The
 * Presenter subclass connects the two through BasePresenter's Model and View type parameters.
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

public interface ConmmunityContract {
    @ModelAnnotation
    interface Model extends BaseModel{
        Flowable<List<ViewPagerItem>> _pageItemList();
    }
    @ViewAnnotation
    interface View extends BaseView{
        void onPagerItemListCallback(List<ViewPagerItem> viewPagerItemList);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model,View> {

        @Override
        public void onStart() {

        }
        /**
         * Takes no arguments; with onStart empty, pages are loaded only when this is called
         * explicitly.
         */
        public abstract void _loadData();
    }
}
