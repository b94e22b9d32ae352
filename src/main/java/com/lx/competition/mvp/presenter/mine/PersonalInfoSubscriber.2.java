package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.exception.set.LxException;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Handles the first profile load with a progress dialog. It sends the data to the view, or calls
 * onUserInfoFailed for null data, failure or error.
 */
class PersonalInfoSubscriber extends LxBaseProgressSubscriber<UserInfoEntity> {
    private static transient boolean[] $jacocoData;

    final ProfilePresenterImpl presenter;

    PersonalInfoSubscriber(ProfilePresenterImpl presenter, Context context, boolean showProgress, MaterialDialog progressDialog) {
        super(context, showProgress, progressDialog);
        boolean[] b = $jacocoInit();
        this.presenter = presenter;
        b[0] = true;
    }

    public void _handleSuccess(BaseEntity<UserInfoEntity> resultEntity) {
        boolean[] b = $jacocoInit();
        // A successful response without a user object is treated the same as a failed one.
        if (resultEntity.getData() == null) {
            b[1] = true;
            this.presenter.mViewMeta.onUserInfoFailed();
            b[2] = true;
        } else {
            this.presenter.mViewMeta.onUserInfoCallback(resultEntity.getData());
            b[3] = true;
        }
    }

    public void _handleFailure(BaseEntity<UserInfoEntity> entity) {
        boolean[] b = $jacocoInit();
        this.presenter.mViewMeta.onUserInfoFailed();
        b[4] = true;
    }

    public void _handleError(LxException exception) {
        boolean[] b = $jacocoInit();
        // The base handler runs before onUserInfoFailed, so the view is told on top of whatever
        // the base class does with the exception.
        super._handleError(exception);
        b[5] = true;
        this.presenter.mViewMeta.onUserInfoFailed();
        b[6] = true;
    }

    // Fetches this class's coverage probe array from the JaCoCo offline runtime
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3370185325605001346L, "com/lx/competition/mvp/presenter/mine/ProfilePresenterImpl$3", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
