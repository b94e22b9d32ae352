/*
 * Sets out nickname binding for a game. The Presenter receives the nickname details along with a
 * Context and a MaterialDialog, works with the Model's bindNickName, and reports success or
 * failure to the View. A separate queryGameType path gets a GameType from the Model and tells the
 * View whether binding is allowed.
 */
package com.lx.competition.mvp.contract.game;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface GameNickNameContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        /**
         * Takes a code argument that the presenter's bindNickName lacks, so a presenter
         * implementation must supply it itself.
         */
        Flowable<BaseEntity<String>> bindNickName(String gameId, String area, String ulr, String serviceId,
                                                  String nickname, String code,
                                                  List<MatchTabEntity> matchTabEntityList);
        Flowable<GameType> queryGameType(String gameId);
    }

    @ViewAnnotation
    interface View extends BaseView {
        void onBindNickNameCallback(BaseEntity<String> baseEntity);
        /**
         * Besides the response entity, receives a separate int code describing the failure.
         */
        void onBindNickNameErrorCallback(BaseEntity<String> baseEntity,int code);
        /**
         * The Model yields only a GameType, so the presenter supplies canBind alongside it when
         * calling back.
         */
        void onQueryGameTypeCallback(GameType gameType,boolean canBind);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model,View> {

        @Override
        public void onStart() {

        }
        public abstract void bindNickName(Context context, MaterialDialog dialog,String gameId, String area, String url, String serviceId,String nickname,
                                          List<MatchTabEntity> matchTabEntityList);
        public abstract void queryGameType(String gameId);
    }
}
