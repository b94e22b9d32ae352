/*
 * Binds three views of a LiveNewFragment from its root view into the fragment's fields, and clears
 * them again on unbind. The constructor looks up each view by id and casts it, and fails if any
 * view is absent. unbind nulls the fields and the stored target, so it can succeed only once per
 * binding. Each step also sets a JaCoCo coverage flag in a static array that all instances share.
 */
package com.lx.competition.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.indicator.LinearIndicatorLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LiveNewFragment_ViewBinding implements Unbinder
{
    /**
     * Coverage flags shared by every instance and filled lazily by $jacocoInit; the indexes used
     * run from 0 to 6, which matches the size of 7 requested below.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The fragment whose fields are bound; it becomes null after unbind, and that is how a second
     * unbind is detected.
     */
    private LiveNewFragment target;

    @UiThread
    public LiveNewFragment_ViewBinding(LiveNewFragment target, View source)
    {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // findRequiredViewAsType fails if R.id.indicator_live is missing from source or has
        // another type; the quoted field name labels that error.
        target.mIndicatorLive = Utils.findRequiredViewAsType(source, R.id.indicator_live, "field 'mIndicatorLive'", LinearIndicatorLayout.class);
        $jacocoInit[1] = true;
        target.mViewPagerLive = Utils.findRequiredViewAsType(source, R.id.view_pager_live, "field 'mViewPagerLive'", LXNestedViewPager.class);
        $jacocoInit[2] = true;
        target.mProgressLayoutLive = Utils.findRequiredViewAsType(source, R.id.progress_layout_live, "field 'mProgressLayoutLive'", ProgressLayout.class);
        $jacocoInit[3] = true;
    }

    @Override
    @CallSuper
    public void unbind()
    {
        boolean[] $jacocoInit = $jacocoInit();
        LiveNewFragment target = this.target;
        $jacocoInit[4] = true;
        // A null target means unbind has already run, so a repeated call throws instead of
        // silently doing nothing.
        if (target == null)
        {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[5] = true;
            throw illegalStateException;
        }
        // The target reference is dropped before the views are cleared, so afterwards the binding
        // no longer points to the fragment.
        this.target = null;
        target.mIndicatorLive = null;
        target.mViewPagerLive = null;
        target.mProgressLayoutLive = null;
        $jacocoInit[6] = true;
    }

    private static boolean[] $jacocoInit()
    {
        // After the first call the cached array is returned; otherwise Offline supplies the array
        // by class id and name and it is stored for later calls.
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] $jacocoInit = Offline.getProbes(5474208573243831650L, "com/lx/competition/ui/fragment/home/LiveNewFragment_ViewBinding", 7);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
