/*
 * Handles the response of ProfilePresenterImpl.uploadFile and logs the response code on both the
 * success and failure paths. A response with data goes to onUploadCallback as the whole entity.
 * Missing data or a failed response both go to onUploadErrorCallback with CODE_REQUEST_FAILED. An
 * error runs the base handling and logs a marker, with no view callback on that path.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.util.LogUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class UploadSubscriber extends LxBaseProgressSubscriber<UploadEntity> {
    private static transient boolean[] $jacocoData;

    final ProfilePresenterImpl presenter;

    UploadSubscriber(ProfilePresenterImpl presenter, Context context, boolean showProgress, MaterialDialog progressDialog) {
        super(context, showProgress, progressDialog);
        boolean[] b = $jacocoInit();
        this.presenter = presenter;
        b[0] = true;
    }

    public void _handleSuccess(BaseEntity<UploadEntity> resultEntity) {
        boolean[] b = $jacocoInit();
        // Logged before the null check, so the code is recorded even when the data turns out to be
        // missing.
        LogUtils.i("~~" + resultEntity.getCode());
        b[1] = true;
        if (resultEntity.getData() == null) {
            b[2] = true;
            this.presenter.mViewMeta.onUploadErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
            b[3] = true;
        } else {
            // The view gets the full entity, code and data, not just the UploadEntity.
            this.presenter.mViewMeta.onUploadCallback(resultEntity);
            b[4] = true;
        }
    }

    public void _handleFailure(BaseEntity<UploadEntity> entity) {
        boolean[] b = $jacocoInit();
        LogUtils.i("~~" + entity.getCode());
        b[5] = true;
        // This is the same code as for a response without data, so the view cannot distinguish the
        // two.
        this.presenter.mViewMeta.onUploadErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
        b[6] = true;
    }

    public void _handleError(LxException exception) {
        boolean[] b = $jacocoInit();
        // Only the base handling and a log line run here; the view is not notified.
        super._handleError(exception);
        b[7] = true;
        LogUtils.i("~~");
        b[8] = true;
    }

    // Fetches this class's coverage probe array from the JaCoCo offline runtime
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7608175449272085770L, "com/lx/competition/mvp/presenter/mine/ProfilePresenterImpl$4", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
