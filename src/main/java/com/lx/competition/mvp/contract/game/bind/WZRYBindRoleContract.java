/*
 * Role binding for WZRY adds nothing to BindRoleContract. The Model repeats the same bindGameRole
 * and updateGameRole, and the Presenter the same two methods. The View has only the callbacks it
 * inherits.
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

import io.reactivex.Flowable;

public interface WZRYBindRoleContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        Flowable<BaseEntity<String>> bindGameRole(String gameId, String area, String ulr, String serviceId,
                                                  String nickname, String code);

        Flowable<BaseEntity<String>> updateGameRole(String updateGameId, String area, String ulr, String serviceId,
                                                    String nickname, String code);
    }

    @ViewAnnotation
    interface View extends BindRoleContract.View{

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model,View> {

        @Override
        public void onStart() {

        }
        /**
         * As in BindRoleContract, no code argument is taken here, although the Model's methods
         * need one.
         */
        public abstract void _bindGameRole(Context context, MaterialDialog dialog, String gameId, String area, String ulr, String serviceId,String nickname);
        public abstract void _updateGameRole(Context context, MaterialDialog dialog, String updateGameId, String area, String ulr, String serviceId,String nickname);
    }
}
