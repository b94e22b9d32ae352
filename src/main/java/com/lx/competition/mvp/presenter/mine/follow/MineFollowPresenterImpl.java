/*
 * Fetches the user's followed schedules and sends follow requests for a match, turning server
 * responses into view callbacks. Both requests add the token from LXApplication, are composed with
 * RxSchedulers.io_main, and register their subscriber with mRxManager. The list request reports
 * each outcome to the view, tagging failed responses with CODE_REQUEST_FAILED and exceptions with
 * CODE_REQUEST_ERROR. The follow request runs through LxBaseProgressSubscriber with the caller's
 * MaterialDialog and reports failure by toast.
 */
package com.lx.competition.mvp.presenter.mine.follow;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.follow.MineFollowContract;

import java.util.List;

public class MineFollowPresenterImpl extends MineFollowContract.Presenter {
    @Override
    public void queryFollowList(final Context context, int status) {
        mRxManager.add(mModelMeta.queryFollowList(LXApplication.getInstance().getToken(), status).compose(RxSchedulers.<BaseEntity<List<ScheduleEntity>>>io_main())
                .subscribeWith(new LxBaseSubscriber<List<ScheduleEntity>>(context, true) {
                    @Override
                    public void _handleSuccess(BaseEntity<List<ScheduleEntity>> response) {
                        // A success response with null data counts as a failure, so the view gets
                        // the error callback with CODE_REQUEST_FAILED instead of a null list.
                        if (response.getData() == null) {
                            mViewMeta.onFollowListErrorCallback(response, CODE_REQUEST_FAILED);
                        } else {
                            mViewMeta.onFollowListCallback(response.getData());
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<List<ScheduleEntity>> response) {
                        mViewMeta.onFollowListErrorCallback(response, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        // The base subscriber's error handling runs first; the view then gets a
                        // null response tagged CODE_REQUEST_ERROR, which tells an exception apart
                        // from a failed response.
                        super._handleError(exception);
                        mViewMeta.onFollowListErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                }));
    }

    @Override
    public void handleAttention(final Context context, MaterialDialog dialog, int gameId, String projectId, int vsId) {
        // The model takes the token third, between projectId and vsId, unlike this method's
        // parameter order.
        mRxManager.add(mModelMeta.handleAttention(gameId, projectId, LXApplication.getInstance().getToken(), vsId)
                .compose(RxSchedulers.<BaseEntity<Boolean>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<Boolean>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<Boolean> response) {
                        // With null data the view gets neither a callback nor a toast.
                        if (response.getData() != null) {
                            mViewMeta.handleAttentionCallback(response);
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<Boolean> response) {
                        // A failed response is shown only as a toast from a string resource; no
                        // view callback follows.
                        mViewMeta.showToast(context.getString(R.string.hint_failed_follow));
                    }
                }));
    }
}
