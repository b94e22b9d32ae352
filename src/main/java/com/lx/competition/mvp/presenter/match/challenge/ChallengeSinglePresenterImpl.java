/*
 * Implements the single-challenge presenter with two requests, a paged list query and leaving a
 * room. Each one asks mModelMeta for a Flowable and composes it with the RxSchedulers.io_main
 * transformer. It then subscribes a ChallengeSinglePresenterImpl$1 or $2 subscriber that reports
 * to the view in mViewMeta, and adds the resulting Disposable to mRxManager.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeSingleContract;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.disposables.Disposable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChallengeSinglePresenterImpl extends ChallengeSingleContract.Presenter {
    private static transient boolean[] $jacocoData;

    public ChallengeSinglePresenterImpl() {
        super();
        boolean[] result = $jacocoInit();
        result[0] = true;
    }

    @Override
    public void querySingleList(Context context, int gameId, int pageNumber, int pageSize, boolean isRefresh) {
        boolean[] result = $jacocoInit();
        // The list is also available to guests; a token is only sent when logged in.
        String token;
        if (LXApplication.getInstance().isLogin()) {
            result[1] = true;
            token = LXApplication.getInstance().getToken();
            result[2] = true;
        } else {
            token = null;
            result[3] = true;
        }
        result[4] = true;
        Flowable flowable = mModelMeta.queryChallengeSingleList(gameId, token, pageNumber, pageSize);
        result[5] = true;
        Flowable scheduled = flowable.compose(RxSchedulers.io_main());
        // Passes false as the dialog flag, while exitRoom passes true together with the caller's
        // dialog.
        ChallengeSinglePresenterImpl$1 subscriber = new ChallengeSinglePresenterImpl$1(this, context, false, isRefresh);
        result[6] = true;
        Disposable disposable = (Disposable) scheduled.subscribeWith(subscriber);
        result[7] = true;
        // Tracked in mRxManager alongside the presenter's other subscriptions.
        mRxManager.add(disposable);
        result[8] = true;
    }

    @Override
    public void exitRoom(Context context, MaterialDialog dialog, int roomId) {
        boolean[] result = $jacocoInit();
        Flowable<BaseEntity<String>> flowable = mModelMeta
                .exitRoom(LXApplication.getInstance().getToken(), roomId);
        result[9] = true;
        FlowableTransformer transformer = RxSchedulers.io_main();
        result[10] = true;
        Flowable scheduled = flowable.compose(transformer);
        ChallengeSinglePresenterImpl$2 subscriber = new ChallengeSinglePresenterImpl$2(this, context, true, dialog);
        result[11] = true;
        Disposable disposable = (Disposable) scheduled.subscribeWith(subscriber);
        result[12] = true;
        mRxManager.add(disposable);
        result[13] = true;
    }

    // Coverage probes for this class, fetched once from the offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fourteen probes, one for each result index 0 to 13 set across the constructor and
            // both methods.
            probes = Offline.getProbes(3777362088814988903L,
                    "com/lx/competition/mvp/presenter/match/challenge/ChallengeSinglePresenterImpl", 14);
            $jacocoData = probes;
        }
        return probes;
    }
}
