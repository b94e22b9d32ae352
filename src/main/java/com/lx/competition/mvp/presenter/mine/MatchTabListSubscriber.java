/*
 * Delivers the match-tab list to the presenter's view after the map step in
 * ProfilePresenterImpl.queryMatchTabList has copied game details onto the tabs. Every unsuccessful
 * outcome ends in the same argument-less onMatchTabListError call, whether it is a null list, a
 * failed response or an error, so the view cannot tell them apart.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.exception.set.LxException;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class MatchTabListSubscriber extends LxBaseSubscriber<List<MatchTabEntity>> {
    private static transient boolean[] $jacocoData;

    /**
     * The subscriber holds the presenter, not the view, and reaches the view through
     * presenter.mViewMeta at callback time.
     */
    final ProfilePresenterImpl presenter;

    MatchTabListSubscriber(ProfilePresenterImpl presenter, Context context) {
        super(context);
        boolean[] b = $jacocoInit();
        this.presenter = presenter;
        b[0] = true;
    }

    public void _handleSuccess(BaseEntity<List<MatchTabEntity>> resultEntity) {
        boolean[] b = $jacocoInit();
        // An empty list counts as success; only a null list is reported as an error.
        if (resultEntity.getData() == null) {
            b[1] = true;
            this.presenter.mViewMeta.onMatchTabListError();
            b[2] = true;
        } else {
            this.presenter.mViewMeta.onMatchTabListCallback(resultEntity.getData());
            b[3] = true;
        }
    }

    public void _handleFailure(BaseEntity<List<MatchTabEntity>> entity) {
        boolean[] b = $jacocoInit();
        this.presenter.mViewMeta.onMatchTabListError();
        b[4] = true;
    }

    public void _handleError(LxException exception) {
        boolean[] b = $jacocoInit();
        // Inherited error handling runs first, and the view callback follows it.
        super._handleError(exception);
        b[5] = true;
        this.presenter.mViewMeta.onMatchTabListError();
        b[6] = true;
    }

    // Fetches this class's coverage probe array from the JaCoCo offline runtime
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4936271618454390746L, "com/lx/competition/mvp/presenter/mine/ProfilePresenterImpl$1", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
