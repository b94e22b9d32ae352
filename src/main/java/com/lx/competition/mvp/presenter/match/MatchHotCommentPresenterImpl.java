/*
 * Loads and posts match comments through the presenter's model and reports each outcome to its
 * view. Each method builds a Flowable from mModelMeta using the application token and composes it
 * with RxSchedulers.io_main(). It then subscribes an anonymous subscriber whose handlers map
 * success, server failure and thrown error onto view callbacks, and hands the Disposable to
 * mRxManager. The ifBySend flag is captured by the subscriber and passed back unchanged to the
 * success callback. Every class here keeps a static array of JaCoCo probe flags, fetched once from
 * Offline.getProbes and set as code runs.
 */
package com.lx.competition.mvp.presenter.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.CommentEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.MatchHotCommentContract;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchHotCommentPresenterImpl extends MatchHotCommentContract.Presenter {
    /**
     * Probe flags for the outer class, filled lazily by $jacocoInit; indices 0 to 6 are set across
     * the constructor and both methods.
     */
    private static transient boolean[] $jacocoData;

    public MatchHotCommentPresenterImpl() {
        $jacocoInit()[0] = true;
    }

    /**
     * Results reach the view only asynchronously through callbacks, never as a return value. A
     * success whose data is null is treated like a failed request, so onCommentListCallback only
     * ever receives a non-null list.
     */
    @Override
    public void queryCommentList(Context context, int id, int type, final boolean ifBySend) {
        boolean[] probes = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        Flowable<BaseEntity<List<CommentEntity>>> queryCommentList = this.mModelMeta.queryCommentList(LXApplication.getInstance().getToken(), id, type);
        probes[1] = true;
        FlowableTransformer io_main = RxSchedulers.io_main();
        // The subscriber closes over ifBySend, which is why it is final, and reaches the view
        // through MatchHotCommentPresenterImpl.this.
        LxBaseSubscriber<List<CommentEntity>> subscriber = new LxBaseSubscriber<List<CommentEntity>>(context, true) {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void _handleSuccess(BaseEntity<List<CommentEntity>> baseEntity) {
                boolean[] probes = $jacocoInit();
                // Example: a success response with null data calls
                // onCommentListErrorCallback(CODE_REQUEST_FAILED) and returns before the list
                // callback below.
                if (baseEntity.getData() == null) {
                    probes[1] = true;
                    MatchHotCommentPresenterImpl.this.mViewMeta.onCommentListErrorCallback(CODE_REQUEST_FAILED);
                    probes[2] = true;
                    return;
                }
                MatchHotCommentPresenterImpl.this.mViewMeta.onCommentListCallback(baseEntity.getData(), ifBySend);
                probes[3] = true;
            }

            @Override
            public void _handleFailure(BaseEntity<List<CommentEntity>> baseEntity) {
                boolean[] probes = $jacocoInit();
                MatchHotCommentPresenterImpl.this.mViewMeta.onCommentListErrorCallback(CODE_REQUEST_FAILED);
                probes[4] = true;
            }

            @Override
            public void _handleError(LxException throwable) {
                boolean[] probes = $jacocoInit();
                // Base error handling runs first, then the view gets CODE_REQUEST_ERROR, kept
                // distinct from the CODE_REQUEST_FAILED sent for server-side failures.
                super._handleError(throwable);
                probes[5] = true;
                MatchHotCommentPresenterImpl.this.mViewMeta.onCommentListErrorCallback(CODE_REQUEST_ERROR);
                probes[6] = true;
            }

            // Returns the cached array, or on first use asks Offline for 7 flags keyed by this
            // class id and name and caches them.
            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(520269011245704507L, "com/lx/competition/mvp/presenter/match/MatchHotCommentPresenterImpl$1", 7);
                $jacocoData = probes;
                return probes;
            }
        };
        // The raw FlowableTransformer makes the chain raw, so subscribeWith's result erases to a
        // Subscriber and is cast back. LxBaseSubscriber must implement Disposable or this cast
        // throws ClassCastException.
        Disposable disposable = (Disposable) queryCommentList.compose(io_main).subscribeWith(subscriber);
        probes[2] = true;
        // The method keeps no other reference to the subscription, so mRxManager is its only
        // holder here.
        rxManager.add(disposable);
        probes[3] = true;
    }

    /**
     * The comment type is fixed at 1 in the model call. Success passes the whole entity and
     * ifBySend to the view. Failure shows entity.getData() as a toast, so the server's String
     * payload becomes the message. Error only runs the base handling and sends no view callback.
     */
    @Override
    public void sendComment(Context context, MaterialDialog loading, int match_id, String content, final boolean ifBySend) {
        boolean[] probes = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        Flowable<BaseEntity<String>> sendComment = this.mModelMeta.sendComment(LXApplication.getInstance().getToken(), match_id, 1, content);
        probes[4] = true;
        FlowableTransformer io_main = RxSchedulers.io_main();
        // The loading dialog goes to the progress subscriber rather than being shown or dismissed
        // by this method.
        LxBaseProgressSubscriber<String> subscriber = new LxBaseProgressSubscriber<String>(context, true, loading) {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void _handleSuccess(BaseEntity<String> entity) {
                boolean[] probes = $jacocoInit();
                MatchHotCommentPresenterImpl.this.mViewMeta.onCommentSendCallback(entity, ifBySend);
                probes[1] = true;
            }

            @Override
            public void _handleFailure(BaseEntity<String> entity) {
                boolean[] probes = $jacocoInit();
                MatchHotCommentPresenterImpl.this.mViewMeta.showToast(entity.getData());
                probes[2] = true;
            }

            @Override
            public void _handleError(LxException throwable) {
                boolean[] probes = $jacocoInit();
                super._handleError(throwable);
                probes[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-4952179024968190210L, "com/lx/competition/mvp/presenter/match/MatchHotCommentPresenterImpl$2", 4);
                $jacocoData = probes;
                return probes;
            }
        };
        Disposable disposable = (Disposable) sendComment.compose(io_main).subscribeWith(subscriber);
        probes[5] = true;
        rxManager.add(disposable);
        probes[6] = true;
    }

    /**
     * Same lazy lookup as the inner classes, sized for the 7 outer probes, indices 0 to 6.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-7376596853030334449L, "com/lx/competition/mvp/presenter/match/MatchHotCommentPresenterImpl", 7);
        $jacocoData = probes;
        return probes;
    }
}
