/*
 * Declares the verification-code and registration step. The Presenter requests a code for a phone
 * number, registers with the phone number, code and token, fetches personal info, and saves a
 * token with the phone number. Each result comes back through a View callback.
 */
package com.lx.competition.mvp.contract.login;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.alias.RegisterStatus;
import com.lx.competition.entity.Status;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface SetPwdContract {

    abstract class SetPwdPresenter extends BasePresenter<SetPwdModel, SetPwdView> {
        @Override
        public void onStart() {

        }

        public abstract void getVerifyCode(MaterialDialog loadDialog, Context context, String phoneNum);

        /**
         * The phone number, code and token are passed straight through to Model.doRegister, with
         * the dialog and Context kept at the Presenter level.
         */
        public abstract void doRegister(MaterialDialog loadDialog, Context context, String phoneNum, String verifyCode, String token);

        /**
         * As in CheckPwdPresenter, no token is passed here, although Model.getPersonalInfo needs
         * one.
         */
        public abstract void getPersonalInfo(Context context, MaterialDialog loadDialog);

        public abstract void doDataSave(String token,String phoneNum);
    }

    @ModelAnnotation
    interface SetPwdModel extends BaseModel {
        Flowable<BaseEntity<String>> getVerifyCode(String phoneNum);

        Flowable<BaseEntity<String>> doRegister(String phoneNum, String verifyCode, String token);

        Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb();

        Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token);
    }

    @ViewAnnotation
    interface SetPwdView extends BaseView {

        /**
         * A successful code request is reported as a Status rather than the BaseEntity<String>
         * that Model.getVerifyCode emits.
         */
        void onVerifyCodeCallback(Status status);

        /**
         * The error callback carries no data.
         */
        void onVerifyCodeError();

        /**
         * Reports the phone number and a RegisterStatus, not the String entity that
         * Model.doRegister emits.
         */
        void onRegisterSuccess(String phoneNum, RegisterStatus registerStatus);

        void onUserInfoCallback(UserInfoEntity entity);

        void onUserInfoFailed();

        void onSavedComplete(UserEntity entity);
    }
}
