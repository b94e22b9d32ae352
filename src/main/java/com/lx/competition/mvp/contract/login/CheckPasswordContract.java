/*
 * Declares the password-login step. The Presenter checks a phone number and password, saves a
 * token with the phone number, and fetches personal info, reporting each result through View
 * callbacks. The Model offers the login check, a token-based profile query, and
 * readUserInfoFromDb, which emits the same BaseEntity<UserInfoEntity> type.
 */
package com.lx.competition.mvp.contract.login;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface CheckPasswordContract {
    @ViewAnnotation
    interface CheckPwdView extends BaseView {
        void onCheckPwdCallback(BaseEntity<String> stringBaseEntity);

        /**
         * doDataSave returns nothing, so the finished save reaches the View here as a UserEntity.
         */
        void onSavedComplete(UserEntity entity);

        void onUserInfoCallback(UserInfoEntity entity);

        /**
         * The failure callback carries no data.
         */
        void onUserInfoFailed();
    }

    @ModelAnnotation
    interface CheckPwdModel extends BaseModel{
        Flowable<BaseEntity<String>> validatePwdAndLogin(String phoneNum, String password);

        Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb();

        Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token);
    }

    @PresenterAnnotation
    abstract class CheckPwdPresenter extends BasePresenter<CheckPwdModel, CheckPwdView> {
        @Override
        public void onStart() {

        }

        public abstract void doCheckPwdAndLogin(Context context, MaterialDialog loadDialog, String phoneNum, String password);

        public abstract void doDataSave(String token, String phoneNum);

        /**
         * Unlike Model.getPersonalInfo, this takes no token, so the implementation has to get one
         * from elsewhere.
         */
        public abstract void getPersonalInfo(Context context, MaterialDialog loadDialog);
    }
}
