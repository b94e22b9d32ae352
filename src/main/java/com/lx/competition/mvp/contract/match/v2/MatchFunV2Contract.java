/*
 * Declares the contract for fetching game info and turning it into the list a view shows.
 * queryGameInfo is paired with the Model's wrapped detail query, and _transformGameInfoList with a
 * Model transform that yields a bare list without a BaseEntity wrapper.
 */
package com.lx.competition.mvp.contract.match.v2;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface MatchFunV2Contract {
    @ViewAnnotation
    interface View extends BaseView {
        /**
         * The View has separate callbacks for fetched details and for the transformed list; the
         * error callback carries no data.
         */
        void onGameInfoCallback(List<GameInfoEntity> modelDetails);

        void onGameInfoErrorCallback();

        void onGameInfoListCallback(List<GameInfoEntity> gameInfos);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<List<GameInfoEntity>>> queryGameInfoDetail(int matchMode, int maxType);
        Flowable<List<GameInfoEntity>> transformGameInfoList(List<GameInfoEntity> items);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        public abstract void queryGameInfo(int matchMode, int maxType, Context context, MaterialDialog dialog);
        public abstract void _transformGameInfoList(List<GameInfoEntity> items);
    }
}
