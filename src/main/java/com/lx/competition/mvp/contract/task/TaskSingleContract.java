/*
 * Covers two independent requests on one task screen: signing in, and fetching the task list of a
 * given type. Each Model method returns a Flowable of BaseEntity, and the View has a success and
 * an error callback for each request. The Presenter's methods drop the userId that the Model
 * needs, so an implementation must supply the user id itself. The type is passed through unchanged
 * as a String.
 */
package com.lx.competition.mvp.contract.task;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface TaskSingleContract {

    /**
     * startSignIn wraps a plain String payload, whereas queryTaskList wraps a List of
     * TaskListEntity, so the two replies are handled separately.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * @param userId:用户id
         */
        Flowable<BaseEntity<String>> startSignIn(String userId);

        /**
         * 获取任务列表
         *
         * @param userId:用户id
         * @param type:类型
         */
        Flowable<BaseEntity<List<TaskListEntity>>> queryTaskList(String userId, String type);

    }

    /**
     * Only the task-query error callback carries an int error code; the sign-in error callback
     * gets the reply alone.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 签到回调
         *
         * @param entity:实体
         */
        void onSignInCallback(BaseEntity<String> entity);

        /**
         * 签到错误回调
         *
         * @param entity:实体
         */
        void onSignInErrorCallback(BaseEntity<String> entity);

        /**
         * 任务查询回调
         *
         * @param entity:实体
         */
        void onTaskQueryCallback(BaseEntity<List<TaskListEntity>> entity);

        /**
         * 任务查询错误回调
         *
         * @param entity:实体
         * @param errno:错误码
         */
        void onTaskQueryErrorCallback(BaseEntity<List<TaskListEntity>> entity, int errno);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * No work at start; sign-in and the task list each run only on an explicit call, in
         * whatever order the View chooses.
         */
        @Override
        public void onStart() {
        }

        /**
         * @param context:上下文
         */
        public abstract void startSignIn(Context context);

        /**
         * 获取任务列表
         *
         * @param context:上下文
         * @param type:类型
         */
        public abstract void queryTaskList(Context context, String type);

    }

}
