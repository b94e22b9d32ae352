/*
 * Presenter for a team-info screen that sends five team requests through mModelMeta: detail
 * lookup, leaving a team, changing the description, changing the notice and joining. Each request
 * carries the session token from LXApplication, is composed with RxSchedulers.io_main() and is
 * subscribed with a project subscriber that routes the outcome to a success or error callback on
 * mViewMeta. Each resulting Disposable is added to the shared mRxManager. The four write requests
 * also hand the caller's MaterialDialog to a progress subscriber.
 */
package com.lx.competition.mvp.presenter.mine.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamDetailEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.team.MineTeamInfoContract;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class MineTeamInfoPresenterImpl extends MineTeamInfoContract.Presenter {
    @Override
    public void queryTeamDetail(Context context, int group_id) {
        RxManager rxManager = this.mRxManager;
        // Argument order differs between model methods: queryTeamDetail takes the id before the
        // token, while exitTeam, changeDesc and changeNotice take the token first. Keep each call
        // matched to its own model signature.
        Flowable flowable = this.mModelMeta.queryTeamDetail(group_id, LXApplication.getInstance().getToken());
        // subscribeWith returns the subscriber it was given, so the cast to Disposable only
        // succeeds because the anonymous LxBaseSubscriber is itself a Disposable. That disposable
        // is what the manager tracks below.
        Disposable disposable = (Disposable) flowable.compose(RxSchedulers.io_main()).subscribeWith(new LxBaseSubscriber<TeamDetailEntity>(context, true) {
            @Override
            public void _handleSuccess(BaseEntity<TeamDetailEntity> model) {
                // A success response with no data payload is reported as CODE_REQUEST_FAILED. This
                // is the same code a server-reported failure produces.
                if (model.getData() == null) {
                    MineTeamInfoPresenterImpl.this.mViewMeta.onTeamDetailErrorCallback(CODE_REQUEST_FAILED);
                    return;
                }
                MineTeamInfoPresenterImpl.this.mViewMeta.onTeamDetailCallback(model.getData());
            }

            @Override
            public void _handleFailure(BaseEntity<TeamDetailEntity> model) {
                MineTeamInfoPresenterImpl.this.mViewMeta.onTeamDetailErrorCallback(CODE_REQUEST_FAILED);
            }

            @Override
            public void _handleError(LxException exception) {
                // The base error handling runs first. The view then receives CODE_REQUEST_ERROR,
                // which keeps thrown errors apart from failure responses that carry
                // CODE_REQUEST_FAILED.
                super._handleError(exception);
                MineTeamInfoPresenterImpl.this.mViewMeta.onTeamDetailErrorCallback(CODE_REQUEST_ERROR);
            }
        });
        // The subscription is registered with the presenter's shared manager, so it is held
        // alongside every other request made here.
        rxManager.add(disposable);
    }

    @Override
    public void exitTeam(Context context, MaterialDialog dialog, int group_id) {
        RxManager rxManager = this.mRxManager;
        Flowable flowable = this.mModelMeta.exitTeam(LXApplication.getInstance().getToken(), group_id);
        // The dialog passed by the caller goes to the progress subscriber together with the
        // context.
        Disposable disposable = (Disposable) flowable.compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
            @Override
            public void _handleSuccess(BaseEntity<String> t) {
                if (t == null) {
                    MineTeamInfoPresenterImpl.this.mViewMeta.onExitTeamErrorCallback(t);
                    return;
                }
                MineTeamInfoPresenterImpl.this.mViewMeta.onExitTeamCallback(t);
            }

            @Override
            public void _handleFailure(BaseEntity<String> t) {
                // The whole response entity, not a code, is forwarded, so the view can read
                // whatever the failed response contains.
                MineTeamInfoPresenterImpl.this.mViewMeta.onExitTeamErrorCallback(t);
            }
        });
        rxManager.add(disposable);
    }

    @Override
    public void changeDesc(Context context, MaterialDialog dialog, int groupId, String msg) {
        RxManager rxManager = this.mRxManager;
        Flowable flowable = this.mModelMeta.changeDesc(LXApplication.getInstance().getToken(), groupId, msg);
        Disposable disposable = (Disposable) flowable.compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
            @Override
            public void _handleSuccess(BaseEntity<String> t) {
                // A response whose data is null is routed to the description error callback rather
                // than the success one.
                if (t.getData() == null) {
                    MineTeamInfoPresenterImpl.this.mViewMeta.onChangeDescErrorCallback(t);
                    return;
                }
                MineTeamInfoPresenterImpl.this.mViewMeta.onChangeDescCallback(t);
            }

            @Override
            public void _handleFailure(BaseEntity<String> t) {
                MineTeamInfoPresenterImpl.this.mViewMeta.onChangeDescErrorCallback(t);
            }
        });
        rxManager.add(disposable);
    }

    @Override
    public void changeNotice(Context context, MaterialDialog dialog, int groupId, String msg) {
        RxManager rxManager = this.mRxManager;
        // As in changeDesc, the token comes first, then the group id and the new text.
        Flowable flowable = this.mModelMeta.changeNotice(LXApplication.getInstance().getToken(), groupId, msg);
        Disposable disposable = (Disposable) flowable.compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
            @Override
            public void _handleSuccess(BaseEntity<String> t) {
                if (t.getData() == null) {
                    MineTeamInfoPresenterImpl.this.mViewMeta.onChangeNoticeCallback(t);
                    return;
                }
                MineTeamInfoPresenterImpl.this.mViewMeta.onChangeNoticeCallback(t);
            }

            @Override
            public void _handleFailure(BaseEntity<String> t) {
                // Failure responses reach the separate notice error callback with the full entity.
                MineTeamInfoPresenterImpl.this.mViewMeta.onChangeNoticeErrorCallback(t);
            }
        });
        rxManager.add(disposable);
    }

    @Override
    public void joinedTeam(Context context, MaterialDialog dialog, String gameId, String groupId) {
        RxManager rxManager = this.mRxManager;
        // Here both ids are Strings and the token comes last, unlike the int group ids used by the
        // other requests.
        Flowable flowable = this.mModelMeta.joinedTeam(gameId, groupId, LXApplication.getInstance().getToken());
        Disposable disposable = (Disposable) flowable.compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
            @Override
            public void _handleSuccess(BaseEntity<String> t) {
                // A missing data payload counts as a failed join and is reported through the join
                // error callback.
                if (t.getData() == null) {
                    MineTeamInfoPresenterImpl.this.mViewMeta.onJoinedTeamErrorCallback(t);
                    return;
                }
                MineTeamInfoPresenterImpl.this.mViewMeta.onJoinedTeamCallback(t);
            }

            @Override
            public void _handleFailure(BaseEntity<String> t) {
                MineTeamInfoPresenterImpl.this.mViewMeta.onJoinedTeamErrorCallback(t);
            }
        });
        rxManager.add(disposable);
    }
}
