/*
 * Drives the home screen by turning each view request into one model query, passing it through
 * RxSchedulers.io_main() and sending the outcome to a matching mViewMeta callback. Every
 * subscription is collected in mRxManager, which comes from the parent presenter. Queries built on
 * LxBaseSubscriber report three outcomes: success, server failure and exception. Each outcome
 * carries a boolean error flag, and an exception delivers a null entity. Queries built on
 * LxProgressSubscriber forward only successful results and drop errors silently. Schedule items
 * are given display time, date and status before they reach the view.
 */
package com.lx.competition.mvp.presenter.home;

import android.content.Context;
import android.text.TextUtils;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.LxProgressSubscriber;
import com.lx.competition.core.rx.LxSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.entity.home.v3.CategoryEntity;
import com.lx.competition.entity.home.v3.InfoListEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.entity.video.HomeListInfo;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.home.HomeContract;
import com.lx.competition.util.DateUtils;
import com.lx.competition.util.LXTimeUtils;
import com.lx.competition.util.LogUtils;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * mModelMeta, mViewMeta and mRxManager are inherited from HomeContract.Presenter, and every method
 * here dereferences them, so they must be set before any request is made.
 */
public class HomePresenterImpl extends HomeContract.Presenter {

    /**
     * Does no setup; the model, view and subscription container reach this class through its
     * parent, not through this constructor.
     */
    public HomePresenterImpl() {
    }

