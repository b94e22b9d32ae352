/*
 * Reports the result of ProfilePresenterImpl.doSaveUserInfo by passing the whole response entity
 * to onSaveUserCallback, on success and on failure alike. The view must read the code or data
 * itself to tell the two apart. Errors get only the inherited progress-subscriber handling and no
 * view call.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.exception.set.LxException;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SaveUserInfoSubscriber extends LxBaseProgressSubscriber<String> {
    private static transient boolean[] $jacocoData;

    final ProfilePresenterImpl presenter;

    SaveUserInfoSubscriber(ProfilePresenterImpl presenter, Context context, boolean showProgress, MaterialDialog progressDialog) {
        super(context, showProgress, progressDialog);
        boolean[] b = $jacocoInit();
        this.presenter = presenter;
        b[0] = true;
    }

    public void _handleSuccess(BaseEntity<String> resultEntity) {
        boolean[] b = $jacocoInit();
        // Data is not checked for null here, unlike the other subscribers in this package.
        this.presenter.mViewMeta.onSaveUserCallback(resultEntity);
        b[1] = true;
    }

    /**
     * The same callback as success is used, with the failed entity passed unchanged.
     */
    public void _handleFailure(BaseEntity<String> entity) {
        boolean[] b = $jacocoInit();
        this.presenter.mViewMeta.onSaveUserCallback(entity);
        b[2] = true;
    }

    public void _handleError(LxException exception) {
        boolean[] b = $jacocoInit();
        // No view method is called on this path.
        super._handleError(exception);
        b[3] = true;
    }

    // Fetches this class's coverage probe array from the JaCoCo offline runtime
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-930287650498477476L, "com/lx/competition/mvp/presenter/mine/ProfilePresenterImpl$6", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
