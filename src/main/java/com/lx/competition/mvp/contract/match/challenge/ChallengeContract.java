/*
 * Wires the challenge home screen. The tab list that getMatchTabList returns is the same
 * List<MatchTabEntity> that flatViewPagerItemList and combineViewPagerItem accept to build
 * ViewPagerItem pages. Both stages report to the view.
 */
package com.lx.competition.mvp.contract.match.challenge;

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

public interface ChallengeContract {

    @ViewAnnotation
    interface View extends BaseView {

        void onViewPagerItemListCallback(List<ViewPagerItem> itemList);

        void onMatchTabListCallback(List<MatchTabEntity> list);

        /**
         * Takes no arguments, so the view learns only that the tab query failed, not why.
         */
        void onMatchTabListError();

    }

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * Unlike getMatchTabList, the result is a plain list with no BaseEntity wrapper.
         */
        Flowable<List<ViewPagerItem>> combineViewPagerItem(List<MatchTabEntity> list);

        /**
         * Takes no token or other input.
         */
        Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList();

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        public abstract void queryMatchTabList(Context context);

        public abstract void flatViewPagerItemList(List<MatchTabEntity> tabEntityList);

    }

}
