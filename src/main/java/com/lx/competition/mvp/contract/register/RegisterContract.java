/*
 * Lays out the registration flow between Model, View and Presenter. The steps are to request a
 * verification code for a phone, register with phone, password and code, and then fetch personal
 * info by token. The Model also offers a local read of user info. The View has a success and a
 * failure callback for the code and user-info steps, and separate hooks for registration success
 * and for a finished save.
 */
package com.lx.competition.mvp.contract.register;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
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

/**
 * @描述 功能描述: 注册
 */
public interface RegisterContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        Flowable<BaseEntity<String>> getVerifyCode(String phone);

        Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb();

        /**
         * Registration yields only a String in its wrapper, so the user's details come from a
         * separate getPersonalInfo call that needs a token.
         */
        Flowable<BaseEntity<String>>  doRegister(String phone, String password, String verifyCode);

        Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token);
    }

    @ViewAnnotation
    interface View extends BaseView{
        void onVerifyCodeCallback(Status result);

        void onVerifyCodeError();

        void onUserInfoCallback(UserInfoEntity userInfoEntity);

        void onUserInfoFailed();

        void onRegisterSuccess(String password, RegisterStatus register_success);

        void onSavedComplete(UserEntity userEntity);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View>{

        public abstract void getVerifyCode(MaterialDialog mDialog, Context mContext, String phone);

        public abstract void getPersonalInfo(final Context mContext, final MaterialDialog mDialog);

        public abstract void doRegister(final MaterialDialog mDialog, final Context mContext, final String phone, final String password, final String verifyCode);

        /**
         * doDataSave takes the phone and password with no dialog or Context, and its result
         * reaches the View as a UserEntity through onSavedComplete.
         */
        public abstract void doDataSave(String phone, String password);

        @Override
        public void onStart() {

        }
    }
}
