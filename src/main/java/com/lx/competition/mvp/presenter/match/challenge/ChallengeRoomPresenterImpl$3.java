/*
 * Receives the outcome of a prepare-challenge request and reports it to the challenge room view.
 * It carries no request state of its own, so the callbacks get only the response entity and, on
 * the error paths, a code. Success calls onPrepareChallengeCallback. A response that is not
 * successful calls onPrepareChallengeErrorCallback with the entity and CODE_REQUEST_FAILED. A
 * thrown error calls it with a null entity and CODE_REQUEST_ERROR, after the base class has
 * handled the error.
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

class ChallengeRoomPresenterImpl$3 extends LxBaseProgressSubscriber<String> {
    private static transient boolean[] $jacocoData;
    final ChallengeRoomPresenterImpl presenter;

    ChallengeRoomPresenterImpl$3(ChallengeRoomPresenterImpl presenter, Context context, boolean showDialogHint, MaterialDialog progressDialog) {
        super(context, showDialogHint, progressDialog);
        boolean[] result = $jacocoInit();
        this.presenter = presenter;
        result[0] = true;
    }

    @Override
    public void _handleSuccess(BaseEntity<String> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onPrepareChallengeCallback(t);
        result[1] = true;
    }

    /**
     * The entity is passed on so the view can read what the server sent back with the failure.
     */
    @Override
    public void _handleFailure(BaseEntity<String> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onPrepareChallengeErrorCallback(t, BasePresenter.CODE_REQUEST_FAILED);
        result[2] = true;
    }

    @Override
    public void _handleError(LxException error) {
        boolean[] result = $jacocoInit();
        super._handleError(error);
        result[3] = true;
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onPrepareChallengeErrorCallback(null, BasePresenter.CODE_REQUEST_ERROR);
        result[4] = true;
    }

    // Coverage probes for this class, fetched once from the offline agent.
    private static boolean[] $jacocoInit() {
        // Five slots, matching indices 0 to 4 used by the constructor and the three handlers.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-9060838112407415654L,
                    "com/lx/competition/mvp/presenter/match/challenge/ChallengeRoomPresenterImpl$3", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
