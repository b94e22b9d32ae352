/*
 * Defines binding a game role or updating an existing one. The Presenter's two methods take a
 * Context, a MaterialDialog and the role fields, and pair with the Model's bindGameRole and
 * updateGameRole. Each outcome has its own success or error callback on the View. The LoL and WZRY
 * bind contracts extend this View.
 */
package com.lx.competition.mvp.contract.game.bind;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface BindRoleContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        /**
         * Takes a code that the presenter methods never receive, so the presenter has to produce
         * it before calling.
         */
        Flowable<BaseEntity<String>> bindGameRole(String gameId, String area, String ulr, String serviceId,
                                                  String nickname, String code);

        Flowable<BaseEntity<String>> updateGameRole(String updateGameId, String area, String ulr, String serviceId,
                                                    String nickname, String code);
    }

    @ViewAnnotation
    interface View extends BaseView{
        /**
         * Success and error each get one callback per operation, four in all, so the View can tell
         * a failed bind from a failed update.
         */
        void onBindGameRoleCallback(BaseEntity<String> baseEntity);
        void onBindGameRoleErrorCallback(BaseEntity<String> baseEntity);
        void onUpdateGameRoleCallback(BaseEntity<String> baseEntity);
        void onUpdateGameRoleErrorCallback(BaseEntity<String> baseEntity);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model,View>{

        @Override
        public void onStart() {

        }

        public abstract void _bindGameRole(Context context, MaterialDialog dialog, String gameId, String area, String ulr, String serviceId,String nickname);
        public abstract void _updateGameRole(Context context, MaterialDialog dialog, String updateGameId, String area, String ulr, String serviceId,String nickname);
    }

}
