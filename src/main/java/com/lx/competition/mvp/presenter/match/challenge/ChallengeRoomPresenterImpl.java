/*
 * Implements the challenge room presenter. Each public method asks the model in mModelMeta for a
 * Flowable, applies the RxSchedulers.io_main transformer, subscribes one of the
 * ChallengeRoomPresenterImpl$1 to $5 subscribers and adds the resulting Disposable to mRxManager.
 * The subscribers hold a reference back to this presenter and call the view in mViewMeta when the
 * result arrives, so the view must be attached while requests are in flight. Most requests send
 * the token from LXApplication; queryPagerInfo sends none and takes no dialog.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRoomContract;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChallengeRoomPresenterImpl extends ChallengeRoomContract.Presenter {
    private static transient boolean[] $jacocoData;

    public ChallengeRoomPresenterImpl() {
        super();
        boolean[] result = $jacocoInit();
        result[0] = true;
    }

    @Override
    public void queryRoomInfo(Context context, MaterialDialog dialog, int roomId, boolean isFirstIn) {
        boolean[] result = $jacocoInit();
        Flowable flowable = mModelMeta
                .queryRoomDetail(roomId, LXApplication.getInstance().getToken());
        result[1] = true;
        // subscribeWith returns the subscriber it was given, which the cast treats as a Disposable
        // so it can be tracked.
        Disposable disposable = (Disposable) flowable.compose(RxSchedulers.io_main())
                .subscribeWith(new ChallengeRoomPresenterImpl$1(this, context, false, dialog, isFirstIn));
        result[2] = true;
        // Holding the disposable in mRxManager keeps it with the presenter's other subscriptions
        // instead of leaving it untracked.
        mRxManager.add(disposable);
        result[3] = true;
    }

    @Override
    public void joinChallengeRoom(Context context, MaterialDialog dialog, int roomId, int gameId) {
        boolean[] result = $jacocoInit();
        Flowable flowable = mModelMeta
                .joinChallengeRoom(roomId, LXApplication.getInstance().getToken());
        result[4] = true;
        Disposable disposable = (Disposable) flowable.compose(RxSchedulers.io_main())
                .subscribeWith(new ChallengeRoomPresenterImpl$2(this, context, true, dialog, gameId));
        result[5] = true;
        mRxManager.add(disposable);
        result[6] = true;
    }

    @Override
    public void prepareChallengeMatch(Context context, MaterialDialog dialog, int roomId) {
        boolean[] result = $jacocoInit();
        // The token comes before roomId here, the reverse of queryRoomDetail and
        // joinChallengeRoom.
        Flowable flowable = mModelMeta
                .prepareChallengeMatch(LXApplication.getInstance().getToken(), roomId);
        result[7] = true;
        Disposable disposable = (Disposable) flowable.compose(RxSchedulers.io_main())
                .subscribeWith(new ChallengeRoomPresenterImpl$3(this, context, true, dialog));
        result[8] = true;
        mRxManager.add(disposable);
        result[9] = true;
    }

    @Override
    public void queryPagerInfo(ChallengeRoomEntity.RoomInfoBean roomInfoBean, boolean isChallenge) {
        boolean[] result = $jacocoInit();
        Flowable flowable = mModelMeta
                .queryViewPagerItem(roomInfoBean, isChallenge)
                .compose(RxSchedulers.io_main());
        ChallengeRoomPresenterImpl$4 subscriber = new ChallengeRoomPresenterImpl$4(this);
        result[10] = true;
        Disposable disposable = (Disposable) flowable.subscribeWith(subscriber);
        result[11] = true;
        mRxManager.add(disposable);
        result[12] = true;
    }

    @Override
    public void queryShareParams(Context context, MaterialDialog dialog, String platFormName, String title, String desc, String shareId) {
        boolean[] result = $jacocoInit();
        Flowable flowable = mModelMeta.querySharePrams(LXApplication.getInstance().getToken(), shareId);
        result[13] = true;
        Disposable disposable = (Disposable) flowable.compose(RxSchedulers.io_main())
                .subscribeWith(new ChallengeRoomPresenterImpl$5(this, context, true, dialog, platFormName, title, desc));
        result[14] = true;
        mRxManager.add(disposable);
        result[15] = true;
    }

    // Coverage probes for this class, fetched once from the offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8617754993276546874L,
                    "com/lx/competition/mvp/presenter/match/challenge/ChallengeRoomPresenterImpl", 16);
            $jacocoData = probes;
        }
        return probes;
    }
}
