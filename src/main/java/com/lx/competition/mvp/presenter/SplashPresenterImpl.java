/*
 * Splash-screen presenter that asks the model to refresh the token and runs the reply through an
 * Rx chain. A filter keeps only successful responses, a flatMap turns each one into a Publisher of
 * String, and the io_main transformer sets the threading. SplashPresenterImpl$1 then receives the
 * output. The resulting Disposable goes to mRxManager so that BasePresenter.onDestroy can clear
 * it. refreshToken depends on bind having set mModelMeta beforehand.
 */
package com.lx.competition.mvp.presenter;

import android.text.TextUtils;

import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.SplashContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.reactivestreams.Publisher;

public class SplashPresenterImpl extends SplashContract.Presenter {

    private static transient boolean[] $jacocoData;

    public SplashPresenterImpl() {
        $jacocoInit()[0] = true;
    }

    @Override
    public void refreshToken() {
        boolean[] $jacocoInit = $jacocoInit();
        // mModelMeta must already be set by bind, otherwise dereferencing it here fails.
        Disposable disposable = mModelMeta
                .refreshToken()
                //预过滤
                .filter(new Predicate<BaseEntity<String>>() {
                    private static transient boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override
                    public boolean test(BaseEntity<String> stringBaseEntity) throws Exception {
                        boolean passed;
                        boolean[] $jacocoInit = $jacocoInit();
                        //仅保留code为0且msg为success的结果
                        if (stringBaseEntity == null) {
                            // A null response, or one with an empty code, falls straight to the
                            // false return without calling getMsg.
                            $jacocoInit[1] = true;
                        } else if (TextUtils.isEmpty(stringBaseEntity.getCode())) {
                            $jacocoInit[2] = true;
                        } else {
                            $jacocoInit[3] = true;
                            // The code is compared as text against String.valueOf(0), so "00" or "
                            // 0" fails. A code of "0" with msg "ok" reaches the else branch and
                            // also returns false.
                            if (!stringBaseEntity.getCode().equals(String.valueOf(0))) {
                                $jacocoInit[4] = true;
                            } else if (stringBaseEntity.getMsg().equals("success")) {
                                $jacocoInit[6] = true;
                                passed = true;
                                $jacocoInit[8] = true;
                                return passed;
                            } else {
                                $jacocoInit[5] = true;
                            }
                        }
                        // Every rejected branch converges here, so a single return handles all
                        // failures.
                        $jacocoInit[7] = true;
                        passed = false;
                        $jacocoInit[8] = true;
                        return passed;
                    }

                    // Lazily fetches the 10 probe slots for this filter, registered under the name
                    // SplashPresenterImpl$3.
                    private static boolean[] $jacocoInit() {
                        if ($jacocoData == null) {
                            $jacocoData = Offline.getProbes(1547528494058630317L,
                                    "com/lx/competition/mvp/presenter/SplashPresenterImpl$3", 10);
                        }
                        return $jacocoData;
                    }
                })
                //处理下
                .flatMap(new Function<BaseEntity<String>, Publisher<String>>() {
                    private static transient boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override
                    public Publisher<String> apply(BaseEntity<String> stringBaseEntity) throws Exception {
                        $jacocoInit()[1] = true;
                        return null;
                    }

                    // Probe array for the flatMap step, registered as SplashPresenterImpl$2 with 3
                    // slots.
                    private static boolean[] $jacocoInit() {
                        if ($jacocoData == null) {
                            $jacocoData = Offline.getProbes(823586375860579192L,
                                    "com/lx/competition/mvp/presenter/SplashPresenterImpl$2", 3);
                        }
                        return $jacocoData;
                    }
                })
                //线程通信:异步->主线程
                .compose(RxSchedulers.<String>io_main())
                .subscribeWith(new SplashPresenterImpl$1(this));
        // These probes are marked only after subscribeWith returns, that is, once the chain is
        // assembled and subscribed.
        $jacocoInit[1] = true;
        $jacocoInit[2] = true;
        $jacocoInit[3] = true;
        // Registering the Disposable lets mRxManager.clear() in onDestroy reach this subscription.
        mRxManager.add(disposable);
        $jacocoInit[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SplashPresenterImpl.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(3584112910959572578L, "com/lx/competition/mvp/presenter/SplashPresenterImpl", 5);
        SplashPresenterImpl.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
