/*
 * Uploads a file during team creation. The Presenter receives a java.io.File, but the Model
 * expects an OkHttp MultipartBody.Part, so the implementation must wrap the file into a multipart
 * part before calling uploadFile. The View receives the full BaseEntity<UploadEntity> on success
 * and only an int error code on failure.
 */
package com.lx.competition.mvp.contract.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.io.File;

import okhttp3.MultipartBody;

public interface CreateTeam1Contract {

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 上传文件
         *
         * @param userId:用户id
         * @param body:请求体
         */
        Flowable<BaseEntity<UploadEntity>> uploadFile(String userId, MultipartBody.Part body);

    }

    /**
     * On error no reply entity reaches the View, only the code.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 上传回调
         *
         * @param entity:实体
         */
        void onUploadCallback(BaseEntity<UploadEntity> entity);

        /**
         * 上传错误回调
         *
         * @param errno:错误码
         */
        void onUploadErrorCallback(int errno);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Nothing runs on start; the upload begins only when uploadFile is called with the
         * caller's loading dialog.
         */
        @Override
        public void onStart() {
        }

        /**
         * @param context:上下文
         * @param loading:加载动画
         * @param userId:用户id
         * @param file:文件
         */
        public abstract void uploadFile(Context context, MaterialDialog loading, String userId, File file);

    }

}
