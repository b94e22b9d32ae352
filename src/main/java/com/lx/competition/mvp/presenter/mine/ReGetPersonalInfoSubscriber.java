/*
 * Handles the response of ProfilePresenterImpl.reGetPersonalInfo, sending a non-null user to
 * onUserInfoReGetCallback and a null user or a failed response to onUserInfoReGetFailed. It
 * defines no _handleError, so on an error only the inherited LxBaseProgressSubscriber handling
 * runs and this class calls no view method.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserInfoEntity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ReGetPersonalInfoSubscriber extends LxBaseProgressSubscriber<UserInfoEntity> {
    private static transient boolean[] $jacocoData;

    final ProfilePresenterImpl presenter;

    /**
     * showProgress and progressDialog go straight to the base class; this class keeps only the
     * presenter.
     */
    ReGetPersonalInfoSubscriber(ProfilePresenterImpl presenter, Context context, boolean showProgress, MaterialDialog progressDialog) {
        super(context, showProgress, progressDialog);
        boolean[] b = $jacocoInit();
        this.presenter = presenter;
        b[0] = true;
    }

    public void _handleSuccess(BaseEntity<UserInfoEntity> resultEntity) {
        boolean[] b = $jacocoInit();
        // Null data is treated the same as a failed response.
        if (resultEntity.getData() == null) {
            b[1] = true;
            this.presenter.mViewMeta.onUserInfoReGetFailed();
            b[2] = true;
        } else {
            this.presenter.mViewMeta.onUserInfoReGetCallback(resultEntity.getData());
            b[3] = true;
        }
    }

    /**
     * The failed entity's contents are not read; only the fact of failure reaches the view.
     */
    public void _handleFailure(BaseEntity<UserInfoEntity> entity) {
        boolean[] b = $jacocoInit();
        this.presenter.mViewMeta.onUserInfoReGetFailed();
        b[4] = true;
    }

    // Fetches this class's coverage probe array from the JaCoCo offline runtime
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6780251969528077800L, "com/lx/competition/mvp/presenter/mine/ProfilePresenterImpl$7", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
