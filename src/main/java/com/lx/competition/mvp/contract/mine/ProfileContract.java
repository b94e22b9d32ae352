/*
 * Declares the contract for the profile editing screen, which loads match tabs, the country list
 * and personal info, uploads an avatar and saves the edited profile. Model methods return
 * Flowables of BaseEntity-wrapped results. Depending on the request, the View gets the wrapped
 * entity, the bare payload or a no-argument signal. Personal info has two parallel paths, a first
 * fetch and a re-fetch, each with its own Presenter save method and its own pair of View
 * callbacks, so a result can be routed to the path that requested it.
 */
package com.lx.competition.mvp.contract.mine;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public interface ProfileContract {

    /**
     * Error callbacks differ in shape: country and upload failures carry an int code, user info
     * and match tab failures carry nothing, and saving has no error callback.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 回调国籍列表
         */
        void onCountryListCallback(List<CountryEntity> countries);

        /**
         * 回调获取国籍列表错误返回
         */
        void onCountryListErrorCallback(int code);

        /**
         * 回调上传头像
         */
        void onUploadCallback(BaseEntity<UploadEntity> entity);

        /**
         * 回调上传头像错误状态
         */
        void onUploadErrorCallback(int code);

        /**
         * 回调保存用户信息
         */
        void onSaveUserCallback(BaseEntity<String> entity);

        /**
         * 回调获取个人信息
         */
        void onUserInfoCallback(UserInfoEntity userInfo);

        /**
         * 回调获取个人信息错误
         */
        void onUserInfoFailed();

        /**
         * 回调重新获取个人信息
         */
        void onUserInfoReGetCallback(UserInfoEntity userInfo);

        /**
         * 回调获取个人信息失败
         */
        void onUserInfoReGetFailed();

        /**
         * 回调保存用户信息
         */
        void onUserInfoSaveComplete();

        /**
         * 回调获取赛事标签页
         */
        void onMatchTabListCallback(List<MatchTabEntity> matchTabList);

        /**
         * 回调获取赛事标签页失败
         */
        void onMatchTabListError();
    }

    /**
     * doSaveUserInfo takes thirteen values ending with signature and the match tab list, and no
     * user id. queryCountryList here takes no argument.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取赛事标签页
         */
        Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList();

        /**
         * 查询国籍列表
         */
        Flowable<BaseEntity<List<CountryEntity>>>  queryCountryList();

        /**
         * 上传头像
         */
        Flowable<BaseEntity<UploadEntity>> uploadFile(String userId, MultipartBody.Part body);

        /**
         * 保存用户基本信息
         */
        Flowable<BaseEntity<String>> doSaveUserInfo(String nickName, String gender, String birthday,
                                                           String countryName, String region, String city, String street,
                                                           String email, String phone, String wechat, String name,
                                                           String signature, List<MatchTabEntity> matchTabList);

        /**
         * 获取个人信息
         */
        Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String userId);

        /**
         * 重新获取个人信息
         */
        Flowable<BaseEntity<UserInfoEntity>> reGetPersonalInfo(String userId);
    }

    /**
     * uploadFile takes a File while the Model takes a MultipartBody.Part, so the file must become
     * an OkHttp multipart part before the Model call. doSaveUserInfo has no signature parameter,
     * though the Model's version ends with one. saveUserInfo and reSaveUserInfo take no Context
     * and return nothing; onUserInfoSaveComplete is the only matching View signal.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 获取赛事标签页
         */
        public abstract void queryMatchTabList(Context context, List<UserInfoEntity.MapBean.GameListBean> gameVo);

        /**
         * 查询国籍列表
         */
        public abstract void queryCountryList(Context context);

        /**
         * 上传头像
         */
        public abstract void uploadFile(Context context, MaterialDialog dialog, String userId, File file);

        /**
         * 保存到本地
         */
        public abstract void saveUserInfo(UserInfoEntity result);

        /**
         * 重新保存到本地
         */
        public abstract void reSaveUserInfo(UserInfoEntity result);

        /**
         * 保存用户基本信息
         */
        public abstract void doSaveUserInfo(Context context, MaterialDialog dialog, String nickName, String gender,
                                            String birthday, String countryName, String region, String city,
                                            String street, String email, String phone, String wechat, String name,
                                            List<MatchTabEntity> matchTabList);

        /**
         * 获取个人信息
         */
        public abstract void getPersonalInfo(Context context, MaterialDialog dialog);

        /**
         * 重新获取个人信息
         */
        public abstract void reGetPersonalInfo(Context context, MaterialDialog dialog);
    }

}
