/*
 * Declares the contract for a match tab screen that works in two steps. queryMatchTabList loads
 * tab categories through the Model and hands them to onMatchTabListCallback. flatViewPagerItemList
 * then takes that tab list and reports pager items to onViewPagerItemListCallback.
 */
package com.lx.competition.mvp.contract.match.v2;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface PlayMatchV2Contract {

    @ViewAnnotation
    interface View extends BaseView {
        /**
         * 主要是tab的分类
         */
        void onMatchTabListCallback(List<MatchTabEntity> tabList);

        /**
         * Takes no arguments, so the view learns only that the tab query failed, not why.
         */
        void onMatchTabListError();

        /**
         * 将返回的tabList转化成ViewPagerItem
         */
        void onViewPagerItemListCallback(List<ViewPagerItem> pagerItemList);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        /**
         * 主要是tab的分类
         */
        Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList();
    }

    /**
     * Presenter methods take only a Context or the tab list; no user or filter arguments reach the
     * tab query.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 主要是tab的分类
         */
        public abstract void queryMatchTabList(Context context);

        /**
         * 将返回的tabList转化成ViewPagerItem
         */
        public abstract void flatViewPagerItemList(List<MatchTabEntity> tabList);
    }
}
