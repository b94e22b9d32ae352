/*
 * Presenter for the phone number step of login. checkPhoneNumber asks the model for the number's
 * state through a progress subscriber that is given the dialog, and each success or failure answer
 * leads to one view callback: register, password login, set password, or a failure hint.
 * doTokenInvalid logs out through the model, and when the logout emits it installs an empty
 * UserEntity before telling the view. Both chains switch threads with RxSchedulers.io_main and are
 * registered with mRxManager.
 */
package com.lx.competition.mvp.presenter.login;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.alias.CheckPNumStatus;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.mvp.contract.login.CheckPhoneNumContract;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 手机号检测: the state of the number routes to register, password login or set-password.
 */
public class CheckPhoneNumberPresenterImpl extends CheckPhoneNumContract.CheckPhoneNumPresenter {

    @Override
    public void checkPhoneNumber(MaterialDialog dialog, Context context, String phoneNumber) {
        // The answer's data is an Integer status code, which CheckPNumStatus turns into the enum
        // switched on below.
        mRxManager.add(mModelMeta.checkPhoneNumberState(phoneNumber)
                .compose(RxSchedulers.<BaseEntity<Integer>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<Integer>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<Integer> baseEntity) {
                        // Statuses not listed in the cases below reach default, which shows the
                        // server's msg instead of taking any route.
                        CheckPNumStatus status = CheckPNumStatus._transferByCode(baseEntity.getData());
                        switch (status) {
                            // The register and set-password callbacks also receive the status,
                            // while the registered case passes only the entity.
                            case UN_REGISTERED:
                                mViewMeta.onCheckToRegister(baseEntity, status);
                                break;
                            case REGISTERED:
                                mViewMeta.onCheckPhoneNumberCallback(baseEntity);
                                break;
                            case UN_SET_PASSWORD:
                                mViewMeta.onCheckToSetPassword(baseEntity, status);
                                break;
                            default:
                                mViewMeta.onValidateFailedHint(baseEntity.getMsg());
                                break;
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<Integer> baseEntity) {
                        // A failed answer only shows msg; no routing callback is called.
                        mViewMeta.onValidateFailedHint(baseEntity.getMsg());
                    }
                }));
    }

    @Override
    public void doTokenInvalid() {
        // onNext runs for any emitted Boolean, true or false, because the value is never checked.
        // If the stream errors instead, onError does nothing and onTokenInvalid is not called.
        mRxManager.add(mModelMeta.doLoginOut()
                .compose(RxSchedulers.<Boolean>io_main())
                .subscribeWith(new DisposableSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // The empty UserEntity replaces the app-wide user before the view is told,
                        // so anything onTokenInvalid reads already sees the logged-out state.
                        LXApplication.getInstance().setUserEntity(new UserEntity());
                        mViewMeta.onTokenInvalid();
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
