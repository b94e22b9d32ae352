/*
 * Sends a local file to the model as one part of a multipart upload and hands the response to
 * CreateTeam1PresenterImpl$1.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.team.CreateTeam1Contract;
import com.lx.competition.util.LogUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateTeam1PresenterImpl extends CreateTeam1Contract.Presenter {
    /**
     * The body is always labelled image/jpeg, whatever the file holds. The form field is named
     * "file" and carries the file's own name as the filename, so a file logo.jpg is sent under
     * field "file" with filename logo.jpg.
     */
    @Override
    public void uploadFile(Context context, MaterialDialog mDialog, String token, File file) {
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);

        LogUtils.i("file name->" + file.getName());
        // MultipartBody.Part 的 partName 为 file
        MultipartBody.Part requestFilePart = MultipartBody.Part.createFormData("file", file.getName(), requestFileBody);

        // The caller supplies the token and the dialog, and the subscription joins mRxManager like
        // the presenter's other requests.
        mRxManager.add(mModelMeta.uploadFile(token, requestFilePart)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new CreateTeam1PresenterImpl$1(this, context, true, mDialog))
        );
    }
}
