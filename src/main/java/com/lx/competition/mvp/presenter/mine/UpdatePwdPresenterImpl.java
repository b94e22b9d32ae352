/*
 * Drives a password-reset screen by requesting a verification code, submitting code, mobile and
 * new password through the model's doRegister call, saving the returned login locally and loading
 * the user's personal info. Each request is an Rx stream composed with RxSchedulers.io_main and
 * added to mRxManager, so the manager holds every running subscription. Results reach mViewMeta
 * through callbacks, and server failure messages are shown as toasts.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.alias.RegisterStatus;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.db.service.UserDBService;
import com.lx.competition.entity.Status;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.UpdatePwdContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.DisposableSubscriber;

import org.reactivestreams.Publisher;

public class UpdatePwdPresenterImpl extends UpdatePwdContract.Presenter {

    @Override
    public void getVerifyCode(MaterialDialog dialog, Context context, String mobile) {
        mRxManager.add(mModelMeta.getVerifyCode(mobile)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> baseEntity) {
                        // The response data is a JSON string parsed into Status. If Gson yields
                        // null, for example for a null or empty string, the method returns without
                        // notifying the view.
                        Status status = new Gson().fromJson(baseEntity.getData(), Status.class);
                        if (status == null) return;
                        mViewMeta.onVerifyCodeCallback(status);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> baseEntity) {
                        mViewMeta.showToast(baseEntity.getData());
                    }

                    @Override
                    public void _onError() {
                        // The base subscriber's own error handling runs first, and only then is
                        // the view told, so that it can react to the failed request.
                        super._onError();
                        mViewMeta.onVerifyCodeError();
                    }
                }));
    }

    @Override
    public void doRegister(MaterialDialog dialog, Context context, String verifyCode, String mobile, String password) {
        mRxManager.add(mModelMeta.doRegister(verifyCode, mobile, password)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> baseEntity) {
                        // The server's data string is forwarded together with PWD_UPDATE_SUCCESS,
                        // which tells the view which outcome this success is.
                        mViewMeta.onRegisterSuccess(baseEntity.getData(), RegisterStatus.PWD_UPDATE_SUCCESS);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> baseEntity) {
                        // When the server sends no message, the user sees the local
                        // verification-code error string instead of an empty toast.
                        if (TextUtils.isEmpty(baseEntity.getData())) {
                            mViewMeta.showToast(context.getString(R.string.hint_update_pwd_failed_verify_code_error));
                            return;
                        }
                        mViewMeta.showToast(baseEntity.getData());
                    }
                }));
    }

    @Override
    public void doDataSave(String phone_number, String token) {
        // Replace any stored user with the new one, then read it back from the database
        UserDBService.getInstance().getDao().deleteAll();
        // deleteAll above runs immediately on the calling thread, before this stream is
        // subscribed. The inserted row's Long result is ignored, and flatMap only serves to start
        // the read after the insert has emitted.
        mRxManager.add(LxDbHelper.getInstance().insertUserByRx(phone_number, token).flatMap(new Function<Long, Publisher<UserEntity>>() {
            @Override
            public Publisher<UserEntity> apply(Long aLong) throws Exception {
                return LxDbHelper.getInstance().getUserByRx();
            }
        }).compose(RxSchedulers.io_main()).subscribeWith(new DisposableSubscriber<UserEntity>() {
            @Override
            public void onNext(UserEntity userEntity) {
                // The view receives each user the read emits, which after the delete and insert
                // should be the one just stored.
                mViewMeta.onSavedComplete(userEntity);
            }

            @Override
            public void onError(Throwable t) {
                mViewMeta.onUserInfoFailed();
            }

            // Completion needs no action because the view is notified from onNext and onError.
            @Override
            public void onComplete() {

            }
        }));

    }

    @Override
    public void getPersonalInfo(Context context, MaterialDialog materialDialog) {
        // The local database is read first. The network call with the application's token is used
        // only if that read completes without emitting anything.
        mRxManager.add(mModelMeta.readUserInfoFromDb()
                .switchIfEmpty(mModelMeta.getPersonalInfo(LXApplication.getInstance().getToken()))
                .doOnNext(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> baseEntity) throws Exception {
                        // The info is written back to the database only for responses whose code
                        // matches ApiAlias.SUCCESS, compared case-insensitively. This applies to
                        // both cached and fetched entities.
                        if (!baseEntity.getCode().equalsIgnoreCase(ApiAlias.SUCCESS)) return;
                        UserInfoEntity userInfoEntity = baseEntity.getData();
                        LxDbHelper.getInstance().refreshUserInfo(userInfoEntity);
                    }
                })
                .compose(RxSchedulers.<BaseEntity<UserInfoEntity>>io_main())
                .subscribeWith(new LxBaseSubscriber<UserInfoEntity>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<UserInfoEntity> baseEntity) {
                        // A successful response can still carry null data, and this is reported to
                        // the view as a failed lookup.
                        if (baseEntity.getData() == null) {
                            mViewMeta.showToast(context.getString(R.string.txt_get_info_failed));
                            mViewMeta.onUserInfoFailed();
                            return;
                        }
                        UserInfoEntity userInfoEntity = baseEntity.getData();
                        if (userInfoEntity != null) {
                            mViewMeta.onUserInfoCallback(userInfoEntity);
                        } else {
                            mViewMeta.showToast(context.getString(R.string.txt_get_info_failed));
                            mViewMeta.onUserInfoFailed();
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<UserInfoEntity> baseEntity) {
                        // A server-reported failure is only logged and signalled to the view, and
                        // no toast is shown.
                        LogUtils.i("Get User Info failed" + baseEntity.toString());
                        mViewMeta.onUserInfoFailed();
                    }

                    @Override
                    public void _handleError(LxException e) {
                        // The base class handles the LxException first, and then the view receives
                        // the same failure callback as in the other failure paths.
                        super._handleError(e);
                        mViewMeta.onUserInfoFailed();
                    }
                }));
    }
}
