/*
 * Supplies the pages for a task center. The Model emits a plain List of ViewPagerItem with no
 * BaseEntity wrapper, and the View receives that list through a single callback. The contract has
 * no Context parameter and no error callback, so it gives the View no way to learn of a failure.
 */
package com.lx.competition.mvp.contract.task;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface TaskCenterContract {

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取任务 item 列表
         */
        Flowable<List<ViewPagerItem>> queryTaskItemList();

    }

    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 获取任务 item 列表回调
         *
         * @param list:集合
         */
        void onTaskItemListCallback(List<ViewPagerItem> list);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty, so the list is built only when queryTaskItemList is called.
         */
        @Override
        public void onStart() {
        }

        /**
         * 获取任务 item 列表
         */
        public abstract void queryTaskItemList();

    }

}
