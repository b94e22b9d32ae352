/*
 * Describes the match-tab selection flow. The Model fetches tabs wrapped in a BaseEntity, while
 * the View takes either the bare list or a no-argument error signal. The Presenter therefore has
 * to take the list out of the entity before handing it on.
 */
package com.lx.competition.mvp.contract.game;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface GameChoseContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList();
    }

    @ViewAnnotation
    interface View extends BaseView{
        void onMatchTabListCallback(List<MatchTabEntity> matchTabEntityList);
        /**
         * Carries no argument, so the View learns only that the query failed, not why.
         */
        void onMatchTabListError();
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model,View>{
        @Override
        public void onStart() {

        }



        /**
         * Takes a Context, which the Model's getMatchTabList does not, so any use of it stays
         * inside the presenter.
         */
        public abstract void queryMatchTabList(Context context);


    }
}
