/*
 * Presenter for a password-setting and registration screen that turns model and database Flowables
 * into callbacks on the view. Each public method builds a Flowable from mModelMeta or LxDbHelper
 * and applies RxSchedulers.io_main(). It then subscribes an anonymous subscriber that maps
 * success, failure and error outcomes onto mViewMeta, and hands the resulting Disposable to
 * mRxManager. The three inherited fields mModelMeta, mViewMeta and mRxManager are shared by all
 * four methods, which do not call one another. Every method and anonymous class also marks slots
 * in a JaCoCo probe array fetched through Offline.getProbes.
 */
package com.lx.competition.mvp.presenter.login;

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
import com.lx.competition.mvp.contract.login.SetPwdContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.DisposableSubscriber;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.reactivestreams.Publisher;

public class SetPwdPresenterImpl extends SetPwdContract.SetPwdPresenter {

    /**
     * Probe array for this class, shared by all instances; filled on the first $jacocoInit call
     * and reused afterwards.
     */
    private static transient boolean[] $jacocoData;

    public SetPwdPresenterImpl() {
        $jacocoInit()[0] = true;
    }

    /**
     * Requests a verification code for phone_number. The progress subscriber is given the caller's
     * dialog, and each outcome reaches the view through a separate callback: a parsed Status, a
     * toast, or onVerifyCodeError.
     */
    @Override
    public void getVerifyCode(MaterialDialog dialog, Context context, String phone_number) {
        boolean[] $jacocoInit = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        Flowable<BaseEntity<String>> compose = this.mModelMeta.getVerifyCode(phone_number).compose(RxSchedulers.io_main());
        LxBaseProgressSubscriber subscriber = new LxBaseProgressSubscriber<String>(context, true, dialog) {

            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            // Same lazy probe lookup as the outer class, but with its own array of 8 slots,
            // indices 0 to 7, one per marked point in this subscriber.
            private static boolean[] $jacocoInit() {
                boolean[] $jacocoDataLocal = $jacocoData;
                if ($jacocoData != null) {
                    return $jacocoDataLocal;
                }
                boolean[] $jacocoDataLocal2 = Offline.getProbes(4557417950753564806L, "com/lx/competition/mvp/presenter/login/SetPwdPresenterImpl$1", 8);
                $jacocoData = $jacocoDataLocal2;
                return $jacocoDataLocal2;
            }

            @Override
            public void _handleSuccess(BaseEntity<String> response) {
                boolean[] $jacocoInit = $jacocoInit();
                // The response payload is itself a JSON string decoded into Status. Gson returns
                // null for a null or empty string, and in that case the view gets no callback at
                // all.
                Status status = new Gson().fromJson(response.getData(), Status.class);
                if (status == null) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    SetPwdPresenterImpl.this.mViewMeta.onVerifyCodeCallback(status);
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
            }

            @Override
            public void _handleFailure(BaseEntity<String> response) {
                boolean[] $jacocoInit = $jacocoInit();
                // The failure payload is shown as-is, so the server's text becomes the toast
                // message.
                SetPwdPresenterImpl.this.mViewMeta.showToast(response.getData());
                $jacocoInit[5] = true;
            }

            @Override
            public void _onError() {
                boolean[] $jacocoInit = $jacocoInit();
                // The base error handling runs first, and the view-specific onVerifyCodeError runs
                // only after it returns.
                super._onError();
                $jacocoInit[6] = true;
                SetPwdPresenterImpl.this.mViewMeta.onVerifyCodeError();
                $jacocoInit[7] = true;
            }
        };
        $jacocoInit[1] = true;
        // subscribeWith returns the same subscriber it was given, so the request starts here and
        // its handle goes into the shared rxManager.
        Disposable disposable = (Disposable) compose.subscribeWith(subscriber);
        $jacocoInit[2] = true;
        rxManager.add(disposable);
        $jacocoInit[3] = true;
    }

