/*
 * Declares the phone-number check. The Model reports a number's state as BaseEntity<Integer> and
 * runs a logout that emits a Boolean. The View can be told of the raw result, a validation hint,
 * an invalid token, or a move to registration or to password setting; the last two also carry a
 * CheckPNumStatus.
 */
package com.lx.competition.mvp.contract.login;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.alias.CheckPNumStatus;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface CheckPhoneNumContract {

    @ViewAnnotation
    interface CheckPhoneNumView extends BaseView {
        void onCheckPhoneNumberCallback(BaseEntity<Integer> baseEntity);

        /**
         * Receives a plain message string rather than an entity.
         */
        void onValidateFailedHint(String message);

        void onTokenInvalid();

        /**
         * The registration and password-setting callbacks share one signature and differ only in
         * name.
         */
        void onCheckToRegister(BaseEntity<Integer> baseEntity, CheckPNumStatus checkPNumStatus);

        void onCheckToSetPassword(BaseEntity<Integer> baseEntity, CheckPNumStatus checkPNumStatus);
    }

    @ModelAnnotation
    interface CheckPhoneNumModel extends BaseModel{
        Flowable<BaseEntity<Integer>> checkPhoneNumberState(String phoneNum);

        Flowable<Boolean> doLoginOut();
    }

    @PresenterAnnotation
    abstract class CheckPhoneNumPresenter extends BasePresenter<CheckPhoneNumModel, CheckPhoneNumView>{
        @Override
        public void onStart() {

        }

        /**
         * Takes the dialog before the Context, the reverse of CheckPwdPresenter's parameter order.
         */
        public abstract void checkPhoneNumber(MaterialDialog loadDialog, Context context, String phoneNum);

        /**
         * Takes no arguments and returns nothing, so any outcome reaches the View through a
         * callback such as onTokenInvalid.
         */
        public abstract void doTokenInvalid();
    }
}
