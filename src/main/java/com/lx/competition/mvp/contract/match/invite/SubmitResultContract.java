/*
 * Declares the contract for submitting a match result and uploading a file for a match. The
 * presenter takes the UI inputs plus a Context and MaterialDialog, and the Model exposes a result
 * submission and a multipart upload as RxJava Flowables. The View gets a success and an error
 * callback for each request, and both result callbacks carry the boolean result alongside the
 * response.
 */
package com.lx.competition.mvp.contract.match.invite;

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

public interface SubmitResultContract {

    @ViewAnnotation
    interface View extends BaseView {
        void onSubmitResultCallback(BaseEntity<String> entity, boolean result);

        void onSubmitResultErrorCallback(BaseEntity<String> error, int reason, boolean result);

        void onUploadCallback(BaseEntity<UploadEntity> entity);

        /**
         * The upload error gives only an int reason, with no response wrapper, unlike the result
         * error callback.
         */
        void onUploadErrorCallback(int reason);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        /**
         * These parameters differ from the presenter's submitResult, which takes a duration and
         * maxGrade instead of gradeMode, roomCount and extra.
         */
        Flowable<BaseEntity<String>> submitResult(boolean result, String gradeMode, int roomCount, String extra,
                                                  String opponent, String reason, String uploadResult);

        /**
         * Takes a prebuilt OkHttp MultipartBody.Part, while the presenter's uploadFile receives a
         * plain File, so turning the file into a part belongs in the presenter implementation.
         */
        Flowable<BaseEntity<UploadEntity>> uploadFile(String matchId, MultipartBody.Part part);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 提交结果
         */
        public abstract void submitResult(Context context, MaterialDialog dialog, boolean result, int duration,
                                          String maxGrade, String opponent, String reason, String uploadResult);

        /**
         * 上传文件
         */
        public abstract void uploadFile(Context context, MaterialDialog dialog, String matchId, File file);
    }
}
