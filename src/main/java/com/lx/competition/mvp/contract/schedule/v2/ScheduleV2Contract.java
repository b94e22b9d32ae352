/*
 * Defines the view, model and presenter roles for a schedule pager screen. The model supplies
 * pager items as a Flowable, the view takes them as a plain list, and the abstract presenter
 * leaves the loading step to subclasses.
 */
package com.lx.competition.mvp.contract.schedule.v2;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ScheduleV2Contract {
    @ViewAnnotation
    interface View extends BaseView {
        void onPagerItemListCallback(List<ViewPagerItem> pagerItemList);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<List<ViewPagerItem>> _pageItemList();
    }

    @PresenterAnnotation
    public static abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty at this level, so starting the presenter triggers nothing here; the list arrives
         * only once _loadData runs.
         */
        @Override
        public void onStart() {
        }

        public abstract void _loadData();
    }
}
