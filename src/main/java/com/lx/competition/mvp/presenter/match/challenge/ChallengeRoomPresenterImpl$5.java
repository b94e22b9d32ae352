/*
 * Receives share parameters for one share action and hands them to the challenge room view, with
 * the platform name, title and description the caller supplied. All three outcomes go to the same
 * onSharePramsCallback, so the view tells them apart by its last flag and the entity. Success
 * sends true with the entity, a response that is not successful sends false with the entity, and a
 * thrown error sends false with a null entity. Dialog handling comes from
 * LxBaseProgressSubscriber.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRoomContract;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChallengeRoomPresenterImpl$5 extends LxBaseProgressSubscriber<ShareEntity> {
    private static transient boolean[] $jacocoData;
    /**
     * These three strings are not sent with the request; they are held so the view gets them back
     * alongside the response.
     */
    final String desc;
    final String platFormName;
    final String title;
    final ChallengeRoomPresenterImpl presenter;

    ChallengeRoomPresenterImpl$5(ChallengeRoomPresenterImpl presenter, Context context, boolean showHint, MaterialDialog progressDialog, String platFormName, String title, String desc) {
        super(context, showHint, progressDialog);
        boolean[] result = $jacocoInit();
        this.presenter = presenter;
        this.platFormName = platFormName;
        this.title = title;
        this.desc = desc;
        result[0] = true;
    }

    @Override
    public void _handleSuccess(BaseEntity<ShareEntity> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onSharePramsCallback(t, this.platFormName, this.title, this.desc, true);
        result[1] = true;
    }

    @Override
    public void _handleFailure(BaseEntity<ShareEntity> t) {
        boolean[] result = $jacocoInit();
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onSharePramsCallback(t, this.platFormName, this.title, this.desc, false);
        result[2] = true;
    }

    /**
     * Base error handling runs first, and the exception is not forwarded, so the view only sees a
     * null entity and false.
     */
    @Override
    public void _handleError(LxException error) {
        boolean[] result = $jacocoInit();
        super._handleError(error);
        result[3] = true;
        ((ChallengeRoomContract.View) this.presenter.mViewMeta).onSharePramsCallback(null, this.platFormName, this.title, this.desc, false);
        result[4] = true;
    }

    // Coverage probes for this class, fetched once from the offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4361512268299401434L,
                    "com/lx/competition/mvp/presenter/match/challenge/ChallengeRoomPresenterImpl$5", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
