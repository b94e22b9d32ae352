/*
 * Declares the model, view and presenter roles for a password change screen that also handles
 * registration, with each model call returned as a Flowable. The screen calls the presenter and
 * passes a Context and a MaterialDialog. The presenter asks the model for a verification code,
 * submits phone, code and new password, and loads the profile from the server or the local
 * database. Results come back through the view callbacks: a RegisterStatus on success, a separate
 * callback for a rejected code, and profile and save notices.
 */
package com.lx.competition.mvp.contract.mine;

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
 * Groups the three roles so the screen and its presenter share one set of types.
 */
public interface UpdatePwdContract {
    /**
     * Every method returns a Flowable of BaseEntity, so callers unwrap the same envelope.
     * readUserInfoFromDb uses that wrapper for local data as well, so the presenter can handle
     * both sources alike.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取个人信息
         *
         * @param userId
         * @return
         */
        Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String userId);

        /**
         * 获取验证码
         *
         * @param phone
         * @return
         */
        Flowable<BaseEntity<String>> getVerifyCode(String phone);

        /**
         * 执行注册/修改密码
         *
         * @param phone
         * @param verifyCode
         * @param pwd
         * @return
         */
        Flowable<BaseEntity<String>> doRegister(String phone, String verifyCode, String pwd);

        /**
         * 读取本地用户信息
         *
         * @return
         */
        Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb();
    }

    /**
     * Outcomes are split across callbacks. onVerifyCodeError is kept apart from
     * onVerifyCodeCallback, and onRegisterSuccess carries a RegisterStatus next to the user id so
     * the view can branch on it.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 个人信息失败
         */
        void onUserInfoFailed();

        /**
         * 数据保存完成
         *
         * @param userInfo
         */
        void onSavedComplete(UserEntity userInfo);

        /**
         * 个人信息回调
         *
         * @param user
         */
        void onUserInfoCallback(UserInfoEntity user);

        /**
         * 获取验证码
         *
         * @param status
         */
        void onVerifyCodeCallback(Status status);

        /**
         * 验证码错误
         */
        void onVerifyCodeError();

        /**
         * 注册回调
         *
         * @param userId
         */
        void onRegisterSuccess(String userId, RegisterStatus registerStatus);
    }

    // Presenter
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * The body is empty, so this presenter sends no request when it starts. The screen has to
         * call getPersonalInfo, getVerifyCode or doRegister itself.
         */
        @Override
        public void onStart() {
        }

        /**
         * 获取个人信息
         */
        public abstract void getPersonalInfo(Context context, MaterialDialog alert);

        /**
         * 获取验证码
         *
         * @param phone
         */
        public abstract void getVerifyCode(MaterialDialog alert, Context context, String phone);

        /**
         * 执行注册
         *
         * @param phone
         * @param verifyCode
         * @param pwd
         */
        public abstract void doRegister(MaterialDialog alert, Context context, String phone, String verifyCode, String pwd);

        /**
         * 数据保存
         *
         * @param token
         * @param refreshToken
         */
        public abstract void doDataSave(String token, String refreshToken);

    }
}
