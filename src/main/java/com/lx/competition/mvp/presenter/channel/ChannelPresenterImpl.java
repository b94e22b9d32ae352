/*
 * Channel-screen presenter. getChannelList takes the model's channel list stream, applies the
 * RxSchedulers io_main transformer and subscribes ChannelPresenterImpl$1, which forwards each list
 * to the view. The Disposable is added to mRxManager so BasePresenter.onDestroy can clear it.
 */
package com.lx.competition.mvp.presenter.channel;

import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.channel.ChannelEntity;
import com.lx.competition.mvp.contract.channel.ChannelContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChannelPresenterImpl extends ChannelContract.Presenter {

    private static transient boolean[] $jacocoData;

    public ChannelPresenterImpl() {
        $jacocoInit()[0] = true;
    }

    @Override
    public void getChannelList() {
        boolean[] $jacocoInit = $jacocoInit();
        // Requires bind to have set mModelMeta and mViewMeta. Each call starts a new subscription,
        // so repeated calls can deliver more than one list to the view.
        Disposable disposable = mModelMeta.getChannelList()
                .compose(RxSchedulers.<List<ChannelEntity>>io_main())
                .subscribeWith(new ChannelPresenterImpl$1(this));
        $jacocoInit[1] = true;
        $jacocoInit[2] = true;
        mRxManager.add(disposable);
        $jacocoInit[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ChannelPresenterImpl.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        $jacocoData = Offline.getProbes(-1223516623458878381L, "com/lx/competition/mvp/presenter/channel/ChannelPresenterImpl", 4);
        ChannelPresenterImpl.$jacocoData = $jacocoData;
        return $jacocoData;
    }
}
