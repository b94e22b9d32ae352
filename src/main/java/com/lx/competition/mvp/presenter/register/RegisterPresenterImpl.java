/*
 * Presenter for the registration screen that runs model calls as Flowables, hands results to the
 * view, and adds each subscription to mRxManager. Registration asks for a verify code, then
 * registers. The view is expected to call doDataSave with the phone number and token, and later
 * getPersonalInfo. doDataSave and getPersonalInfo both write user rows through LxDbHelper, and
 * getPersonalInfo reads the token from LXApplication rather than taking it as a parameter.
 */
package com.lx.competition.mvp.presenter.register;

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
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.db.service.UserDBService;
import com.lx.competition.entity.Status;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.register.RegisterContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.DisposableSubscriber;

import org.reactivestreams.Publisher;

public class RegisterPresenterImpl extends RegisterContract.Presenter {
    public RegisterPresenterImpl() {
    }

    @Override
    public void getVerifyCode(MaterialDialog materialDialog, Context context, String phone_number) {
        // The dialog and context go to the progress subscriber, which routes the response to one
        // of the three callbacks below.
        this.mRxManager.add(this.mModelMeta.getVerifyCode(phone_number).compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(context, true, materialDialog) {

            @Override
            public void _handleSuccess(BaseEntity<String> baseEntity) {
                // The server's data string is itself JSON for a Status object; a null or empty
                // string makes Gson return null, in which case the view receives no callback at
                // all.
                Status status = new Gson().fromJson(baseEntity.getData(), Status.class);
                if (status != null) {
                    RegisterPresenterImpl.this.mViewMeta.onVerifyCodeCallback(status);
                }
            }

            @Override
            public void _handleFailure(BaseEntity<String> baseEntity) {
                // Unlike doRegister, the failure text is shown as is, even when empty.
                RegisterPresenterImpl.this.mViewMeta.showToast(baseEntity.getData());
            }

            @Override
            public void _onError() {
                // The base handling runs first, then the view is told so it can reset its
                // verify-code state.
                super._onError();
                RegisterPresenterImpl.this.mViewMeta.onVerifyCodeError();
            }
        }));
    }

    @Override
    public void doRegister(MaterialDialog materialDialog, Context context, String verify_code, String phone_number, String password) {
        Flowable<BaseEntity<String>> doRegister;
        RxManager rxManager = this.mRxManager;
        doRegister = this.mModelMeta.doRegister(verify_code, phone_number, password);
        // Only success and failure are overridden here, so transport errors are left entirely to
        // the base subscriber.
        rxManager.add(doRegister.compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(context, true, materialDialog) {

            @Override
            public void _handleSuccess(BaseEntity<String> baseEntity) {
                // The server's data string is passed through unparsed, tagged with
                // REGISTER_SUCCESS.
                RegisterPresenterImpl.this.mViewMeta.onRegisterSuccess(baseEntity.getData(), RegisterStatus.REGISTER_SUCCESS);
            }

            @Override
            public void _handleFailure(BaseEntity<String> baseEntity) {
                // Fall back to a generic message when the server gives none
                if (TextUtils.isEmpty(baseEntity.getData())) {
                    RegisterPresenterImpl.this.mViewMeta.showToast(context.getString(R.string.hint_register_failed));
                } else {
                    RegisterPresenterImpl.this.mViewMeta.showToast(baseEntity.getData());
                }
            }
        }));
    }

    @Override
    public void doDataSave(String phone_number, String token) {
        // Replace any stored user with the new one, then read it back
        UserDBService.getInstance().getDao().deleteAll();
        // The Long produced by the insert is ignored; flatMap only sequences the read after the
        // insert, so the read sees the new row.
        this.mRxManager.add(LxDbHelper.getInstance().insertUserByRx(phone_number, token).flatMap(new Function<Long, Publisher<UserEntity>>() {

            @Override
            public Publisher<UserEntity> apply(Long aLong) throws Exception {
                return LxDbHelper.getInstance().getUserByRx();
            }
        }).compose(RxSchedulers.io_main()).subscribeWith(new DisposableSubscriber<UserEntity>() {

            @Override
            public void onNext(UserEntity userEntity) {
                // Called once for each UserEntity the read emits.
                RegisterPresenterImpl.this.mViewMeta.onSavedComplete(userEntity);
            }

            // On a database error the view gets onUserInfoFailed instead of onSavedComplete.
            @Override
            public void onError(Throwable throwable) {
                RegisterPresenterImpl.this.mViewMeta.onUserInfoFailed();
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    @Override
    public void getPersonalInfo(Context context, MaterialDialog materialDialog) {
        // Use the cached user info if present, otherwise fetch it from the server
        Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb = this.mModelMeta.readUserInfoFromDb();
        RegisterContract.Model model = this.mModelMeta;
        String token = LXApplication.getInstance().getToken();
        // The model's getPersonalInfo method is called right away to build the fallback Flowable,
        // but that Flowable is subscribed to only when the database Flowable completes without
        // emitting. The token is captured now, not when the fallback runs.
        Flowable<BaseEntity<UserInfoEntity>> cachedOrFetched = readUserInfoFromDb.switchIfEmpty(model.getPersonalInfo(token));
        Flowable<BaseEntity<UserInfoEntity>> doOnNext = cachedOrFetched.doOnNext(new Consumer<BaseEntity<UserInfoEntity>>() {

            @Override
            public void accept(BaseEntity<UserInfoEntity> baseEntity) throws Exception {
                // Every successful entity is written back through refreshUserInfo, including one
                // that came from the database. The code is compared case-insensitively against
                // ApiAlias.SUCCESS.
                if (baseEntity.getCode().equalsIgnoreCase(ApiAlias.SUCCESS)) {
                    UserInfoEntity data = baseEntity.getData();
                    LxDbHelper.getInstance().refreshUserInfo(data);
                }
            }
        });
        FlowableTransformer<BaseEntity<UserInfoEntity>, BaseEntity<UserInfoEntity>> io_main = RxSchedulers.io_main();
        // The transformer is applied after doOnNext, so the database refresh is placed before
        // whatever scheduling io_main sets up.
        Flowable<BaseEntity<UserInfoEntity>> compose = doOnNext.compose(io_main);
        LxBaseSubscriber<UserInfoEntity> lxBaseSubscriber = new LxBaseSubscriber<UserInfoEntity>(context, true) {

            @Override
            public void _handleSuccess(BaseEntity<UserInfoEntity> baseEntity) {
                // A success response with no data is treated as a failure: a toast is shown and
                // onUserInfoFailed is called.
                if (baseEntity.getData() == null) {
                    RegisterPresenterImpl.this.mViewMeta.showToast(context.getString(R.string.txt_get_info_failed));
                    RegisterPresenterImpl.this.mViewMeta.onUserInfoFailed();
                    return;
                }
                UserInfoEntity data = baseEntity.getData();
                if (data != null) {
                    RegisterPresenterImpl.this.mViewMeta.onUserInfoCallback(data);
                } else {
                    RegisterPresenterImpl.this.mViewMeta.showToast(context.getString(R.string.txt_get_info_failed));
                    RegisterPresenterImpl.this.mViewMeta.onUserInfoFailed();
                }
            }

            @Override
            public void _handleFailure(BaseEntity<UserInfoEntity> baseEntity) {
                // Failures are only logged, with no toast, before the view is told.
                LogUtils.i("Get User Info failed" + baseEntity.toString());
                RegisterPresenterImpl.this.mViewMeta.onUserInfoFailed();
            }

            @Override
            public void _handleError(LxException lxException) {
                // The base error handling runs before the view is notified, so each of the three
                // outcomes ends in exactly one view callback.
                super._handleError(lxException);
                RegisterPresenterImpl.this.mViewMeta.onUserInfoFailed();
            }
        };
        Disposable subscribeWith = compose.subscribeWith(lxBaseSubscriber);
        // Adding the disposable lets mRxManager dispose this request together with the presenter's
        // other subscriptions.
        this.mRxManager.add(subscribeWith);
    }
}
