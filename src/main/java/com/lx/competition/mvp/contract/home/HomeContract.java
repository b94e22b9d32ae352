/*
 * Declares the home screen's three roles: a Model whose queries each return an RxJava Flowable, a
 * View with one callback per kind of result, and an abstract Presenter typed on that Model and
 * View. Each Presenter method has a matching Model query and View callback for the same data type,
 * so each home section's data goes from Model to Presenter to View. The category list is the one
 * query with a Model method and a View callback but no Presenter method.
 */
package com.lx.competition.mvp.contract.home;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.entity.home.v3.CategoryEntity;
import com.lx.competition.entity.home.v3.InfoListEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.entity.video.HomeListInfo;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface HomeContract {

    @ViewAnnotation
    interface View extends BaseView {
        void onHomeBannerListCallback(BaseEntity<BannerBroadcastV3Entity> bannerList, boolean refresh);

        void onHomeCategoryListCallback(List<CategoryEntity> categoryEntityList);

        void onHomeInfoListCallback(BaseEntity<InfoListEntity> infoEntityList, boolean refresh);

        void onHomeMatchListCallback(BaseEntity<List<MatchEntity>> matchList, boolean refresh);

        /**
         * removeNum here is the same int that Presenter.queryAnotherScheduleList and
         * Model.queryAnotherScheduleList take, handed back with the new item list.
         */
        void onAnotherScheduleListCallback(List<MatchSingleList.ItemBean> itemBeanList, int removeNum);

        /**
         * loadMore arrives from Presenter.queryHomeScheduleList, but refresh is not one of that
         * method's parameters.
         */
        void onHomeScheduleListCallback(BaseEntity<MatchSingleList> matchSingleList, boolean refresh, boolean loadMore);

        /**
         * max is not an input of any video query in this contract, so the Presenter implementation
         * has to produce it.
         */
        void onHomeVideoListCallback(BaseEntity<HomeListInfo> info, boolean refresh, int max, boolean loadMore);

        /**
         * The two preload callbacks receive the nested BannersBean and BroadcastsBean lists of
         * BannerBroadcastV3Entity directly, without a BaseEntity wrapper.
         */
        void onBannerPreLoadCallback(List<BannerBroadcastV3Entity.BannersBean> bannersBeanList);

        void onAdvPreLoadCallback(List<BannerBroadcastV3Entity.BroadcastsBean> broadcastsBeanList);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<BannerBroadcastV3Entity>> queryHomeBannerList();

        Flowable<List<CategoryEntity>> queryCategoryList();

        Flowable<BaseEntity<InfoListEntity>> queryHomeInfoList();

        Flowable<BaseEntity<List<MatchEntity>>> queryMatchList();

        /**
         * Takes an existing item list and a removeNum and emits a new item list; unlike
         * queryScheduleList, it takes no page number.
         */
        Flowable<List<MatchSingleList.ItemBean>> queryAnotherScheduleList(List<MatchSingleList.ItemBean> itemList, int removeNum);

        /**
         * page selects which page of schedule data to fetch; the Presenter passes it through with
         * a separate loadMore flag.
         */
        Flowable<BaseEntity<MatchSingleList>> queryScheduleList(int page);

        Flowable<BaseEntity<HomeListInfo>> queryHomeVideoList(int page);

        Flowable<List<BannerBroadcastV3Entity.BannersBean>> preLoadBannerList();

        Flowable<List<BannerBroadcastV3Entity.BroadcastsBean>> preLoadAdvList();
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Every Presenter method returns void, so each result reaches the View through its
         * callback.
         */
        public abstract void queryHomeBannerList(Context context);

        public abstract void queryHomeInfoList(Context context);

        public abstract void queryHomeMatchList(Context context);

        public abstract void queryAnotherScheduleList(Context context, List<MatchSingleList.ItemBean> itemList, int removeNum);

        public abstract void queryHomeScheduleList(Context context, int page, boolean loadMore);

        public abstract void queryHomeVideoList(Context context, int page, boolean loadMore);

        public abstract void startBannerPreLoad(Context context);

        public abstract void startAdvPreLoad(Context context);
    }
}