    /**
     * Sends the verification code, phone number and new password in one request. The view is told
     * of success with the server's data string, or gets a toast on failure.
     */
    @Override
    public void doRegister(MaterialDialog dialog, Context context, String verify_code, String phone_number, String new_pwd) {
        boolean[] $jacocoInit = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        Flowable<BaseEntity<String>> doRegister = this.mModelMeta.doRegister(verify_code, phone_number, new_pwd);
        $jacocoInit[4] = true;
        FlowableTransformer<BaseEntity<String>, BaseEntity<String>> io_main = RxSchedulers.io_main();
        $jacocoInit[5] = true;
        Flowable<BaseEntity<String>> compose = doRegister.compose(io_main);
        LxBaseProgressSubscriber subscriber = new LxBaseProgressSubscriber<String>(context, true, dialog) {

            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoDataLocal = $jacocoData;
                if ($jacocoData != null) {
                    return $jacocoDataLocal;
                }
                boolean[] $jacocoDataLocal2 = Offline.getProbes(-3685753725235525033L, "com/lx/competition/mvp/presenter/login/SetPwdPresenterImpl$2", 5);
                $jacocoData = $jacocoDataLocal2;
                return $jacocoDataLocal2;
            }

            @Override
            public void _handleSuccess(BaseEntity<String> response) {
                boolean[] $jacocoInit = $jacocoInit();
                // The status passed along is always PWD_UPDATE_SUCCESS, whatever the response data
                // holds.
                SetPwdPresenterImpl.this.mViewMeta.onRegisterSuccess(response.getData(), RegisterStatus.PWD_UPDATE_SUCCESS);
                $jacocoInit[1] = true;
            }

            @Override
            public void _handleFailure(BaseEntity<String> response) {
                boolean[] $jacocoInit = $jacocoInit();
                // TextUtils.isEmpty is true for both null and "", so a failure with no message
                // falls back to the local verification-code-error string. A non-empty message,
                // such as a server explanation, is shown instead.
                if (TextUtils.isEmpty(response.getData())) {
                    $jacocoInit[2] = true;
                    SetPwdPresenterImpl.this.mViewMeta.showToast(context.getString(R.string.hint_update_pwd_failed_verify_code_error));
                    $jacocoInit[3] = true;
                    return;
                }
                SetPwdPresenterImpl.this.mViewMeta.showToast(response.getData());
                $jacocoInit[4] = true;
            }
        };
        $jacocoInit[6] = true;
        Disposable disposable = (Disposable) compose.subscribeWith(subscriber);
        $jacocoInit[7] = true;
        rxManager.add(disposable);
        $jacocoInit[8] = true;
    }

    /**
     * Replaces the stored user with one built from phone_number and token, then reads it back and
     * passes it to onSavedComplete. The deleteAll runs immediately on the calling thread when this
     * method is invoked, before any subscription, and is not part of the Rx chain.
     */
    @Override
    public void doDataSave(String phone_number, String token) {
        boolean[] $jacocoInit = $jacocoInit();
        // Only one user is stored locally, so clear the old ones first
        UserDBService.getInstance().getDao().deleteAll();
        $jacocoInit[9] = true;
        RxManager rxManager = this.mRxManager;
        // The insert emits a row id. flatMap swaps that id for a fresh read of the stored user, so
        // the view receives a full UserEntity rather than an id.
        Flowable flatMap = LxDbHelper.getInstance().insertUserByRx(phone_number, token).flatMap(new Function() {

            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            // Untyped Function entry point: casts the emitted id to Long and delegates to the
            // typed overload below.
            @Override
            public Object apply(Object id) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                Publisher<UserEntity> apply = apply((Long) id);
                $jacocoInit[2] = true;
                return apply;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoDataLocal = $jacocoData;
                if ($jacocoData != null) {
                    return $jacocoDataLocal;
                }
                boolean[] $jacocoDataLocal2 = Offline.getProbes(76020062758047301L, "com/lx/competition/mvp/presenter/login/SetPwdPresenterImpl$4", 3);
                $jacocoData = $jacocoDataLocal2;
                return $jacocoDataLocal2;
            }

            // The id is not used. The read goes through getUserByRx, which relies on the deleteAll
            // above having left only the newly inserted row.
            public Publisher<UserEntity> apply(Long id) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                Flowable<UserEntity> userByRx = LxDbHelper.getInstance().getUserByRx();
                $jacocoInit[1] = true;
                return userByRx;
            }
        });
        $jacocoInit[10] = true;
        // io_main is applied after the flatMap, so the insert and the read-back both sit upstream
        // of the same transformer.
        Disposable disposable = (Disposable) flatMap.compose(RxSchedulers.io_main()).subscribeWith(new DisposableSubscriber<UserEntity>() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoDataLocal = $jacocoData;
                if ($jacocoData != null) {
                    return $jacocoDataLocal;
                }
                boolean[] $jacocoDataLocal2 = Offline.getProbes(-12583991399896365L, "com/lx/competition/mvp/presenter/login/SetPwdPresenterImpl$3", 5);
                $jacocoData = $jacocoDataLocal2;
                return $jacocoDataLocal2;
            }

            @Override
            public void onNext(UserEntity userEntity) {
                boolean[] $jacocoInit = $jacocoInit();
                // Called once per user emitted by the read-back. If it emits nothing, the view
                // gets neither this callback nor onUserInfoFailed.
                mViewMeta.onSavedComplete(userEntity);
                $jacocoInit[1] = true;
            }

            // Errors from the insert or the read-back end the stream here; the view is told
            // through onUserInfoFailed instead of onSavedComplete.
            @Override
            public void onError(Throwable t) {
                $jacocoInit()[2] = true;
                mViewMeta.onUserInfoFailed();
            }

            // Completion needs no action, because the view has already been told through onNext or
            // onError.
            @Override
            public void onComplete() {
                $jacocoInit()[3] = true;
            }
        });
        $jacocoInit[11] = true;
        rxManager.add(disposable);
        $jacocoInit[12] = true;
    }

    /**
     * Loads the user profile, preferring the local copy, and writes any successful server or
     * database result back through refreshUserInfo. The outcome reaches the view as
     * onUserInfoCallback or onUserInfoFailed, sometimes with a toast first.
     */
    @Override
    public void getPersonalInfo(Context context, MaterialDialog dialog) {
        boolean[] $jacocoInit = $jacocoInit();
        // The token below is read once, when the chain is assembled, even if the database later
        // supplies the data and the server call is never subscribed.
        RxManager rxManager = this.mRxManager;
        // Use the cached user info, falling back to the server when the database has none
        Flowable<BaseEntity<UserInfoEntity>> switchIfEmpty = this.mModelMeta.readUserInfoFromDb().switchIfEmpty(this.mModelMeta.getPersonalInfo(LXApplication.getInstance().getToken()));
        $jacocoInit[13] = true;
        $jacocoInit[14] = true;
        // Side effect for each item, whether it came from the database or the server. Only a code
        // matching ApiAlias.SUCCESS, ignoring case, causes the cached user info to be refreshed;
        // other codes pass through unchanged.
        Consumer<Object> refreshUserInfoConsumer = new Consumer() {

            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoDataLocal = $jacocoData;
                if ($jacocoData != null) {
                    return $jacocoDataLocal;
                }
                boolean[] $jacocoDataLocal2 = Offline.getProbes(-6780850159918636201L, "com/lx/competition/mvp/presenter/login/SetPwdPresenterImpl$6", 7);
                $jacocoData = $jacocoDataLocal2;
                return $jacocoDataLocal2;
            }

            @Override
            public void accept(Object entity) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                // Untyped Consumer entry point: casts to BaseEntity and delegates to the typed
                // overload.
                accept((BaseEntity) entity);
                $jacocoInit[6] = true;
            }

            public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                if (!userInfoEntityBaseEntity.getCode().equalsIgnoreCase(ApiAlias.SUCCESS)) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    UserInfoEntity data = userInfoEntityBaseEntity.getData();
                    $jacocoInit[3] = true;
                    LxDbHelper.getInstance().refreshUserInfo(data);
                    $jacocoInit[4] = true;
                }
                $jacocoInit[5] = true;
            }
        };
        $jacocoInit[15] = true;
        // doOnNext is attached before io_main, so the refresh happens upstream of the transformer,
        // before the subscriber sees the item.
        Flowable<BaseEntity<UserInfoEntity>> doOnNext = switchIfEmpty.doOnNext(refreshUserInfoConsumer);
        $jacocoInit[16] = true;
        FlowableTransformer<BaseEntity<UserInfoEntity>, BaseEntity<UserInfoEntity>> io_main = RxSchedulers.io_main();
        $jacocoInit[17] = true;
        Flowable<BaseEntity<UserInfoEntity>> compose = doOnNext.compose(io_main);
        // Plain LxBaseSubscriber with no dialog, so this lookup shows no progress dialog of its
        // own.
        LxBaseSubscriber subscriber = new LxBaseSubscriber<UserInfoEntity>(context, true) {

            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoDataLocal = $jacocoData;
                if ($jacocoData != null) {
                    return $jacocoDataLocal;
                }
                boolean[] $jacocoDataLocal2 = Offline.getProbes(2738424980735716320L, "com/lx/competition/mvp/presenter/login/SetPwdPresenterImpl$5", 12);
                $jacocoData = $jacocoDataLocal2;
                return $jacocoDataLocal2;
            }

            @Override
            public void _handleSuccess(BaseEntity<UserInfoEntity> response) {
                boolean[] $jacocoInit = $jacocoInit();
                // A successful response with null data counts as a failure: the user sees the
                // txt_get_info_failed toast and the view gets onUserInfoFailed.
                if (response.getData() == null) {
                    $jacocoInit[1] = true;
                    SetPwdPresenterImpl.this.mViewMeta.showToast(context.getString(R.string.txt_get_info_failed));
                    $jacocoInit[2] = true;
                    SetPwdPresenterImpl.this.mViewMeta.onUserInfoFailed();
                    $jacocoInit[3] = true;
                    return;
                }
                UserInfoEntity data = response.getData();
                if (data != null) {
                    $jacocoInit[4] = true;
                    SetPwdPresenterImpl.this.mViewMeta.onUserInfoCallback(data);
                    $jacocoInit[5] = true;
                    return;
                }
                SetPwdPresenterImpl.this.mViewMeta.showToast(context.getString(R.string.txt_get_info_failed));
                $jacocoInit[6] = true;
                SetPwdPresenterImpl.this.mViewMeta.onUserInfoFailed();
                $jacocoInit[7] = true;
            }

            @Override
            public void _handleFailure(BaseEntity<UserInfoEntity> response) {
                boolean[] $jacocoInit = $jacocoInit();
                // A server-reported failure is only logged, with the response's toString, and
                // signalled without a toast, unlike the null-data case above.
                LogUtils.i("Get User Info failed" + response.toString());
                $jacocoInit[8] = true;
                SetPwdPresenterImpl.this.mViewMeta.onUserInfoFailed();
                $jacocoInit[9] = true;
            }

            @Override
            public void _handleError(LxException e) {
                boolean[] $jacocoInit = $jacocoInit();
                // Base error handling runs before the view is told, matching the order used in
                // getVerifyCode.
                super._handleError(e);
                $jacocoInit[10] = true;
                SetPwdPresenterImpl.this.mViewMeta.onUserInfoFailed();
                $jacocoInit[11] = true;
            }
        };
        $jacocoInit[18] = true;
        Disposable disposable = (Disposable) compose.subscribeWith(subscriber);
        $jacocoInit[19] = true;
        rxManager.add(disposable);
        $jacocoInit[20] = true;
    }

    /**
     * First call fetches a 21-slot array, indices 0 to 20, covering the constructor and the four
     * public methods, and caches it in $jacocoData. Later calls return the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoDataLocal = $jacocoData;
        if ($jacocoData != null) {
            return $jacocoDataLocal;
        }
        boolean[] $jacocoDataLocal2 = Offline.getProbes(5333582032101070868L, "com/lx/competition/mvp/presenter/login/SetPwdPresenterImpl", 21);
        $jacocoData = $jacocoDataLocal2;
        return $jacocoDataLocal2;
    }
}
