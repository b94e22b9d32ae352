/*
 * Delivers the list of pager items built by the model to the challenge room view. Unlike the other
 * room subscribers, it extends LxSubscriber, takes no context or dialog, and overrides only
 * onNext, so errors are left to the base class.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.LxSubscriber;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRoomContract;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeRoomPresenterImpl$4 extends LxSubscriber<List<ViewPagerItem>> {
    private static transient boolean[] $jacocoData;
    final ChallengeRoomPresenterImpl presenter;

    ChallengeRoomPresenterImpl$4(ChallengeRoomPresenterImpl presenter) {
        super();
        boolean[] result = $jacocoInit();
        this.presenter = presenter;
        result[0] = true;
    }

    /**
     * The base onNext runs first, then the same list goes unchanged to onViewPagerItemCallback.
     */
    @Override
    public void onNext(List<ViewPagerItem> t) {
        boolean[] result = $jacocoInit();
        super.onNext(t);
        result[1] = true;
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onViewPagerItemCallback(t);
        result[2] = true;
    }

    // Coverage probes for this class, fetched once from the offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-129836005102735883L,
                    "com/lx/competition/mvp/presenter/match/challenge/ChallengeRoomPresenterImpl$4", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
