/*
 * Defines the roles for a paged schedule list. The view is handed each page inside a BaseEntity,
 * and the abstract presenter turns a page request into a model query whose Flowable carries that
 * page.
 */
package com.lx.competition.mvp.contract.schedule.v3;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface ScheduleMoreV3Contract {
    @ViewAnnotation
    interface View extends BaseView {
        /**
         * isRefresh travels with each result so the view can treat a refreshed page differently
         * from a further one; the model query has no such flag, so the presenter must supply it.
         */
        void onHomeScheduleListCallback(BaseEntity<MatchSingleList> homeMatchList, boolean isRefresh);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<MatchSingleList>> queryScheduleList(int pageIndex, int pageSize);
    }

    @PresenterAnnotation
    public static abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * Takes the same pageIndex and pageSize as the model query, plus a Context that the model
         * call does not take.
         */
        public abstract void queryHomeScheduleList(Context context, int pageIndex, int pageSize);
    }
}
