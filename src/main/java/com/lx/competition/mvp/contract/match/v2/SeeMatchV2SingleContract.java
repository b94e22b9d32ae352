/*
 * Declares the screen contract for the version-two single match list. The View receives list
 * results and failures, the Model fetches a page of matches as a Flowable, and the Presenter is
 * bound to both through BasePresenter. A PullDownOperate value appears in the Presenter call, the
 * Model query and both View callbacks, so each result can be tied to the pull action that
 * requested it. The Presenter also hands out three RecyclerView view pools.
 */
package com.lx.competition.mvp.contract.match.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.alias.PullDownOperate;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface SeeMatchV2SingleContract {

    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 回调赛事列表
         */
        void onQueryListCallback(PullDownOperate operate, BaseEntity<MatchSingleList> entity);

        /**
         * 回调赛事列表错误状态
         */
        void onQueryListErrorCallback(PullDownOperate operate, BaseEntity<MatchSingleList> entity, int code);
    }

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取赛事列表
         */
        Flowable<BaseEntity<MatchSingleList>> queryMatchList(PullDownOperate operate, String date, String keyword,
                                                             int labelId, int pageSize);
    }

    /**
     * queryMatchList takes the label as a String and also takes queryMode and status. The Model
     * query takes an int labelId and neither of the other two, so an implementation has to turn
     * the label into an int and handle queryMode and status itself.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 获取赛事列表
         */
        public abstract void queryMatchList(Context context, PullDownOperate operate, String date,
                                            String keyword, String label, int queryMode, int pageSize, String status);

        /**
         * 获取赛事对象池信息
         */
        public abstract RecyclerView.RecycledViewPool getItemRecyclerPool();

        /**
         * 获取日期对象池信息
         */
        public abstract RecyclerView.RecycledViewPool getDateRecyclerPool();

        /**
         * 获取标题对象池信息
         */
        public abstract RecyclerView.RecycledViewPool getTitleRecyclerPool();
    }

}
