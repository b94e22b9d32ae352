/*
 * Presenter for a team's member screen that sends team-management requests through mModelMeta and
 * reports each outcome to mViewMeta through a matching success or error callback. Each request
 * method reads the current token from LXApplication, builds a Flowable from the model, subscribes
 * with an anonymous LxBaseSubscriber or LxBaseProgressSubscriber, and adds the resulting
 * Disposable to mRxManager. queryTeammateList is the only chained call: it asks whether the user
 * is captain for a game, hands that answer to the view, then fetches the teammate list for a
 * group. The member-changing calls take a MaterialDialog and pass it to the progress subscriber,
 * while the share query sends every outcome to one callback with a success flag. The class and
 * each anonymous subscriber also mark JaCoCo coverage probes in their own boolean arrays as they
 * run.
 */
package com.lx.competition.mvp.presenter.mine.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.team.MineTeamMemberContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.reactivestreams.Publisher;

/**
 * Fills in the abstract presenter from MineTeamMemberContract; mModelMeta, mViewMeta, mRxManager
 * and the CODE_REQUEST_* constants are not declared here, and the request methods below
 * dereference the first three, so these must be non-null before any request is made.
 */
public class MineTeamMemberPresenterImpl extends MineTeamMemberContract.Presenter {
    /**
     * Coverage probe array shared by every method of this outer class; each anonymous subscriber
     * keeps a separate array of its own. It stays null until $jacocoInit first runs.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    public MineTeamMemberPresenterImpl() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Override
    public void judgeIsCaptain(Context context, int gameId) {
        boolean[] zArr = $jacocoInit();
        zArr[1] = true;
    }

    /**
     * Chains two requests: the captain check for gameId, then the teammate list for groupId. The
     * list is requested once for each captain response, whatever its code. For example, a captain
     * response with a non-success code calls isCaptainErrorCallback, yet the list is still fetched
     * and may end in onTeammateListCallback. An error signal from the captain request ends the
     * chain before the list call and reaches the final subscriber as an error.
     */
    @Override
    public void queryTeammateList(Context context, int gameId, int groupId) {
        boolean[] zArr = $jacocoInit();
        // Local reference taken before the chain is built; the finished subscription is added to
        // it at the end of the method.
        RxManager rxManager = mRxManager;
        // The token is read here, at call time; the list request reads it again inside concatMap
        // when the captain response arrives.
        Flowable<BaseEntity<Boolean>> isCaptain = mModelMeta.isCaptain(LXApplication.getInstance().getToken(), gameId);
        zArr[2] = true;
        // The captain request is subscribed on the io scheduler and its result moves to the main
        // thread, so doOnNext can call view callbacks directly.
        Flowable<BaseEntity<Boolean>> doOnNext = isCaptain.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseEntity<Boolean>>() {
                    private static transient /* synthetic */ boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    // Runs on the main thread for each captain response before that response
                    // reaches concatMap; it only notifies the view and neither changes nor drops
                    // the entity.
                    @Override // io.reactivex.functions.Consumer
                    public void accept(BaseEntity<Boolean> baseEntity) throws Exception {
                        boolean[] $jacocoInit = $jacocoInit();
                        // A null response and a non-success code both go to
                        // isCaptainErrorCallback; only a code equal to ApiAlias.SUCCESS reaches
                        // isCaptainCallback. In every case the same entity continues downstream.
                        if (baseEntity == null) {
                            $jacocoInit[1] = true;
                            mViewMeta.isCaptainErrorCallback(baseEntity);
                            $jacocoInit[5] = true;
                        } else {
                            if (baseEntity.getCode().equals(ApiAlias.SUCCESS)) {
                                $jacocoInit[3] = true;
                                mViewMeta.isCaptainCallback(baseEntity);
                                $jacocoInit[4] = true;
                            } else {
                                $jacocoInit[2] = true;
                                mViewMeta.isCaptainErrorCallback(baseEntity);
                                $jacocoInit[5] = true;
                            }
                        }
                        $jacocoInit[6] = true;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr == null) {
                            zArr = Offline.getProbes(6236195046369718259L, "com/lx/competition/mvp/presenter/mine/team/MineTeamMemberPresenterImpl$3", 8);
                            $jacocoData = zArr;
                        }
                        return zArr;
                    }
                });
        zArr[3] = true;
        // The chain moves back to io before concatMap, so the list request is subscribed off the
        // main thread; concatMap delivers list responses in the same order as the captain
        // responses that triggered them.
        Flowable observeOn = doOnNext
                .observeOn(Schedulers.io())
                .concatMap(new Function<BaseEntity<Boolean>, Publisher<BaseEntity<List<TeammateEntity>>>>() {
                    private static transient /* synthetic */ boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    // The captain entity is ignored; only the captured groupId and a freshly read
                    // token decide the list request.
                    public Publisher<BaseEntity<List<TeammateEntity>>> apply(BaseEntity<Boolean> baseEntity) throws Exception {
                        boolean[] $jacocoInit = $jacocoInit();
                        Flowable<BaseEntity<List<TeammateEntity>>> queryTeammateList = mModelMeta.queryTeammateList(LXApplication.getInstance().getToken(), groupId);
                        $jacocoInit[1] = true;
                        return queryTeammateList;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr == null) {
                            zArr = Offline.getProbes(-7081626213617886117L, "com/lx/competition/mvp/presenter/mine/team/MineTeamMemberPresenterImpl$2", 3);
                            $jacocoData = zArr;
                        }
                        return zArr;
                    }
                });
        zArr[4] = true;
        // Final move to the main thread so the handlers below can call the view. Because observeOn
        // is a raw Flowable, subscribeWith returns the erased Subscriber type, so this cast works
        // only because LxBaseSubscriber is also a Disposable; otherwise a ClassCastException would
        // be thrown here.
        Disposable subscribeWith = (Disposable) observeOn
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LxBaseSubscriber<List<TeammateEntity>>(context, true) {
                    private static transient /* synthetic */ boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleSuccess(BaseEntity<List<TeammateEntity>> teammateListBaseEntity) {
                        boolean[] $jacocoInit = $jacocoInit();
                        // A success body with null data is still treated as a failure and reported
                        // with CODE_REQUEST_FAILED, so onTeammateListCallback only ever receives a
                        // body with a non-null list.
                        if (teammateListBaseEntity.getData() == null) {
                            $jacocoInit[1] = true;
                            mViewMeta.onTeammateListErrorCallback(teammateListBaseEntity, CODE_REQUEST_FAILED);
                            $jacocoInit[2] = true;
                            return;
                        }
                        mViewMeta.onTeammateListCallback(teammateListBaseEntity);
                        $jacocoInit[3] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleFailure(BaseEntity<List<TeammateEntity>> bodyError) {
                        boolean[] $jacocoInit = $jacocoInit();
                        // A server-side failure forwards the error body with CODE_REQUEST_FAILED,
                        // the same code as the null-data case above, so the view cannot tell these
                        // two apart by code alone.
                        mViewMeta.onTeammateListErrorCallback(bodyError, CODE_REQUEST_FAILED);
                        $jacocoInit[4] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleError(LxException systemError) {
                        boolean[] $jacocoInit = $jacocoInit();
                        super._handleError(systemError);
                        $jacocoInit[5] = true;
                        mViewMeta.onTeammateListErrorCallback(null, CODE_REQUEST_ERROR);
                        $jacocoInit[6] = true;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr == null) {
                            zArr = Offline.getProbes(79301755863930875L, "com/lx/competition/mvp/presenter/mine/team/MineTeamMemberPresenterImpl$1", 7);
                            $jacocoData = zArr;
                        }
                        return zArr;
                    }
                });
        zArr[5] = true;
        // The disposable is stored in mRxManager together with the disposables of the other
        // requests made by this presenter.
        rxManager.add(subscribeWith);
        zArr[6] = true;
    }

    /**
     * Sends status for member uid in group groupId and forwards success and failure bodies to
     * their view callbacks without checking data. The model takes uid before groupId here, the
     * reverse of changeRole and fireMember, so keep the order when editing. _handleError is not
     * overridden, so a system error gets only the base-class handling and no view callback.
     */
    @Override // com.lx.competition.mvp.contract.mine.team.MineTeamMemberContract.Presenter
    public void operateTeammate(Context context, MaterialDialog dialog, int uid, int groupId, int status) {
        boolean[] $jacocoInit = $jacocoInit();
        RxManager rxManager = mRxManager;
        Flowable<BaseEntity<String>> operateTeammate = mModelMeta.operateTeammate(LXApplication.getInstance().getToken(), uid, groupId, status);
        $jacocoInit[7] = true;
        // The dialog is handed to LxBaseProgressSubscriber with the context; this class never uses
        // it directly, and the other member-changing calls follow the same pattern.
        Disposable subscribeWith = operateTeammate.compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    private static transient /* synthetic */ boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleSuccess(BaseEntity<String> bodySuccess) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onOperateTeammateCallback(bodySuccess);
                        $jacocoInit[1] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleFailure(BaseEntity<String> bodyError) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onOperateTeammateErrorCallback(bodyError);
                        $jacocoInit[2] = true;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr == null) {
                            zArr = Offline.getProbes(54229048119823961L, "com/lx/competition/mvp/presenter/mine/team/MineTeamMemberPresenterImpl$4", 3);
                            $jacocoData = zArr;
                        }
                        return zArr;
                    }
                });
        $jacocoInit[8] = true;
        rxManager.add(subscribeWith);
        $jacocoInit[9] = true;
    }

    /**
     * Assigns roleId to uid within groupId; the model receives token, groupId, uid, roleId in that
     * order. Unlike the teammate list query, a success body is forwarded even when its data is
     * null.
     */
    @Override
    public void changeRole(Context context, MaterialDialog dialog, int groupId, int uid, int roleId) {
        boolean[] $jacocoInit = $jacocoInit();
        RxManager rxManager = mRxManager;
        Flowable<BaseEntity<String>> changeRole = mModelMeta.changeRole(LXApplication.getInstance().getToken(), groupId, uid, roleId);
        $jacocoInit[10] = true;
        Disposable subscribeWith = changeRole.compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    private static transient /* synthetic */ boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleSuccess(BaseEntity<String> bodySuccess) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onChangeRoleCallback(bodySuccess);
                        $jacocoInit[1] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleFailure(BaseEntity<String> bodyError) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onChangeRoleErrorCallback(bodyError);
                        $jacocoInit[2] = true;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr == null) {
                            zArr = Offline.getProbes(-4956325055715018518L, "com/lx/competition/mvp/presenter/mine/team/MineTeamMemberPresenterImpl$5", 3);
                            $jacocoData = zArr;
                        }
                        return zArr;
                    }
                });
        $jacocoInit[11] = true;
        rxManager.add(subscribeWith);
        $jacocoInit[12] = true;
    }

    /**
     * Hands captaincy of groupId to newCaptainPlayerId. The view sees only two outcomes, the
     * success body or the failure body, since no error override exists here.
     */
    @Override
    public void changeCaptain(Context context, MaterialDialog dialog, int groupId, int newCaptainPlayerId) {
        boolean[] $jacocoInit = $jacocoInit();
        RxManager rxManager = mRxManager;
        Flowable<BaseEntity<String>> changeCaptain = mModelMeta.changeCaptain(LXApplication.getInstance().getToken(), groupId, newCaptainPlayerId);
        $jacocoInit[13] = true;
        Disposable subscribeWith = changeCaptain.compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    private static transient /* synthetic */ boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleSuccess(BaseEntity<String> bodySuccess) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onChangeCaptainCallback(bodySuccess);
                        $jacocoInit[1] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleFailure(BaseEntity<String> bodyError) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onChangeCaptainErrorCallback(bodyError);
                        $jacocoInit[2] = true;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr == null) {
                            zArr = Offline.getProbes(-8478924790886106411L, "com/lx/competition/mvp/presenter/mine/team/MineTeamMemberPresenterImpl$6", 3);
                            $jacocoData = zArr;
                        }
                        return zArr;
                    }
                });
        $jacocoInit[14] = true;
        rxManager.add(subscribeWith);
        $jacocoInit[15] = true;
    }

    /**
     * Removes uid from groupId; the model receives token, groupId, uid. Success and failure bodies
     * are forwarded unchecked, and system errors get only base handling.
     */
    @Override
    public void fireMember(Context context, MaterialDialog dialog, int groupId, int uid) {
        boolean[] $jacocoInit = $jacocoInit();
        RxManager rxManager = mRxManager;
        Flowable<BaseEntity<String>> fireMember = mModelMeta.fireMember(LXApplication.getInstance().getToken(), groupId, uid);
        $jacocoInit[16] = true;
        Disposable subscribeWith = fireMember.compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    private static transient /* synthetic */ boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleSuccess(BaseEntity<String> bodySuccess) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onFireMemberCallback(bodySuccess);
                        $jacocoInit[1] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleFailure(BaseEntity<String> bodyError) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onFireMemberErrorCallback(bodyError);
                        $jacocoInit[2] = true;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr == null) {
                            zArr = Offline.getProbes(6673952000043781863L, "com/lx/competition/mvp/presenter/mine/team/MineTeamMemberPresenterImpl$7", 3);
                            $jacocoData = zArr;
                        }
                        return zArr;
                    }
                });
        $jacocoInit[17] = true;
        rxManager.add(subscribeWith);
        $jacocoInit[18] = true;
    }

    /**
     * Here the ids are Strings, and the token is passed last to the model, while every other
     * request passes it first.
     */
    @Override
    public void joinedTeam(Context context, MaterialDialog dialog, String gameId, String groupId) {
        boolean[] $jacocoInit = $jacocoInit();
        RxManager rxManager = mRxManager;
        Flowable<BaseEntity<String>> joinedTeam = mModelMeta.joinedTeam(gameId, groupId, LXApplication.getInstance().getToken());
        $jacocoInit[19] = true;
        Disposable subscribeWith = joinedTeam.compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    private static transient /* synthetic */ boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleSuccess(BaseEntity<String> bodySuccess) {
                        boolean[] $jacocoInit = $jacocoInit();
                        // As in the teammate list query, a success body without data goes to
                        // onJoinedTeamErrorCallback, so onJoinedTeamCallback only sees non-null
                        // data; a success with null data reaches the view as an error carrying
                        // that same body.
                        if (bodySuccess.getData() == null) {
                            $jacocoInit[1] = true;
                            mViewMeta.onJoinedTeamErrorCallback(bodySuccess);
                            $jacocoInit[2] = true;
                            return;
                        }
                        mViewMeta.onJoinedTeamCallback(bodySuccess);
                        $jacocoInit[3] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleFailure(BaseEntity<String> bodyError) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onJoinedTeamErrorCallback(bodyError);
                        $jacocoInit[4] = true;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr == null) {
                            zArr = Offline.getProbes(4176350583937382681L, "com/lx/competition/mvp/presenter/mine/team/MineTeamMemberPresenterImpl$8", 5);
                            $jacocoData = zArr;
                        }
                        return zArr;
                    }
                });
        $jacocoInit[20] = true;
        rxManager.add(subscribeWith);
        $jacocoInit[21] = true;
    }

    /**
     * shareId selects the share data to fetch; platFormName and title are not sent but are
     * captured and passed back with the result, so the view receives them beside the share entity.
     * All three outcomes use onSharePramsCallback, and its last argument is true only on success.
     */
    @Override
    public void queryShareParams(final Context context, MaterialDialog dialog, final String platFormName, final String title, String shareId) {
        boolean[] $jacocoInit = $jacocoInit();
        RxManager rxManager = mRxManager;
        Flowable<BaseEntity<ShareEntity>> queryShareParams = mModelMeta.querySharePrams(LXApplication.getInstance().getToken(), shareId);
        $jacocoInit[22] = true;
        Disposable subscribeWith = queryShareParams.compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<ShareEntity>(context, true, dialog) {
                    private static transient /* synthetic */ boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleSuccess(BaseEntity<ShareEntity> bodySuccess) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onSharePramsCallback(bodySuccess, platFormName, title, true);
                        $jacocoInit[1] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleFailure(BaseEntity<ShareEntity> bodyError) {
                        boolean[] $jacocoInit = $jacocoInit();
                        mViewMeta.onSharePramsCallback(bodyError, platFormName, title, false);
                        $jacocoInit[2] = true;
                    }

                    @Override // com.lx.competition.core.rx.LxBaseSubscriber
                    public void _handleError(LxException systemError) {
                        boolean[] $jacocoInit = $jacocoInit();
                        super._handleError(systemError);
                        $jacocoInit[3] = true;
                        // A system error reports a null entity with false, while a server failure
                        // passes the error body with false, so the view must handle both a null
                        // and a non-null entity when the flag is false.
                        mViewMeta.onSharePramsCallback(null, platFormName, title, false);
                        $jacocoInit[4] = true;
                    }

                    private static /* synthetic */ boolean[] $jacocoInit() {
                        boolean[] zArr = $jacocoData;
                        if (zArr == null) {
                            zArr = Offline.getProbes(-3207539638865383205L, "com/lx/competition/mvp/presenter/mine/team/MineTeamMemberPresenterImpl$9", 5);
                            $jacocoData = zArr;
                        }
                        return zArr;
                    }
                });
        $jacocoInit[23] = true;
        rxManager.add(subscribeWith);
        $jacocoInit[24] = true;
    }

    /**
     * Fetches this class's probe array from the JaCoCo Offline runtime on first use, keyed by a
     * class id and the internal class name and sized for 25 probes, then caches it in $jacocoData
     * so later calls reuse the same array. Each anonymous subscriber does the same with its own
     * id, name and size.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-2489831317792266946L, "com/lx/competition/mvp/presenter/mine/team/MineTeamMemberPresenterImpl", 25);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
