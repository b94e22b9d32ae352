/*
 * Receives the outcome of leaving a room and reports it to the single-challenge view. It holds no
 * request state, so success calls exitRoomCallback with the response alone. A response that is not
 * successful calls exitRoomFailedCallback with the entity and CODE_REQUEST_FAILED. A thrown error
 * first goes through the base handling and then calls it with a null entity and
 * CODE_REQUEST_ERROR, so that callback must accept a null entity. Progress display is left to
 * LxBaseProgressSubscriber with the given dialog.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.challenge.ChallengeSingleContract;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeSinglePresenterImpl$2 extends LxBaseProgressSubscriber<String> {
    private static transient boolean[] $jacocoData;
    final ChallengeSinglePresenterImpl presenter;

    ChallengeSinglePresenterImpl$2(ChallengeSinglePresenterImpl presenter, Context context, boolean showDialogHint, MaterialDialog progressDialog) {
        super(context, showDialogHint, progressDialog);
        boolean[] result = $jacocoInit();
        this.presenter = presenter;
        result[0] = true;
    }

    @Override
    public void _handleSuccess(BaseEntity<String> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeSingleContract.View) this.presenter.mViewMeta).exitRoomCallback(t);
        result[1] = true;
    }

    @Override
    public void _handleFailure(BaseEntity<String> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeSingleContract.View) this.presenter.mViewMeta).exitRoomFailedCallback(t, BasePresenter.CODE_REQUEST_FAILED);
        result[2] = true;
    }

    @Override
    public void _handleError(LxException error) {
        boolean[] result = $jacocoInit();
        super._handleError(error);
        result[3] = true;
        ((ChallengeSingleContract.View) this.presenter.mViewMeta).exitRoomFailedCallback(null, BasePresenter.CODE_REQUEST_ERROR);
        result[4] = true;
    }

    // Coverage probes for this class, fetched once from the offline agent.
    private static boolean[] $jacocoInit() {
        // Five slots: one for the constructor and one or two per handler, indices 0 to 4.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-945833503227539995L,
                    "com/lx/competition/mvp/presenter/match/challenge/ChallengeSinglePresenterImpl$2", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
