/*
 * Declares the invite-code check for a match. The Presenter takes the code and a MaterialDialog,
 * the Model sends a match id with the code and returns a Flowable of InviteCodeEntity, and the
 * View is told of failure or success.
 */
package com.lx.competition.mvp.contract.match.v3;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.InviteCodeEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface InviteCodeContract {

    /**
     * onValidateSuccess also receives the invite code string, so the View gets back the code that
     * was checked along with the result.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 验证失败回调
         */
        void onValidateFail(BaseEntity<InviteCodeEntity> entity);

        /**
         * 验证成功回调
         */
        void onValidateSuccess(BaseEntity<InviteCodeEntity> entity, String inviteCode);
    }

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 赛事验证
         */
        Flowable<BaseEntity<InviteCodeEntity>> queryInviteCode(String matchId, String inviteCode);
    }

    /**
     * queryInviteCode has no match id parameter, while the Model query needs one alongside the
     * code.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 赛事验证
         */
        public abstract void queryInviteCode(Context context, MaterialDialog dialog, String inviteCode);
    }

}
