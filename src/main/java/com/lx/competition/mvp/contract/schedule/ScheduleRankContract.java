/*
 * Loads a paged list of Schedule for a category. getData passes cateId and pageIndex to the Model,
 * whose Flowable emits a bare list rather than a BaseEntity, and the View receives it in
 * onMatchListCallback.
 */
package com.lx.competition.mvp.contract.schedule;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.home.Schedule;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ScheduleRankContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        Flowable<List<Schedule>> getMatchList(int cateId, int pageIndex);
    }

    @ViewAnnotation
    interface View extends BaseView{
        void onMatchListCallback(List<Schedule> result);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View>{
        /**
         * The refresh flag exists only at the Presenter, since the Model call has no such
         * parameter and the View has no error callback.
         */
        public abstract void getData(boolean refresh, int cateId, int pageIndex);

        @Override
        public void onStart() {

        }
    }
}
