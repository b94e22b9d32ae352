/*
 * Loads one schedule group by match id. The Presenter's query goes to the Model, which returns a
 * BaseEntity holding a list of ScheduleEntity, and the View then gets either the list or an int
 * error code.
 */
package com.lx.competition.mvp.contract.schedule;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * @描述 功能描述: 赛程单条分组
 */
public interface ScheduleDetailContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        /**
         * The argument order here is matchId then token, the reverse of the token-first Model
         * methods in the other contracts.
         */
        Flowable<BaseEntity<List<ScheduleEntity>>> queryScheduleDetail(String matchId, String token);
    }

    @ViewAnnotation
    interface View extends BaseView{
        void onScheduleDetailCallback(List<ScheduleEntity> scheduleEntities);

        void onScheduleDetailErrorCallback(int code);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void queryScheduleDetail(final Context mContext, final String matchId);

        @Override
        public void onStart() {

        }
    }
}
