/*
 * Loads one page of match schedules for a given type through the model, runs the request through
 * RxSchedulers.io_main, and passes each emitted list to the view's onMatchListCallback. The
 * subscription is registered with the presenter's RxManager, so it lives and is disposed along
 * with the presenter's other requests. Errors and completion reach no view callback.
 */
package com.lx.competition.mvp.presenter.schedule;

import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.home.Schedule;
import com.lx.competition.mvp.contract.schedule.ScheduleRankContract;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleRankPresenterImpl extends ScheduleRankContract.Presenter {
    /**
     * JaCoCo probe array shared by all instances; $jacocoInit fetches it on first use, and each
     * zArr[i] = true only records that a point was reached, with no effect on what the presenter
     * does.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    public ScheduleRankPresenterImpl() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Override
    public void getData(boolean isRefresh, int type, int page) {
        boolean[] zArr = $jacocoInit();
        RxManager rxManager = this.mRxManager;
        // Only type and page are passed to the model; the scheduler transformer is composed before
        // subscribing, so it covers the whole upstream request.
        Flowable flowable = this.mModelMeta.getMatchList(type, page).compose(RxSchedulers.io_main());
        DisposableSubscriber<List<Schedule>> subscriber = new DisposableSubscriber<List<Schedule>>() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(5181207587508288961L, "com/lx/competition/mvp/presenter/schedule/ScheduleRankPresenterImpl$1", 5);
                    $jacocoData = zArr;
                }
                return zArr;
            }

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            public void onNext(List<Schedule> t) {
                boolean[] zArr = $jacocoInit();
                // The list is forwarded unchanged, with no filtering or null check, so the view
                // receives exactly what the model emitted.
                ScheduleRankPresenterImpl.this.mViewMeta.onMatchListCallback(t);
                zArr[1] = true;
            }

            // An error ends the stream here without any view call, so the view keeps whatever it
            // showed before and gets no failure signal.
            public void onError(Throwable t) {
                $jacocoInit()[2] = true;
            }

            public void onComplete() {
                $jacocoInit()[3] = true;
            }
        };
        zArr[1] = true;
        Disposable disposable = (Disposable) flowable.subscribeWith(subscriber);
        zArr[2] = true;
        // Adding the subscriber's Disposable to rxManager lets the request be cancelled together
        // with the presenter's other subscriptions.
        rxManager.add(disposable);
        zArr[3] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-5512508246902806422L, "com/lx/competition/mvp/presenter/schedule/ScheduleRankPresenterImpl", 4);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
