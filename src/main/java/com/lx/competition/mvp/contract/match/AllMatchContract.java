/*
 * Declares the all-matches page contract. The Model fetches match category tabs as
 * BaseEntity<List<MatchTabEntity>>, and the View receives either the tab list or a no-argument
 * error. flatViewPagerItemList turns a tab list, such as the one from onMatchTabListCallback, into
 * ViewPagerItem pages that the View receives in onViewPagerItemListCallback.
 */
package com.lx.competition.mvp.contract.match;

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

/**
 * 所有赛事页
 */
public interface AllMatchContract {

    @ModelAnnotation
    interface Model extends BaseModel {

        //查询赛事分类标签
        Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList();

    }

    @ViewAnnotation
    interface View extends BaseView {

        //赛事分类标签列表
        void onMatchTabListCallback(List<MatchTabEntity> resp);

        //赛事分类标签列表错误
        void onMatchTabListError();

        //viewPager数据
        void onViewPagerItemListCallback(List<ViewPagerItem> itemList);
    }


    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty, so nothing is fetched until queryMatchTabList is called.
         */
        @Override
        public void onStart() {
        }

        //查询赛事分类标签
        public abstract void queryMatchTabList(Context context);

        //处理viewPager數據
        public abstract void flatViewPagerItemList(List<MatchTabEntity> items);
    }


}
