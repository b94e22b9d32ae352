/*
 * Subscriber for the channel list request that hands each emitted list to the view via
 * onChannelListCallback on the owning presenter's mViewMeta. onError and onComplete only mark
 * probes, so a failure produces no view callback.
 */
package com.lx.competition.mvp.presenter.channel;

import com.lx.competition.entity.channel.ChannelEntity;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChannelPresenterImpl$1 extends DisposableSubscriber<List<ChannelEntity>> {
    private static transient boolean[] $jacocoData;
    final ChannelPresenterImpl presenter;

    ChannelPresenterImpl$1(ChannelPresenterImpl presenter) {
        boolean[] $jacocoInit = $jacocoInit();
        this.presenter = presenter;
        $jacocoInit[0] = true;
    }

    public void onNext(List<ChannelEntity> channelList) {
        boolean[] $jacocoInit = $jacocoInit();
        // presenter.mViewMeta is read when each list arrives, not at construction, so it uses
        // whatever view bind last stored. If that is null, this call fails.
        this.presenter.mViewMeta.onChannelListCallback(channelList);
        $jacocoInit[1] = true;
    }

    public void onError(Throwable t) {
        $jacocoInit()[2] = true;
    }

    public void onComplete() {
        $jacocoInit()[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ChannelPresenterImpl$1.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(-2738817599998583286L,
                "com/lx/competition/mvp/presenter/channel/ChannelPresenterImpl$1", 5);
        ChannelPresenterImpl$1.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
