/*
 * Declares the contract for the live-tab screen. The Model fetches every tab as a Flowable. The
 * Presenter loads the tabs and turns them into ViewPagerItem lists. The View receives the tabs, an
 * int error code, or the items.
 */
package com.lx.competition.mvp.contract.live;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.live.LiveTabEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface AllLiveContract {

    @ViewAnnotation
    interface View extends BaseView {
        void onAllLiveTabsCallback(List<LiveTabEntity> allLiveTabs);

        /**
         * The error path passes only an int code, with no tab data.
         */
        void onAllLiveTabsErrorCallback(int code);

        void onViewPagerItemCallback(List<ViewPagerItem> viewPagerItemList);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<List<LiveTabEntity>>> queryAllLiveTabs();
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * onStart gets an empty body here, so concrete presenters do not need to implement it.
         */
        @Override
        public void onStart() {

        }

        public abstract void queryAllLiveTabs(Context context);

        /**
         * Takes a tab list of the type onAllLiveTabsCallback delivers and returns nothing; the
         * resulting ViewPagerItem list reaches the View through onViewPagerItemCallback.
         */
        public abstract void flatViewPagerItemList(List<LiveTabEntity> allLiveTabs);
    }
}
