/*
 * Receives one page of the single challenge list and forwards it to the single-challenge view with
 * the request's isRefresh flag. It extends LxBaseSubscriber, which takes a context and a dialog
 * flag but no dialog object. Success goes to onQuerySingleListCallback. A response that is not
 * successful and a thrown error both go to onQuerySingleListErrorCallback: the first with the
 * entity and CODE_REQUEST_FAILED, the second with a null entity and CODE_REQUEST_ERROR.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.challenge.ChallengeSingleContract;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeSinglePresenterImpl$1 extends LxBaseSubscriber<ChallengeListEntity> {
    private static transient boolean[] $jacocoData;
    /**
     * Passed back unchanged to every callback, so the view knows which kind of request the result
     * belongs to.
     */
    final boolean isRefresh;
    final ChallengeSinglePresenterImpl presenter;

    ChallengeSinglePresenterImpl$1(ChallengeSinglePresenterImpl presenter, Context context, boolean showDialog, boolean isRefresh) {
        super(context, showDialog);
        boolean[] result = $jacocoInit();
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        result[0] = true;
    }

    @Override
    public void _handleSuccess(BaseEntity<ChallengeListEntity> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeSingleContract.View) this.presenter.mViewMeta).onQuerySingleListCallback(t, this.isRefresh);
        result[1] = true;
    }

    @Override
    public void _handleFailure(BaseEntity<ChallengeListEntity> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeSingleContract.View) this.presenter.mViewMeta).onQuerySingleListErrorCallback(t, this.isRefresh, BasePresenter.CODE_REQUEST_FAILED);
        result[2] = true;
    }

    /**
     * The base class handles the error first; only the code reaches the view, not the exception.
     */
    @Override
    public void _handleError(LxException error) {
        boolean[] result = $jacocoInit();
        super._handleError(error);
        result[3] = true;
        ((ChallengeSingleContract.View) this.presenter.mViewMeta).onQuerySingleListErrorCallback(null, this.isRefresh, BasePresenter.CODE_REQUEST_ERROR);
        result[4] = true;
    }

    // Coverage probes for this class, fetched once from the offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-8513593991941843211L,
                    "com/lx/competition/mvp/presenter/match/challenge/ChallengeSinglePresenterImpl$1", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
