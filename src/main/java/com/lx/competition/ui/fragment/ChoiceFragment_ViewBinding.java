/*
 * Binds six views of a ChoiceFragment, found under a given root view, into the fragment's fields,
 * and later clears them. The constructor looks up each view by resource id and expected type and
 * assigns it to the target. Unbind then nulls the stored target and every bound field, so it can
 * succeed only once per binding object. A boolean probe array from the JaCoCo offline runtime,
 * fetched once and cached statically, records which steps have run.
 */
package com.lx.competition.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.CategoryLayout;
import com.lx.competition.widget.HomeTitleLayout;
import com.lx.competition.widget.banner.choice.BannerLayout;
import com.lx.competition.widget.marqueeview.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChoiceFragment_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    private ChoiceFragment target;

    @UiThread
    public ChoiceFragment_ViewBinding(ChoiceFragment target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // The quoted field name is what a missing or mistyped view is reported under; each lookup
        // must succeed before the next field is bound.
        target.mHomeTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mHomeTitleLayout'", HomeTitleLayout.class);
        probes[1] = true;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        probes[2] = true;
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerLayout.class);
        probes[3] = true;
        target.mCategoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'mCategoryLayout'", CategoryLayout.class);
        probes[4] = true;
        target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'mMarqueeView'", MarqueeView.class);
        probes[5] = true;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        probes[6] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        ChoiceFragment target = this.target;
        probes[7] = true;
        // A repeated unbind call lands here, because the first call already cleared the target
        // below.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[8] = true;
            throw illegalStateException;
        }
        // Clearing the stored reference first is what makes any later unbind fail at the null
        // check above.
        this.target = null;
        target.mHomeTitleLayout = null;
        target.mRefreshLayout = null;
        target.mBannerLayout = null;
        target.mCategoryLayout = null;
        target.mMarqueeView = null;
        target.mRecyclerView = null;
        probes[9] = true;
    }

    /**
     * Creates the probe array on first use and reuses it afterwards; its 10 slots match indices 0
     * through 9 set in the constructor and unbind.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-8024596974635679942L, "com/lx/competition/ui/fragment/ChoiceFragment_ViewBinding", 10);
        $jacocoData = probes;
        return probes;
    }
}
