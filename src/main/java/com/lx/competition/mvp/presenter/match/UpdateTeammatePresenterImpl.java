/*
 * Presenter that loads a player's teammates and submits changed teammate sign-up details through
 * mModelMeta, then reports each outcome back to mViewMeta. The update first looks up the user's
 * pending matches to find the group id for the given enrollment, and only then sends the update.
 * Both requests are composed with RxSchedulers.io_main(). Each subscription is registered with
 * mRxManager.
 */
package com.lx.competition.mvp.presenter.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchPendingEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.UpdateTeammateContract;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.NoSuchElementException;

import org.reactivestreams.Publisher;

public class UpdateTeammatePresenterImpl extends UpdateTeammateContract.Presenter {
    @Override
    public void queryTeammateList(Context context, int game_id, int project_id) {
        // subscribeWith returns the subscriber it was given, which is cast to Disposable so it can
        // be registered below.
        Disposable subscribeWith = (Disposable) mModelMeta.queryTeammateList(LXApplication.getInstance().getToken(), game_id, project_id).compose(RxSchedulers.io_main()).subscribeWith(new LxBaseSubscriber<List<TeammateEntity>>(context, true) {
            @Override
            public void _handleSuccess(BaseEntity<List<TeammateEntity>> baseEntity) {
                // A successful response with null data is reported with code 0, the same code as a
                // server failure, unlike the CODE_REQUEST_ERROR that exceptions get.
                if (baseEntity.getData() == null) {
                    mViewMeta.onTeammateListErrorCallback(0);
                    return;
                }
                mViewMeta.onTeammateListCallback(baseEntity.getData());
            }

            @Override
            public void _handleFailure(BaseEntity<List<TeammateEntity>> baseEntity) {
                mViewMeta.onTeammateListErrorCallback(0);
            }

            @Override
            public void _handleError(LxException lxException) {
                // The base handling runs first, and only then is the view told about the error.
                super._handleError(lxException);
                mViewMeta.onTeammateListErrorCallback(CODE_REQUEST_ERROR);
            }
        });
        // Registering the subscription with mRxManager lets the manager dispose of it along with
        // the presenter's other requests.
        this.mRxManager.add(subscribeWith);
    }

    @Override
    public void updateSignUpInfo(Context context, MaterialDialog dialog, final String enrollId, final int projectId, final List<TeammateEntity> teammateList, final String inviteCode) {
        Flowable<BaseEntity<List<MatchPendingEntity>>> queryMinePendingMatchList = mModelMeta.queryMinePendingMatchList(LXApplication.getInstance().getToken());
        // Find the pending match of this enrollment to get its group id, then submit the update for that group.
        Disposable subscribeWith = (Disposable) queryMinePendingMatchList.filter(new Predicate<BaseEntity<List<MatchPendingEntity>>>() {
            @Override
            public boolean test(BaseEntity<List<MatchPendingEntity>> listBaseEntity) throws Exception {
                // Only a response with code "0" and a non-empty list goes on; anything else is
                // dropped here and, when nothing is left, reported as an error further down.
                return listBaseEntity != null
                        && listBaseEntity.getCode().equals(ApiAlias.SUCCESS)
                        && listBaseEntity.getData() != null
                        && !listBaseEntity.getData().isEmpty();
            }
        }).flatMap(new Function<BaseEntity<List<MatchPendingEntity>>, Publisher<MatchPendingEntity>>() {
            @Override
            public Publisher<MatchPendingEntity> apply(BaseEntity<List<MatchPendingEntity>> listBaseEntity) throws Exception {
                // Each pending match in the list is emitted on its own so it can be filtered by
                // enrollment.
                return Flowable.fromIterable(listBaseEntity.getData());
            }
        }).filter(new Predicate<MatchPendingEntity>() {
            @Override
            public boolean test(MatchPendingEntity matchPendingEntity) throws Exception {
                // The enroller id is turned into a string because enrollId is a String, so an
                // enroller_id of 42 matches "42". If several entries match, each one yields its
                // own group id and its own update request.
                return matchPendingEntity != null
                        && String.valueOf(matchPendingEntity.getEnroller_id()).equals(enrollId);
            }
        }).map(new Function<MatchPendingEntity, Integer>() {
            @Override
            public Integer apply(MatchPendingEntity matchPendingEntity) throws Exception {
                return matchPendingEntity.getGroup_id();
            }
        }).flatMap(new Function<Integer, Publisher<BaseEntity<String>>>() {
            @Override
            public Publisher<BaseEntity<String>> apply(Integer groupId) throws Exception {
                // The token is read again each time a group id arrives.
                return UpdateTeammatePresenterImpl.this.mModelMeta.updateSignUpInfo(LXApplication.getInstance().getToken(), groupId, enrollId, projectId, teammateList, inviteCode);
            }
        }).switchIfEmpty(Flowable.<BaseEntity<String>>error(new NoSuchElementException("No pending match for enrollment"))).compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
            @Override
            public void _handleSuccess(BaseEntity<String> baseEntity) {
                mViewMeta.onUpdateInfoCallback(baseEntity);
            }

            @Override
            public void _handleFailure(BaseEntity<String> baseEntity) {
                // The failed response is passed on so the view can read what the server returned.
                mViewMeta.onUpdateInfoErrorCallback(baseEntity, CODE_REQUEST_FAILED);
            }

            @Override
            public void _handleError(LxException lxException) {
                super._handleError(lxException);
                // No response exists on an error, so null is passed along with CODE_REQUEST_ERROR.
                mViewMeta.onUpdateInfoErrorCallback(null, CODE_REQUEST_ERROR);
            }
        });
        // The update subscription is tracked the same way as the teammate query.
        this.mRxManager.add(subscribeWith);
    }
}
