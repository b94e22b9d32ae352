/*
 * Uploads an image file and submits match scores, reporting each outcome to the view through
 * mViewMeta. uploadFile wraps the file as a multipart part and sends it with a token supplied by
 * the caller. submitResult instead reads the token from LXApplication and forwards the image id
 * and the score strings. Both subscribe through LxBaseProgressSubscriber with the given dialog and
 * register the subscription with mRxManager. The two calls are independent here, so any ordering
 * between them is left to the view.
 */
package com.lx.competition.mvp.presenter.match.invite;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.invite.SubmitResultContract;
import com.lx.competition.util.LogUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitResultPresenterImpl extends SubmitResultContract.Presenter{
    @Override
    public void uploadFile(Context context, MaterialDialog materialDialog, String token,File file) {
          // The body is always labelled image/jpeg whatever the file holds. For example, a file
          // named shot.png is still sent as image/jpeg.
          RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);


                String name = file.getName();
                LogUtils.i("file name->"+name);

                // MultipartBody.Part is used to send also the actual file name
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                // The part sits in the form field "file" and keeps the file's own name. The token
                // argument is used as given rather than read from LXApplication.
                mRxManager.add(  mModelMeta.uploadFile(token, body)
                        .compose(RxSchedulers.<BaseEntity<UploadEntity>>io_main())
                        .subscribeWith(new LxBaseProgressSubscriber<UploadEntity>(context, true, materialDialog) {
                            @Override
                            public void _handleSuccess(BaseEntity<UploadEntity> stringBaseEntity) {
                                LogUtils.i("~~"+stringBaseEntity.getCode());
                                // A successful response with no data is still reported as
                                // CODE_REQUEST_FAILED. So onUploadCallback is reached only when
                                // getData() is non-null.
                                if (stringBaseEntity.getData() == null){
                                    mViewMeta.onUploadErrorCallback(CODE_REQUEST_FAILED);

                                    return;
                                }
                                mViewMeta.onUploadCallback(stringBaseEntity);
                            }
                            @Override
                            public void _handleFailure(BaseEntity<UploadEntity> stringBaseEntity) {
                                LogUtils.i("~~"+stringBaseEntity.getCode());
                                // A failure response is reduced to the code alone. The view
                                // receives no entity here, unlike in submitResult.
                                mViewMeta.onUploadErrorCallback(CODE_REQUEST_FAILED);
                            }
                            @Override
                            public void _handleError(LxException e) {
                                // After the superclass handling, this path only writes a log line.
                                super._handleError(e);
                                LogUtils.i("~~");
                            }
                        }));





    }

    @Override
    public void submitResult(Context context, MaterialDialog materialDialog,boolean isChallenge,int crex, String imgId, String totalScore, String scoreA, String scoreB) {

        // isChallenge goes to the model call and is also passed unchanged to every view callback,
        // so the view knows which kind of submission finished. The score values are forwarded as
        // strings without parsing.
        mRxManager.add( mModelMeta.submitResult(isChallenge,LXApplication.getInstance().getToken(),
                crex,imgId,totalScore,scoreA,scoreB)
                .compose(RxSchedulers. <BaseEntity<String> >io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String> (context, true,materialDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> inviteEntityBaseEntity) {
                       mViewMeta.onSubmitResultCallback(inviteEntityBaseEntity,isChallenge);
                    }
                    @Override
                    public void _handleFailure(BaseEntity<String> inviteEntityBaseEntity) {
                        // CODE_REQUEST_FAILED comes with the returned entity, while the error path
                        // below sends CODE_REQUEST_ERROR with null.
                        mViewMeta.onSubmitResultErrorCallback(inviteEntityBaseEntity,CODE_REQUEST_FAILED,isChallenge);
                    }
                    @Override
                    public void _handleError(LxException e) {
                        super._handleError(e);
                        mViewMeta.onSubmitResultErrorCallback(null, CODE_REQUEST_ERROR,isChallenge);
                    }
                }));




    }
}
