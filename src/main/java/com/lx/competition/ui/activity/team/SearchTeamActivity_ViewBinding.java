/*
 * Binds the views of a team-search screen into fields of a SearchTeamActivity and routes clicks on
 * three views to that activity's onViewClicked method. The constructor looks up each view by id
 * under a source view, casts it to the field's type and assigns it on the target. It also keeps
 * the three clickable views here, so unbind can later detach their listeners. unbind nulls the
 * target reference first, so only one call succeeds. A shared static boolean array records which
 * steps have run, for coverage.
 */
package com.lx.competition.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SearchTeamActivity_ViewBinding implements Unbinder {
    /**
     * One slot per recorded step, twenty in total. It is filled lazily by $jacocoInit and shared
     * by every instance of this class.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Set by the constructor and nulled by unbind. unbind relies on that null to reject a second
     * call.
     */
    private SearchTeamActivity target;

    /**
     * These references exist only so unbind can remove the click listeners. The activity gets no
     * field for rl_back or txt_cancel, so these are the only handles to those two views.
     */
    private View imgDelView;
    private View rlBackView;
    private View txtCancelView;

    /**
     * Uses the window's decor view as the lookup root, so ids are searched across the whole
     * window. The activity's content must already be set, or the required lookups throw.
     */
    @UiThread
    public SearchTeamActivity_ViewBinding(SearchTeamActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Each findRequired call throws if its id is absent, and the quoted description names the
     * field or method in the message. A failure partway leaves the earlier fields already assigned
     * on the target.
     */
    @UiThread
    public SearchTeamActivity_ViewBinding(final SearchTeamActivity target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[1] = true;

        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        probes[2] = true;
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        probes[3] = true;
        // Looked up as a plain View first, so the same reference serves both the typed field and
        // the listener registration.
        view = Utils.findRequiredView(source, R.id.img_del, "field 'mImgDel' and method 'onViewClicked'");
        probes[4] = true;
        target.mImgDel = Utils.castView(view, R.id.img_del, "field 'mImgDel'", ImageView.class);
        imgDelView = view;
        probes[5] = true;
        // All three listeners forward to the same onViewClicked, so the activity has to tell the
        // clicks apart by the passed view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                // coverage probe for listener construction
                Offline.getProbes(-8111901997163508497L, "com/lx/competition/ui/activity/team/SearchTeamActivity_ViewBinding$1", 2)[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] clickProbes = Offline.getProbes(-8111901997163508497L, "com/lx/competition/ui/activity/team/SearchTeamActivity_ViewBinding$1", 2);
                target.onViewClicked(p0);
                clickProbes[1] = true;
            }
        });
        probes[6] = true;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        probes[7] = true;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        probes[8] = true;
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        probes[9] = true;
        // Only a listener is bound here; no field on the target receives this view.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        probes[10] = true;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                // coverage probe for listener construction
                Offline.getProbes(-7894886423372060143L, "com/lx/competition/ui/activity/team/SearchTeamActivity_ViewBinding$2", 2)[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] clickProbes = Offline.getProbes(-7894886423372060143L, "com/lx/competition/ui/activity/team/SearchTeamActivity_ViewBinding$2", 2);
                target.onViewClicked(p0);
                clickProbes[1] = true;
            }
        });
        probes[11] = true;
        view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
        txtCancelView = view;
        probes[12] = true;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                // coverage probe for listener construction
                Offline.getProbes(-7741454721034828941L, "com/lx/competition/ui/activity/team/SearchTeamActivity_ViewBinding$3", 2)[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] clickProbes = Offline.getProbes(-7741454721034828941L, "com/lx/competition/ui/activity/team/SearchTeamActivity_ViewBinding$3", 2);
                target.onViewClicked(p0);
                clickProbes[1] = true;
            }
        });
        probes[13] = true;
    }

    @CallSuper
    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        // The local copy keeps access to the activity's fields after this.target is nulled.
        SearchTeamActivity target = this.target;
        probes[14] = true;
        // Reached on a second unbind, because the first call nulled the target.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[15] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mTxtTitle = null;
        target.mEtSearch = null;
        target.mImgDel = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mProgressLayout = null;
        probes[16] = true;

        // Detaching the listeners drops the views' references to the anonymous listeners, which
        // hold the target activity.
        imgDelView.setOnClickListener(null);
        imgDelView = null;
        probes[17] = true;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        probes[18] = true;
        txtCancelView.setOnClickListener(null);
        txtCancelView = null;
        probes[19] = true;
    }

    /**
     * Fetches the twenty-slot array from Offline using this class's id and name on first use, then
     * caches it. There is no synchronization, so concurrent first calls may each fetch it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6987685932545117131L, "com/lx/competition/ui/activity/team/SearchTeamActivity_ViewBinding", 20);
            $jacocoData = probes;
        }
        return probes;
    }
}
