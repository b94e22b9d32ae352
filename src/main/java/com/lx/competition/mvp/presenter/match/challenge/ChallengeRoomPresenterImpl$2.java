/*
 * Receives the outcome of a request to join a challenge room and reports it to the challenge room
 * view, together with the gameId the caller gave. Success goes to onJoinChallengeRoomCallback. A
 * response that is not successful and a thrown error both go to onJoinChallengeRoomErrorCallback:
 * the first with the response entity and CODE_REQUEST_FAILED, the second with a null entity and
 * CODE_REQUEST_ERROR. Dialog and hint handling are left to LxBaseProgressSubscriber.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRoomContract;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeRoomPresenterImpl$2 extends LxBaseProgressSubscriber<String> {
    private static transient boolean[] $jacocoData;
    /**
     * Not sent with the request; held only so each callback can hand it back to the view.
     */
    final int gameId;
    final ChallengeRoomPresenterImpl presenter;

    ChallengeRoomPresenterImpl$2(ChallengeRoomPresenterImpl presenter, Context context, boolean showDialogHint, MaterialDialog progressDialog, int gameId) {
        super(context, showDialogHint, progressDialog);
        boolean[] result = $jacocoInit();
        this.presenter = presenter;
        this.gameId = gameId;
        result[0] = true;
    }

    @Override
    public void _handleSuccess(BaseEntity<String> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onJoinChallengeRoomCallback(t, this.gameId);
        result[1] = true;
    }

    @Override
    public void _handleFailure(BaseEntity<String> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onJoinChallengeRoomErrorCallback(t, BasePresenter.CODE_REQUEST_FAILED, this.gameId);
        result[2] = true;
    }

    /**
     * The base error handling runs before the view is told, and only the error code is forwarded,
     * not the exception itself.
     */
    @Override
    public void _handleError(LxException error) {
        boolean[] result = $jacocoInit();
        super._handleError(error);
        result[3] = true;
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onJoinChallengeRoomErrorCallback(null, BasePresenter.CODE_REQUEST_ERROR, this.gameId);
        result[4] = true;
    }

    // Coverage probes for this class, fetched once from the offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2562571870445921029L,
                    "com/lx/competition/mvp/presenter/match/challenge/ChallengeRoomPresenterImpl$2", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
