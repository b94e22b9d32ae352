/*
 * Declares the contract for app start-up information: checking for a newer app version, loading
 * the splash advertisement, and fetching or saving the user's basic profile. Each model call
 * returns a Flowable, mostly of BaseEntity, while the presenter methods take the Context and the
 * progress dialog that the model does not. The type and checkResult integers given to
 * getPersonalInfo also appear in the onUserInfoCallback and onSavedComplete signatures, so a
 * result can carry the same two values back to the view.
 */
package com.lx.competition.mvp.contract.update;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.adv.AdvEntity;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.update.UpdateEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

/**
 * Description : 基本信息
 */
public interface AppInfoContract {

    @ViewAnnotation
    interface View extends BaseView {
        // app版本信息
        void onQueryAppVersionCallback(BaseEntity<UpdateEntity> baseEntity);
        /**
         * Receives the whole response object rather than a bare status code, so the failure keeps
         * the same shape as the success callback above it.
         */
        void onQueryAppVersionErrorCallback(BaseEntity<UpdateEntity> baseEntity);
        // 获取广告内容
        void onAdvInfoCallback(BaseEntity<AdvEntity> baseEntity);
        // 获取个人基础信息成功
        void onUserInfoCallback(UserInfoEntity userInfoEntity, int type, int checkResult);
        // 获取个人基础信息失败
        void onUserInfoFailed();
        // 信息保存成功的回调
        void onSavedComplete(UserEntity userEntity, int type, int checkResult);
    }

    /**
     * Two model methods produce the same UserInfoEntity. getPersonalInfo requests it with a token,
     * while readUserInfoFromDb takes no argument and reads the stored copy.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        // 查询版本信息
        Flowable<BaseEntity<UpdateEntity>> queryAppVersionInfo(int versionCode, int platform);
        // 获取基础信息
        Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token);
        // 查询广告
        Flowable<BaseEntity<AdvEntity>> queryAdvInfo();
        // 从数据库读取用户信息
        Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb();
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<AppInfoContract.Model, AppInfoContract.View> {

        /**
         * Nothing runs when this presenter starts, so every query here depends on an explicit call
         * from the view side.
         */
        @Override
        public void onStart() {

        }

        // 查询版本信息
        public abstract void queryAppVersionInfo(Context context, int versionCode, int platform);

        // 查询开屏广告的内容
        public abstract void queryAdvInfo(Context context);

        // 获取基础信息
        public abstract void getPersonalInfo(Context context, MaterialDialog progressDialog, int type, int checkResult);

        // 保存用户信息
        public abstract void doDataSave(String id, String token, int versionCode, int type);

    }
}