    @Override
    public void onStart() {
        // Fetches the category list. Only onNext is overridden, so errors and completion are left
        // to LxSubscriber's own handling, and the view hears nothing on failure.
        mRxManager.add(mModelMeta.queryCategoryList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxSubscriber<List<CategoryEntity>>() {
                    @Override
                    public void onNext(List<CategoryEntity> categoryEntities) {
                        super.onNext(categoryEntities);
                        mViewMeta.onHomeCategoryListCallback(categoryEntities);
                    }
                }));
    }

    @Override
    public void startBannerPreLoad(Context context) {
        // Preloads banners. Because _onStart and _onError are empty, no loading state is shown,
        // and a failed preload produces no view callback at all, leaving the view with whatever it
        // already had.
        mRxManager.add(mModelMeta.preLoadBannerList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxProgressSubscriber<List<BannerBroadcastV3Entity.BannersBean>>(context, null, false) {
                    @Override
                    public void _onStart() {
                    }

                    @Override
                    public void _onResponse(List<BannerBroadcastV3Entity.BannersBean> bannersBeans) {
                        mViewMeta.onBannerPreLoadCallback(bannersBeans);
                    }

                    @Override
                    public void _onError(Throwable th) {
                    }
                }));
    }

    @Override
    public void startAdvPreLoad(Context context) {
        // Follows the same pattern as the banner preload but for broadcast entries, so a failure
        // is likewise silent to the view.
        mRxManager.add(mModelMeta.preLoadAdvList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxProgressSubscriber<List<BannerBroadcastV3Entity.BroadcastsBean>>(context, null, false) {
                    @Override
                    public void _onStart() {
                    }

                    @Override
                    public void _onResponse(List<BannerBroadcastV3Entity.BroadcastsBean> broadcastsBeans) {
                        mViewMeta.onAdvPreLoadCallback(broadcastsBeans);
                    }

                    @Override
                    public void _onError(Throwable th) {
                    }
                }));
    }

    @Override
    public void queryHomeBannerList(Context context) {
        // Loads the full banner and broadcast entity. Each of the three handlers below makes
        // exactly one view callback, with the boolean false on success and true on failure or
        // exception.
        mRxManager.add(mModelMeta.queryHomeBannerList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<BannerBroadcastV3Entity>(context,  false) {
                    @Override
                    public void _handleSuccess(BaseEntity<BannerBroadcastV3Entity> baseEntity) {
                        mViewMeta.onHomeBannerListCallback(baseEntity, false);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<BannerBroadcastV3Entity> baseEntity) {
                        mViewMeta.onHomeBannerListCallback(baseEntity, true);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        // The base error handling runs first, and then the view is told with a
                        // null entity, so the view callback must null-check before reading any
                        // data.
                        super._handleError(exception);
                        mViewMeta.onHomeBannerListCallback(null, true);
                    }
                }));

    }

    @Override
    public void queryHomeMatchList(Context context) {
        // The match list uses the same three-outcome mapping as the banner list: the server entity
        // with false on success, the server entity with true on failure, and null with true on
        // exception.
        mRxManager.add(mModelMeta.queryMatchList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<List<MatchEntity>>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<List<MatchEntity>> baseEntity) {
                        mViewMeta.onHomeMatchListCallback(baseEntity, false);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<List<MatchEntity>> baseEntity) {
                        mViewMeta.onHomeMatchListCallback(baseEntity, true);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        super._handleError(exception);
                        mViewMeta.onHomeMatchListCallback(null, true);
                    }
                }));
    }

    @Override
    public void queryHomeScheduleList(Context context, int page, boolean isUpdate) {
        // Loads one page of the schedule. The map step rewrites items before the result reaches
        // the subscriber, and isUpdate is carried unchanged into every view callback so the view
        // knows which mode the request was made in.
        mRxManager.add(mModelMeta.queryScheduleList(page)
                .map(new Function<BaseEntity<MatchSingleList>, BaseEntity<MatchSingleList>>() {
                    @Override
                    public BaseEntity<MatchSingleList> apply(BaseEntity<MatchSingleList> response) throws Exception {

                        // Each guard passes the response through untouched. Non-success codes,
                        // missing data and null or empty lists therefore reach the subscriber
                        // unchanged and are judged there.
                        if (response == null) return response;

                        if (!TextUtils.equals(response.getCode(), "success")) {
                            return response;
                        }

                        if (response.getData() == null) {
                            return response;
                        }

                        if (response.getData().getList() == null) {
                            return response;
                        } else if (response.getData().getList().isEmpty()) {
                            return response;
                        }

                        // Items are edited in place. For each item, time and date strings are
                        // derived from start_time, and a numeric status plus its text are computed
                        // by comparing start_time and end_time with a value from
                        // DateUtils.getCommonDate1().
                        List<MatchSingleList.ItemBean> itemList = response.getData().getList();

                        int size = itemList.size();

                        LogUtils.i("Item Size-->"+size);

                        for (int i = 0; i < size; i++) {
                            MatchSingleList.ItemBean itemBean = itemList.get(i);
                            itemBean.setTime(LXTimeUtils._getMatchTime1(itemBean.getStart_time()));
                            itemBean.setDate(LXTimeUtils._getMatchDate(itemBean.getStart_time()));

                            // The integer status and its text come from two separate DateUtils
                            // calls. Each call receives its own getCommonDate1() value, so a
                            // change to one comparison does not update the other.
                            int status = DateUtils.compareTimeSecondsInt(itemBean.getStart_time(), itemBean.getEnd_time(), DateUtils.getCommonDate1());
                            itemBean.setStatusCode(status);

                            String statusInfo = DateUtils.compareTimeSecondsString(itemBean.getStart_time(), itemBean.getEnd_time(), DateUtils.getCommonDate1());
                            itemBean.setStatusInfo(statusInfo);
                        }

                        // The list was modified in place, so this stores the same list object back
                        // on the data rather than a new one.
                        response.getData().setList(itemList);

                        return response;
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<MatchSingleList>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<MatchSingleList> baseEntity) {
                        mViewMeta.onHomeScheduleListCallback(baseEntity, false, isUpdate);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<MatchSingleList> baseEntity) {
                        mViewMeta.onHomeScheduleListCallback(baseEntity, true, isUpdate);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        super._handleError(exception);
                        mViewMeta.onHomeScheduleListCallback(null, true, isUpdate);
                    }
                }));

    }

    @Override
    public void queryAnotherScheduleList(Context context, List<MatchSingleList.ItemBean> scheduleList, int position) {
        // Asks the model for another schedule list built from the current items and a position.
        // The position is passed back unchanged in the callback so the view can match the result
        // to its request, and errors are dropped silently.
        mRxManager.add(mModelMeta.queryAnotherScheduleList(scheduleList, position)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxProgressSubscriber<List<MatchSingleList.ItemBean>>(context, null, false) {
                    @Override
                    public void _onStart() {
                    }

                    @Override
                    public void _onResponse(List<MatchSingleList.ItemBean> itemBeans) {
                        mViewMeta.onAnotherScheduleListCallback(itemBeans, position);
                    }

                    @Override
                    public void _onError(Throwable th) {
                    }
                }));
    }

    @Override
    public void queryHomeVideoList(Context context, int page, boolean isUpdate) {
        mRxManager.add(mModelMeta.queryHomeVideoList(page)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<HomeListInfo>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<HomeListInfo> response) {
                        // On success, the requested page is passed back to the view, while failure
                        // and exception report page 0 instead. For example, a successful request
                        // for page 3 calls back with response, false, 3, but one that throws calls
                        // back with null, true, 0.
                        mViewMeta.onHomeVideoListCallback(response, false, page, isUpdate);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<HomeListInfo> response) {
                        mViewMeta.onHomeVideoListCallback(response, true, 0, isUpdate);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        super._handleError(exception);
                        mViewMeta.onHomeVideoListCallback(null, true, 0, isUpdate);
                    }
                }));
    }

    @Override
    public void queryHomeInfoList(Context context) {
        // The info list uses the same success, failure and exception mapping as the banner and
        // match lists, with no extra transformation of the data.
        mRxManager.add(mModelMeta.queryHomeInfoList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<InfoListEntity>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<InfoListEntity> baseEntity) {
                        mViewMeta.onHomeInfoListCallback(baseEntity, false);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<InfoListEntity> baseEntity) {
                        mViewMeta.onHomeInfoListCallback(baseEntity, true);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        super._handleError(exception);
                        mViewMeta.onHomeInfoListCallback(null, true);
                    }
                }));
    }
}
