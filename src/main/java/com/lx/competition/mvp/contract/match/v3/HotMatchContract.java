/*
 * Declares the contract for the hot match list screen. The Presenter's queryHotMatchList takes a
 * Context plus the same type and pageSize that the Model query uses. The Model returns a Flowable
 * of a wrapped match list, and the View gets that wrapped list back together with a flag.
 */
package com.lx.competition.mvp.contract.match.v3;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface HotMatchContract {

    /**
     * isPull tells the View whether the result answers a pull-down refresh, a flag that the Model
     * query signature does not carry.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 回调关注赛事结果集合
         * @param entity 返回实体
         * @param isPull 是否为下拉刷新
         */
        void onHomeMatchListCallback(BaseEntity<List<MatchEntity>> entity, boolean isPull);
    }

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取关注的赛事列表
         */
        Flowable<BaseEntity<List<MatchEntity>>> queryMatchList(int type, int pageSize);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 获取关注的赛事列表
         */
        public abstract void queryHotMatchList(Context context, int type, int pageSize);
    }

}
