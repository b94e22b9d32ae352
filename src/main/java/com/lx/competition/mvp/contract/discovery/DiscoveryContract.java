/*
 * Declares a three-part contract around a list of ViewPagerItem entries. The Model provides the
 * list as an RxJava Flowable, and the View is handed it through onPagerItemListCallback. The
 * abstract Presenter binds this Model and View through BasePresenter's type parameters.
 */
package com.lx.competition.mvp.contract.discovery;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface DiscoveryContract {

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
         * The only load entry point: onStart does nothing, so a caller must invoke this to fill
         * the pager.
         */
        public abstract void _loadData();
    }
}
