/*
 * Receives the room-detail response for one room query and forwards it to the challenge room view,
 * carrying the request's isFirstIn flag through to each callback. LxBaseProgressSubscriber gets
 * the context, hint flag and dialog, and this class only routes outcomes. A successful response
 * goes to onRoomInfoCallback. A response that is not successful and a thrown error both go to
 * onRoomInfoFailedCallback, told apart by the code and by which of entity or exception is null.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRoomContract;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeRoomPresenterImpl$1 extends LxBaseProgressSubscriber<ChallengeRoomEntity> {
    private static transient boolean[] $jacocoData;
    /**
     * Copied from the request so the view can tell the first load of the room from a later reload;
     * every callback gets it unchanged.
     */
    final boolean isFirstIn;
    final ChallengeRoomPresenterImpl presenter;

    ChallengeRoomPresenterImpl$1(ChallengeRoomPresenterImpl presenter, Context context, boolean showDialogHint, MaterialDialog progressDialog, boolean isFirstIn) {
        super(context, showDialogHint, progressDialog);
        boolean[] result = $jacocoInit();
        this.presenter = presenter;
        this.isFirstIn = isFirstIn;
        result[0] = true;
    }

    @Override
    public void _handleSuccess(BaseEntity<ChallengeRoomEntity> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onRoomInfoCallback(t, this.isFirstIn);
        result[1] = true;
    }

    /**
     * Handles a response that arrived but was not successful: the entity is passed on with no
     * exception and CODE_REQUEST_FAILED.
     */
    @Override
    public void _handleFailure(BaseEntity<ChallengeRoomEntity> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onRoomInfoFailedCallback(t, null, BasePresenter.CODE_REQUEST_FAILED, this.isFirstIn);
        result[2] = true;
    }

    /**
     * Handles a thrown error: the base class handles it first, then the view gets a null entity,
     * the exception and CODE_REQUEST_ERROR, so the failure callback must accept a null entity.
     */
    @Override
    public void _handleError(LxException error) {
        boolean[] result = $jacocoInit();
        super._handleError(error);
        result[3] = true;
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onRoomInfoFailedCallback(null, error, BasePresenter.CODE_REQUEST_ERROR, this.isFirstIn);
        result[4] = true;
    }

    // Coverage probes for this class, fetched once from the offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1457923583573596340L,
                    "com/lx/competition/mvp/presenter/match/challenge/ChallengeRoomPresenterImpl$1", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
