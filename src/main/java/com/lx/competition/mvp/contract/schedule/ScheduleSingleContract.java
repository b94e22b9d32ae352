/*
 * Drives a paged schedule list and toggling attention on one schedule. The Presenter turns page
 * and page size into a Model query that returns BaseEntity-wrapped ScheduleEntity lists, and
 * attention changes return a Boolean wrapper. The View gets either a refreshed list or an int
 * code, plus the attention response and a separate completion hook.
 */
package com.lx.competition.mvp.contract.schedule;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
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
 * @描述 功能描述: 赛程__单条赛程
 */
public interface ScheduleSingleContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        /**
         * gameType is a Model parameter only; the Presenter's refreshScheduleList does not take
         * it, so the implementation must supply it.
         */
        Flowable<BaseEntity<List<ScheduleEntity>>> queryHomeSchedule(String token, int page, int pageSize, int gameType);

        Flowable<BaseEntity<Boolean>> handleAttention(int id, String status, String token, int gameType);
    }

    @ViewAnnotation
    interface View extends BaseView{
        void refreshScheduleList(List<ScheduleEntity> result);

        void refreshScheduleFailedList(int code);

        void handleAttentionCallback(BaseEntity<Boolean> responseData);

        void handleAttentionComplete();
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void refreshScheduleList(Context mContext, int page, int pageSize);

        /**
         * status is an int here but a String in the Model's handleAttention, so an implementation
         * has to convert it before calling the Model.
         */
        public abstract void handleAttention(Context mContext, MaterialDialog dialog, int status, String token, int gameType);

        @Override
        public void onStart() {

        }
    }
}
