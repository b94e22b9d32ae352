/*
 * Extends role binding with an area lookup. Besides binding or updating a role, the Presenter can
 * load a LOLArea list through queryLoLArea. The View inherits the four bind and update callbacks
 * from BindRoleContract.View and adds two more for the area query.
 */
package com.lx.competition.mvp.contract.game.bind;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.game.LOLArea;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import io.reactivex.Flowable;

import java.util.List;

public interface LoLBindRoleContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        Flowable<BaseEntity<List<LOLArea>>> queryLolArea();
        Flowable<BaseEntity<String>> bindGameRole(String gameId, String area, String ulr, String serviceId,
                                                  String nickname, String code);

        Flowable<BaseEntity<String>> updateGameRole(String updateGameId, String area, String ulr, String serviceId,
                                                    String nickname, String code);
    }

    @ViewAnnotation
    interface View extends BindRoleContract.View{
        void onQueryAreaCallback(BaseEntity<List<LOLArea>> baseEntity);
        void onQueryAreaErrorCallback(BaseEntity<List<LOLArea>> baseEntity);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model,View> {

        @Override
        public void onStart() {

        }
        /**
         * Takes a Context even though the Model's queryLolArea takes none.
         */
        public abstract void queryLoLArea(Context context);
        public abstract void _bindGameRole(Context context, MaterialDialog dialog, String gameId, String area, String ulr, String serviceId,String nickname);
        public abstract void _updateGameRole(Context context, MaterialDialog dialog, String updateGameId, String area, String ulr, String serviceId,String nickname);
    }
}
