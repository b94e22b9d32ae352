/*
 * Drives the single schedule screen with two independent requests. refreshScheduleList fetches one
 * page of schedule entries for a game, passing the current user token and the literal 10. A map
 * step splits each entry's create time into date and time fields, and the view then gets either
 * the list or one of two failure codes. handleAttention sends a follow request for a match while a
 * progress dialog is shown, then passes the result or a failure toast to the view. Both read the
 * token from LXApplication at call time and register their subscription with the presenter's
 * RxManager.
 */
package com.lx.competition.mvp.presenter.schedule;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.schedule.ScheduleSingleContract;
import com.lx.competition.util.LXTimeUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleSinglePresenterImpl extends ScheduleSingleContract.Presenter {
    /**
     * JaCoCo probe array for this class; marking zArr entries only records which points ran and
     * changes no behaviour.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    public ScheduleSinglePresenterImpl() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    public void refreshScheduleList(Context context, int currentPage, int gameId) {
        boolean[] zArr = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        // Splits each entry's create time into separate date and time fields
        Flowable flowable = this.mModelMeta.queryHomeSchedule(LXApplication.getInstance().getToken(), 10, currentPage, gameId).map(new Function<BaseEntity<List<ScheduleEntity>>, BaseEntity<List<ScheduleEntity>>>() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(3427052865254278139L, "com/lx/competition/mvp/presenter/schedule/ScheduleSinglePresenterImpl$2", 19);
                    $jacocoData = zArr;
                }
                return zArr;
            }

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            // Returns the same entity object in every case. Only a non-null response whose code
            // equals ApiAlias.SUCCESS and whose data is non-null has its entries touched, so
            // failed or empty responses reach the subscriber exactly as received.
            public BaseEntity<List<ScheduleEntity>> apply(BaseEntity<List<ScheduleEntity>> t) throws Exception {
                boolean[] zArr = $jacocoInit();
                if (t == null) {
                    zArr[1] = true;
                } else if (!t.getCode().equals(ApiAlias.SUCCESS)) {
                    zArr[2] = true;
                } else {
                    zArr[3] = true;
                    if (t.getData() != null) {
                        zArr[5] = true;
                        int size = t.getData().size();
                        zArr[6] = true;
                        List<ScheduleEntity> entityList = t.getData();
                        zArr[7] = true;
                        // Entries are edited in place. size is read once before the loop, so the
                        // list must keep its length while the loop runs.
                        for (int i = 0; i < size; i++) {
                            zArr[8] = true;
                            ScheduleEntity entity = entityList.get(i);
                            zArr[9] = true;
                            String[] strTimeArray = LXTimeUtils._getTime(entity.getCreateTime());
                            // A null result or one with fewer than two parts leaves that entry's
                            // date and time as they were. For a three-part result, only parts 0
                            // and 1 are used and the third is ignored.
                            if (strTimeArray == null) {
                                zArr[10] = true;
                            } else if (strTimeArray.length < 2) {
                                zArr[11] = true;
                            } else {
                                zArr[12] = true;
                                entity.setDate(strTimeArray[0]);
                                zArr[13] = true;
                                entity.setTime(strTimeArray[1]);
                                zArr[14] = true;
                            }
                            zArr[15] = true;
                        }
                        // The edited list is written back through setData before the success
                        // branch returns.
                        t.setData(entityList);
                        zArr[16] = true;
                        return t;
                    }
                    zArr[4] = true;
                }
                zArr[17] = true;
                return t;
            }
        }).compose(RxSchedulers.io_main());
        // The context and the true flag go to LxBaseSubscriber; the three handlers below are its
        // overrides, and which one runs for a response is decided there.
        LxBaseSubscriber<List<ScheduleEntity>> subscriber = new LxBaseSubscriber<List<ScheduleEntity>>(context, true) {
            private static transient /* synthetic */ boolean[] $jacocoData;

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(8966436320582797132L, "com/lx/competition/mvp/presenter/schedule/ScheduleSinglePresenterImpl$1", 5);
                    $jacocoData = zArr;
                }
                return zArr;
            }

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            public void _handleSuccess(BaseEntity<List<ScheduleEntity>> t) {
                boolean[] zArr = $jacocoInit();
                // The view gets the list as left by the map step, with date and time filled only
                // for entries whose create time split into at least two parts.
                ScheduleSinglePresenterImpl.this.mViewMeta.refreshScheduleList(t.getData());
                zArr[1] = true;
            }

            public void _handleFailure(BaseEntity<List<ScheduleEntity>> t) {
                boolean[] zArr = $jacocoInit();
                // An unsuccessful response maps to CODE_REQUEST_FAILED, which differs from the
                // CODE_REQUEST_ERROR used for thrown errors, so the view can tell the two cases
                // apart.
                ScheduleSinglePresenterImpl.this.mViewMeta.refreshScheduleFailedList(CODE_REQUEST_FAILED);
                zArr[2] = true;
            }

            public void _handleError(LxException exception) {
                boolean[] zArr = $jacocoInit();
                // super runs first, so the base class's own error handling happens before the view
                // is told with CODE_REQUEST_ERROR.
                super._handleError(exception);
                zArr[3] = true;
                ScheduleSinglePresenterImpl.this.mViewMeta.refreshScheduleFailedList(CODE_REQUEST_ERROR);
                zArr[4] = true;
            }
        };
        zArr[4] = true;
        Disposable disposable = (Disposable) flowable.subscribeWith(subscriber);
        zArr[5] = true;
        // Registering the subscription with rxManager ties its cancellation to the presenter, as
        // in handleAttention.
        rxManager.add(disposable);
        zArr[6] = true;
    }

    /**
     * context is final because the anonymous subscriber reads it in _handleFailure; dialog goes
     * straight to LxBaseProgressSubscriber together with context.
     */
    public void handleAttention(final Context context, MaterialDialog dialog, int gameId, String projectId, int vsId) {
        boolean[] zArr = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        Flowable flowable = this.mModelMeta.handleAttention(gameId, projectId, LXApplication.getInstance().getToken(), vsId);
        zArr[7] = true;
        // The progress subscriber is created and subscribed in one expression, and its Disposable
        // is kept so it can be registered below.
        Disposable disposable = (Disposable) flowable.compose(RxSchedulers.io_main()).subscribeWith(new LxBaseProgressSubscriber<Boolean>(context, true, dialog) {
            private static transient /* synthetic */ boolean[] $jacocoData;

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-1843383903890172341L, "com/lx/competition/mvp/presenter/schedule/ScheduleSinglePresenterImpl$3", 6);
                    $jacocoData = zArr;
                }
                return zArr;
            }

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            public void _handleSuccess(BaseEntity<Boolean> baseEntity) {
                boolean[] zArr = $jacocoInit();
                // A success whose data is null is dropped without a word: the view gets neither
                // the callback nor a toast.
                if (baseEntity.getData() == null) {
                    zArr[1] = true;
                } else {
                    zArr[2] = true;
                    // The whole entity goes to the view, not just its Boolean data, so the view
                    // reads the follow result from the wrapper itself.
                    ScheduleSinglePresenterImpl.this.mViewMeta.handleAttentionCallback(baseEntity);
                    zArr[3] = true;
                }
                zArr[4] = true;
            }

            public void _handleFailure(BaseEntity<Boolean> baseEntity) {
                boolean[] zArr = $jacocoInit();
                // Failures show a fixed localized message rather than anything from the response.
                // Errors are not overridden here, so the base class alone handles them.
                ScheduleSinglePresenterImpl.this.mViewMeta.showToast(context.getString(R.string.hint_failed_follow));
                zArr[5] = true;
            }
        });
        zArr[8] = true;
        rxManager.add(disposable);
        zArr[9] = true;
    }

    /**
     * Lazily fetches and caches this class's probe array on first use; every method calls it first
     * so the array exists before any entry is marked.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(681410493888668241L, "com/lx/competition/mvp/presenter/schedule/ScheduleSinglePresenterImpl", 10);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
