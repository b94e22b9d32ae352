/*
 * Presenter for the password login step, made of three separate requests that the view starts.
 * doCheckPwdAndLogin validates phone and password and hands the answer to the view. doDataSave
 * replaces the locally stored user with one built from the phone number and token, reads it back
 * and gives it to the view. getPersonalInfo loads the profile from the local database, falls back
 * to the server when none is cached, and writes any successful answer back to the database. It
 * takes the token from LXApplication, so the app must already hold the session token. Every chain
 * switches threads with RxSchedulers.io_main and is registered with mRxManager.
 */
package com.lx.competition.mvp.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.db.service.UserDBService;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.login.CheckPasswordContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.DisposableSubscriber;

import org.reactivestreams.Publisher;

/**
 * 密码登录: checks the password, saves the session, then reads the profile.
 */
public class CheckPwdLoginPresenterImpl extends CheckPasswordContract.CheckPwdPresenter {

    @Override
    public void doCheckPwdAndLogin(Context context, MaterialDialog dialog, String phoneNumber, String password) {
        // The answer carries a String in data. On success the whole entity goes to the view
        // unchanged, and the view decides what happens next.
        mRxManager.add(mModelMeta.validatePwdAndLogin(phoneNumber, password)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> baseEntity) {
                        mViewMeta.onCheckPwdCallback(baseEntity);
                    }

                    // TextUtils.isEmpty treats null and "" alike, so an answer with null data and
                    // msg "timeout" shows "timeout", while any non-empty data is shown instead of
                    // msg.
                    @Override
                    public void _handleFailure(BaseEntity<String> baseEntity) {
                        // the server puts the reason (wrong password...) into data.
                        mViewMeta.showToast(TextUtils.isEmpty(baseEntity.getData()) ? baseEntity.getMsg() : baseEntity.getData());
                    }
                }));
    }

    /**
     * The wipe runs immediately on the calling thread, before the insert chain is even built, so
     * the table is already empty even if the insert later fails.
     */
    @Override
    public void doDataSave(String phoneNumber, String token) {
        // Only one user is stored locally, so clear the old ones first
        UserDBService.getInstance().getDao().deleteAll();
        // The inserted row id is ignored: the insert only triggers the read-back, so the view
        // receives the user as the database holds it rather than as it was passed in.
        mRxManager.add(LxDbHelper.getInstance().insertUserByRx(phoneNumber, token).flatMap(new Function<Long, Publisher<UserEntity>>() {
            @Override
            public Publisher<UserEntity> apply(Long id) throws Exception {
                return LxDbHelper.getInstance().getUserByRx();
            }
        }).compose(RxSchedulers.<UserEntity>io_main()).subscribeWith(new DisposableSubscriber<UserEntity>() {
            @Override
            public void onNext(UserEntity userEntity) {
                mViewMeta.onSavedComplete(userEntity);
            }

            @Override
            public void onError(Throwable t) {
                // Any failure in the insert or the read-back lands here: a toast, then
                // onUserInfoFailed, and onSavedComplete is never called.
                LogUtils.i("Save user failed" + t.toString());
                mViewMeta.showToast(LXApplication.getInstance().getString(R.string.txt_get_info_failed));
                mViewMeta.onUserInfoFailed();
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    @Override
    public void getPersonalInfo(final Context context, MaterialDialog dialog) {
        // Use the cached user info, falling back to the server when the database has none
        Flowable<BaseEntity<UserInfoEntity>> flowable = mModelMeta.readUserInfoFromDb()
                .switchIfEmpty(mModelMeta.getPersonalInfo(LXApplication.getInstance().getToken()))
                .doOnNext(new Consumer<BaseEntity<UserInfoEntity>>() {
                    // Runs for items from both sources, so a successful cached answer is also
                    // written back. A non-success code skips the write but still reaches the
                    // subscriber.
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> baseEntity) throws Exception {
                        if (baseEntity.getCode().equalsIgnoreCase(ApiAlias.SUCCESS)) {
                            LxDbHelper.getInstance().refreshUserInfo(baseEntity.getData());
                        }
                    }
                });
        mRxManager.add(flowable.compose(RxSchedulers.<BaseEntity<UserInfoEntity>>io_main())
                .subscribeWith(new LxBaseSubscriber<UserInfoEntity>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<UserInfoEntity> baseEntity) {
                        // A success answer with null data is treated as a failure: a toast plus
                        // onUserInfoFailed, and onUserInfoCallback is skipped.
                        if (baseEntity.getData() == null) {
                            mViewMeta.showToast(context.getString(R.string.txt_get_info_failed));
                            mViewMeta.onUserInfoFailed();
                            return;
                        }
                        mViewMeta.onUserInfoCallback(baseEntity.getData());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<UserInfoEntity> baseEntity) {
                        // Logs the whole entity but shows no toast, unlike the null-data case
                        // above.
                        LogUtils.i("Get User Info failed" + baseEntity.toString());
                        mViewMeta.onUserInfoFailed();
                    }

                    @Override
                    public void _handleError(LxException e) {
                        // super runs first so the base subscriber's own error handling happens
                        // before the view is told. Each handler here that skips onUserInfoCallback
                        // ends in onUserInfoFailed.
                        super._handleError(e);
                        mViewMeta.onUserInfoFailed();
                    }
                }));
    }
}
