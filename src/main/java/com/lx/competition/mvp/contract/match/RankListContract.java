/*
 * Declares the ranking contract, with a single call named _initIndicator on each layer. The
 * Presenter version takes a match id, a game id and recyclerType. The Model version takes
 * scoreLimit in that third place and emits ViewPagerItem pages directly, with no BaseEntity
 * envelope. The View receives those pages in onIndicatorCallback.
 */
package com.lx.competition.mvp.contract.match;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 赛事排行榜
 */
public interface RankListContract {

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * recyclerType here and scoreLimit on the Model fill the same third int slot, and the
         * contract does not say how one becomes the other.
         */
        public abstract void _initIndicator(String matchId, int gameId, int recyclerType);
    }


    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<List<ViewPagerItem>> _initIndicator(String matchId, int gameId, int scoreLimit);
    }

    @ViewAnnotation
    interface View extends BaseView {
        void onIndicatorCallback(List<ViewPagerItem> viewPagerItems);
    }

}
