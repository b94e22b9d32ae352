/*
 * Receives the String results of the splash token refresh. Each of its callbacks only marks a
 * coverage probe, so values, errors and completion reach neither the presenter nor the view.
 */
package com.lx.competition.mvp.presenter;

import io.reactivex.subscribers.DisposableSubscriber;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SplashPresenterImpl$1 extends DisposableSubscriber<String> {
    private static transient boolean[] $jacocoData;
    /**
     * Back-reference to the owning presenter, set once in the constructor and read by none of the
     * callbacks here.
     */
    final SplashPresenterImpl presenter;

    SplashPresenterImpl$1(SplashPresenterImpl presenter) {
        boolean[] $jacocoInit = $jacocoInit();
        this.presenter = presenter;
        $jacocoInit[0] = true;
    }

    public void onNext(String s) {
        $jacocoInit()[1] = true;
    }

    public void onError(Throwable t) {
        $jacocoInit()[2] = true;
    }

    public void onComplete() {
        $jacocoInit()[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SplashPresenterImpl$1.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(-3901309930801512802L, "com/lx/competition/mvp/presenter/SplashPresenterImpl$1", 5);
        SplashPresenterImpl$1.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
