/*
 * Drives three match sign-up requests: querying the signing match list by page, signing in, and
 * cancelling. Each one sends the application token with a page or sign-in id through the model.
 * Every request reports through a success callback and a paired error callback. The error callback
 * takes the server response with CODE_REQUEST_FAILED, or null with CODE_REQUEST_ERROR when an
 * LxException reaches _handleError. The list query uses a plain subscriber, while sign-in and
 * cancel use a progress subscriber tied to the caller's dialog. Each subscription is added to
 * mRxManager.
 */
package com.lx.competition.mvp.presenter.match.v3;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v3.MatchSignEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.v3.MatchSignContract;

import io.reactivex.disposables.Disposable;

public class MatchSignPresenterImpl extends MatchSignContract.Presenter {

    @Override
    public void _querySigningMatchList(Context context, int pageNumber, int pageSize) {
        // The token is read from the LXApplication singleton at call time, so a changed token
        // applies to the next request.
        Disposable disposable = (Disposable) this.mModelMeta.querySigningMatchList(LXApplication.getInstance().getToken(), pageNumber, pageSize).compose(RxSchedulers.io_main()).subscribeWith(new LxBaseSubscriber<MatchSignEntity>(context, false) {

            public void _handleFailure(BaseEntity<MatchSignEntity> baseEntity) {
                MatchSignPresenterImpl.this.mViewMeta.onQuerySignListErrorCallback(baseEntity, CODE_REQUEST_FAILED);
            }

            public void _handleSuccess(BaseEntity<MatchSignEntity> baseEntity) {
                MatchSignPresenterImpl.this.mViewMeta.onQuerySignListCallback(baseEntity);
            }

            public void _handleError(LxException e) {
                // super._handleError runs before the view callback, which keeps the base
                // subscriber's own error handling. The view then sees a null entity and must tell
                // this case apart by CODE_REQUEST_ERROR.
                super._handleError(e);
                MatchSignPresenterImpl.this.mViewMeta.onQuerySignListErrorCallback(null, CODE_REQUEST_ERROR);
            }
        });
        this.mRxManager.add(disposable);
    }

    @Override
    public void _doMatchSignIn(Context context, MaterialDialog dialog, int signInId) {
        // This has the same shape as _cancelMatch apart from the model call and the view
        // callbacks, so a change to its error handling must be made in both.
        Disposable disposable = (Disposable) this.mModelMeta.doMatchSignIn(LXApplication.getInstance().getToken(), signInId).compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {

            public void _handleSuccess(BaseEntity<String> baseEntity) {
                MatchSignPresenterImpl.this.mViewMeta.onDoMatchSignInCallback(baseEntity);
            }

            public void _handleFailure(BaseEntity<String> baseEntity) {
                MatchSignPresenterImpl.this.mViewMeta.onDoMatchSignInErrorCallback(baseEntity, CODE_REQUEST_FAILED);
            }

            public void _handleError(LxException e) {
                super._handleError(e);
                MatchSignPresenterImpl.this.mViewMeta.onDoMatchSignInErrorCallback(null, CODE_REQUEST_ERROR);
            }
        });
        this.mRxManager.add(disposable);
    }

    @Override
    public void _cancelMatch(Context context, MaterialDialog dialog, int signInId) {
        Disposable disposable = (Disposable) this.mModelMeta.cancelMatch(LXApplication.getInstance().getToken(), signInId).compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {

            public void _handleSuccess(BaseEntity<String> baseEntity) {
                MatchSignPresenterImpl.this.mViewMeta.onMatchCancelCallback(baseEntity);
            }

            public void _handleFailure(BaseEntity<String> baseEntity) {
                MatchSignPresenterImpl.this.mViewMeta.onMatchCancelErrorCallback(baseEntity, CODE_REQUEST_FAILED);
            }

            public void _handleError(LxException e) {
                // As in the other two requests, null with CODE_REQUEST_ERROR marks an exception
                // rather than a failed response.
                super._handleError(e);
                MatchSignPresenterImpl.this.mViewMeta.onMatchCancelErrorCallback(null, CODE_REQUEST_ERROR);
            }
        });
        this.mRxManager.add(disposable);
    }
}
