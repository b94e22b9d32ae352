/*
 * Drives a match sign-up screen: it checks an invite code, enrolls the user in a personal match
 * and loads game info for a match. Each method asks mModelMeta for a Flowable, moves it onto
 * io_main(), and subscribes a LxBaseProgressSubscriber that receives the caller's loading dialog.
 * Each subscription is then added to mRxManager. The first two requests carry the application
 * token while queryMatchDetail sends only ids. Where _handleError is overridden it calls the base
 * handler first and then reports failure to the view with a null entity. No method returns a
 * result; every outcome arrives through a view callback.
 */
package com.lx.competition.mvp.presenter.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.match.InviteCodeEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.MatchSignUpKnowContract;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchSignUpKnowPresenterImpl extends MatchSignUpKnowContract.Presenter {
    /**
     * Probe flags for the outer class; 12 entries because queryMatchDetail sets indices up to 11.
     */
    private static transient boolean[] $jacocoData;

    public MatchSignUpKnowPresenterImpl() {
        $jacocoInit()[0] = true;
    }

    /**
     * The model receives the code before the token, unlike the other calls here, which put the
     * token first. The code is captured as final and handed back on success with the response, so
     * the view receives the response together with the code that was checked.
     */
    @Override
    public void queryInviteCode(Context context, MaterialDialog loading, final String code) {
        boolean[] probes = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        Flowable<BaseEntity<InviteCodeEntity>> queryInviteCode = this.mModelMeta.queryInviteCode(code, LXApplication.getInstance().getToken());
        probes[1] = true;
        FlowableTransformer io_main = RxSchedulers.io_main();
        LxBaseProgressSubscriber<InviteCodeEntity> subscriber = new LxBaseProgressSubscriber<InviteCodeEntity>(context, true, loading) {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void _handleSuccess(BaseEntity<InviteCodeEntity> baseEntity) {
                boolean[] probes = $jacocoInit();
                MatchSignUpKnowPresenterImpl.this.mViewMeta.onValidateSuccess(baseEntity, code);
                probes[1] = true;
            }

            @Override
            public void _handleFailure(BaseEntity<InviteCodeEntity> baseEntity) {
                boolean[] probes = $jacocoInit();
                // On failure the view gets the server entity, but the error path below passes
                // null, so onValidateFail must accept both.
                MatchSignUpKnowPresenterImpl.this.mViewMeta.onValidateFail(baseEntity);
                probes[2] = true;
            }

            @Override
            public void _handleError(LxException throwable) {
                boolean[] probes = $jacocoInit();
                super._handleError(throwable);
                probes[3] = true;
                // Example: a thrown LxException runs the base handler, then onValidateFail(null).
                MatchSignUpKnowPresenterImpl.this.mViewMeta.onValidateFail(null);
                probes[4] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(5671916172875746471L, "com/lx/competition/mvp/presenter/match/MatchSignUpKnowPresenterImpl$1", 5);
                $jacocoData = probes;
                return probes;
            }
        };
        Disposable disposable = (Disposable) queryInviteCode.compose(io_main).subscribeWith(subscriber);
        probes[2] = true;
        rxManager.add(disposable);
        probes[3] = true;
    }

    /**
     * The parameter order differs from the model call, which takes the token, then project_id,
     * then code; the code may be the one checked by queryInviteCode, though nothing here enforces
     * that.
     */
    @Override
    public void enrollPersonalMatch(int project_id, String code, Context context, MaterialDialog loading) {
        boolean[] probes = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        Flowable<BaseEntity<String>> enrollPersonalMatch = this.mModelMeta.enrollPersonalMatch(LXApplication.getInstance().getToken(), project_id, code);
        probes[4] = true;
        FlowableTransformer io_main = RxSchedulers.io_main();
        LxBaseProgressSubscriber<String> subscriber = new LxBaseProgressSubscriber<String>(context, true, loading) {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void _handleSuccess(BaseEntity<String> entity) {
                boolean[] probes = $jacocoInit();
                // The full response entity is forwarded so the view decides what to show.
                MatchSignUpKnowPresenterImpl.this.mViewMeta.onPersonalMatchEnrollSuccessCallback(entity);
                probes[1] = true;
            }

            @Override
            public void _handleFailure(BaseEntity<String> entity) {
                boolean[] probes = $jacocoInit();
                MatchSignUpKnowPresenterImpl.this.mViewMeta.onPersonalMatchEnrollFailedCallback(entity);
                probes[2] = true;
            }

            @Override
            public void _handleError(LxException throwable) {
                boolean[] probes = $jacocoInit();
                super._handleError(throwable);
                probes[3] = true;
                // As with validation, an error reaches the failure callback with null rather than
                // an entity.
                MatchSignUpKnowPresenterImpl.this.mViewMeta.onPersonalMatchEnrollFailedCallback(null);
                probes[4] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(9012289986590283070L, "com/lx/competition/mvp/presenter/match/MatchSignUpKnowPresenterImpl$2", 5);
                $jacocoData = probes;
                return probes;
            }
        };
        Disposable disposable = (Disposable) enrollPersonalMatch.compose(io_main).subscribeWith(subscriber);
        probes[5] = true;
        rxManager.add(disposable);
        probes[6] = true;
    }

    /**
     * Unlike the other two requests, this sends no token, only match_id, game_id and project_id.
     */
    @Override
    public void queryMatchDetail(int match_id, int game_id, int project_id, Context context, MaterialDialog loading) {
        boolean[] probes = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        Flowable<BaseEntity<List<GameInfoEntity>>> queryMatchDetail = this.mModelMeta.queryMatchDetail(match_id, game_id, project_id);
        probes[7] = true;
        FlowableTransformer io_main = RxSchedulers.io_main();
        probes[8] = true;
        // This subscriber does not override _handleError, so a thrown error gets only the base
        // handling and no game-info callback reaches the view.
        LxBaseProgressSubscriber<List<GameInfoEntity>> subscriber = new LxBaseProgressSubscriber<List<GameInfoEntity>>(context, true, loading) {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void _handleSuccess(BaseEntity<List<GameInfoEntity>> baseEntity) {
                boolean[] probes = $jacocoInit();
                // Example: success with null data calls onGameInfoErrorCallback() with no
                // argument, the same callback used for server failure; only a non-null list
                // reaches onGameInfoCallback.
                if (baseEntity.getData() == null) {
                    probes[1] = true;
                    MatchSignUpKnowPresenterImpl.this.mViewMeta.onGameInfoErrorCallback();
                    probes[2] = true;
                } else {
                    MatchSignUpKnowPresenterImpl.this.mViewMeta.onGameInfoCallback(baseEntity.getData());
                    probes[3] = true;
                }
            }

            @Override
            public void _handleFailure(BaseEntity<List<GameInfoEntity>> baseEntity) {
                boolean[] probes = $jacocoInit();
                MatchSignUpKnowPresenterImpl.this.mViewMeta.onGameInfoErrorCallback();
                probes[4] = true;
            }

            // Sized for 5 flags, but this subscriber sets only indices 0 to 4, none of them from
            // an error handler.
            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-137540765086132597L, "com/lx/competition/mvp/presenter/match/MatchSignUpKnowPresenterImpl$3", 5);
                $jacocoData = probes;
                return probes;
            }
        };
        probes[9] = true;
        Disposable disposable = (Disposable) queryMatchDetail.compose(io_main).subscribeWith(subscriber);
        probes[10] = true;
        rxManager.add(disposable);
        probes[11] = true;
    }

    /**
     * Looks up the 12 outer flags once and caches them in $jacocoData for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-2109583946196434102L, "com/lx/competition/mvp/presenter/match/MatchSignUpKnowPresenterImpl", 12);
        $jacocoData = probes;
        return probes;
    }
}
