/*
 * Receives the country-list response started by ProfilePresenterImpl.queryCountryList and turns
 * each outcome into one call on the presenter's view. A non-null list goes to
 * onCountryListCallback. A missing list, a failed response or an error goes to
 * onCountryListErrorCallback, with CODE_REQUEST_ERROR kept for the error path so the view can tell
 * errors apart from rejected or empty answers.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CountryListSubscriber extends LxBaseSubscriber<List<CountryEntity>> {
    private static transient boolean[] $jacocoData;

    /**
     * Read when each callback runs, so the view notified is whatever mViewMeta the presenter holds
     * when the response arrives, not when the request started.
     */
    final ProfilePresenterImpl presenter;

    CountryListSubscriber(ProfilePresenterImpl presenter, Context context) {
        super(context);
        boolean[] b = $jacocoInit();
        this.presenter = presenter;
        b[0] = true;
    }

    public void _handleSuccess(BaseEntity<List<CountryEntity>> resultEntity) {
        boolean[] b = $jacocoInit();
        // Only null is treated as a failure; an empty list goes to onCountryListCallback as a
        // valid result.
        if (resultEntity.getData() == null) {
            b[1] = true;
            this.presenter.mViewMeta.onCountryListErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
            b[2] = true;
        } else {
            this.presenter.mViewMeta.onCountryListCallback(resultEntity.getData());
            b[3] = true;
        }
    }

    public void _handleFailure(BaseEntity<List<CountryEntity>> entity) {
        boolean[] b = $jacocoInit();
        this.presenter.mViewMeta.onCountryListErrorCallback(BasePresenter.CODE_REQUEST_FAILED);
        b[4] = true;
    }

    public void _handleError(LxException exception) {
        boolean[] b = $jacocoInit();
        // The inherited error handling runs first, then the view gets the error code.
        super._handleError(exception);
        b[5] = true;
        this.presenter.mViewMeta.onCountryListErrorCallback(BasePresenter.CODE_REQUEST_ERROR);
        b[6] = true;
    }

    // Fetches this class's coverage probe array from the JaCoCo offline runtime
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8995624639569727394L, "com/lx/competition/mvp/presenter/mine/ProfilePresenterImpl$5", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
