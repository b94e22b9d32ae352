/*
 * Fetches a registration record by enrollId and checks whether the current user is a captain for a
 * game; each request carries the token read from LXApplication at call time. Both methods follow
 * one pattern. A success with data goes to the normal view callback. A success without data, or a
 * failed response, goes to the error callback with CODE_REQUEST_FAILED. An exception goes to the
 * error callback with CODE_REQUEST_ERROR and a null entity, after the base subscriber's own
 * handling.
 */
package com.lx.competition.mvp.presenter.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.SignUpInfoEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.SignUpInfoContract;

/**
 * @Description: 报名信息——presenter层实现
 */
public class SignUpInfoPresenterImpl extends SignUpInfoContract.Presenter {
    @Override
    public void querySignUpInfo(Context context, MaterialDialog materialDialog, String enrollId) {
        mRxManager.add(mModelMeta.querySignUpInfo(LXApplication.getInstance().getToken(), enrollId)
                .compose(RxSchedulers.<BaseEntity<SignUpInfoEntity>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<SignUpInfoEntity>(context, true, materialDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<SignUpInfoEntity> base) {
                        // Missing data is treated as a failure, so onSignUpInfoCallback only
                        // receives entities whose data is non-null.
                        if(base.getData() == null){
                            mViewMeta.onSignUpInfoErrorCallback(base, CODE_REQUEST_FAILED);
                        } else {
                            mViewMeta.onSignUpInfoCallback(base);
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<SignUpInfoEntity> base) {
                        mViewMeta.onSignUpInfoErrorCallback(base, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException LxException) {
                        super._handleError(LxException);
                        // The entity is null here, so the view must identify this case by
                        // CODE_REQUEST_ERROR rather than by reading the response.
                        mViewMeta.onSignUpInfoErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                }));
    }

    /**
     * 判断是否具有队长权限
     * @param context
     */
    @Override
    public void validateIfCaptain(Context context, int gameId, final int playerType) {
        // playerType is not sent to the model; the callbacks keep it and echo it unchanged to each
        // of the three outcomes.
        mRxManager.add(mModelMeta.isCaptain(LXApplication.getInstance().getToken(), gameId)
                .compose(RxSchedulers.<BaseEntity<Boolean>>io_main())
                .subscribeWith(new LxBaseSubscriber<Boolean>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<Boolean> base) {
                        // Only a null Boolean counts as failure; true and false both go to
                        // onValidateCaptainCallback, which reads the value itself.
                        if(base.getData() == null){
                            mViewMeta.onValidateCaptainErrorCallback(base, CODE_REQUEST_FAILED, playerType);
                        } else {
                            mViewMeta.onValidateCaptainCallback(base, playerType);
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<Boolean> base) {
                        mViewMeta.onValidateCaptainErrorCallback(base, CODE_REQUEST_FAILED, playerType);
                    }

                    @Override
                    public void _handleError(LxException LxException) {
                        super._handleError(LxException);
                        mViewMeta.onValidateCaptainErrorCallback(null, CODE_REQUEST_ERROR, playerType);
                    }
                }));
    }
}
