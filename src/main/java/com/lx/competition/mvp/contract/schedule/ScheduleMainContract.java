/*
 * Supplies a list of ViewPagerItem for paging. The Presenter's _loadData takes no arguments, and
 * the Model's _pageItemList emits a plain list that is not wrapped in BaseEntity, which the View
 * receives through onPagerItemListCallback.
 */
package com.lx.competition.mvp.contract.schedule;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * @描述 功能描述: 赛程__總計
 */
public interface ScheduleMainContract {

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<List<ViewPagerItem>> _pageItemList();
    }

    @ViewAnnotation
    interface View extends BaseView {
        /**
         * This is the View's only callback, so a failed load has no hook on the View side.
         */
        void onPagerItemListCallback(List<ViewPagerItem> result);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {

        }

        public abstract void _loadData();
    }
}
