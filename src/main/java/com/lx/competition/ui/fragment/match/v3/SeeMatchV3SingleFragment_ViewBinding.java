/*
 * Connects a SeeMatchV3SingleFragment to its inflated view: the constructor looks up five widgets
 * by id, writes them into the fragment's fields and sends clicks on the layout_all container to
 * the fragment's onViewClicked() via a debouncing listener. That container is also kept in
 * layoutAllView so unbind() can detach the listener later. unbind() is meant to run once, after
 * binding, nulling the fragment's fields and removing the listener; calling it again throws.
 * JaCoCo coverage probes are marked throughout, and the nested listener class has its own probe
 * array.
 */
package com.lx.competition.ui.fragment.match.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SeeMatchV3SingleFragment_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Set in the constructor and nulled by unbind(); null is the signal that bindings were already
     * cleared.
     */
    private SeeMatchV3SingleFragment target;
    /**
     * Held only so unbind() can take the click listener off the view, as mLayoutAll on the
     * fragment is nulled first.
     */
    private View layoutAllView;

    @UiThread
    public SeeMatchV3SingleFragment_ViewBinding(SeeMatchV3SingleFragment target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Looked up as a plain View because it serves twice, cast into mLayoutAll and given the
        // click listener; the description names both for the exception thrown when layout_all is
        // absent.
        View view = Utils.findRequiredView(source, R.id.layout_all, "field 'mLayoutAll' and method 'onViewClicked'");
        probes[1] = true;
        target.mLayoutAll = Utils.castView(view, R.id.layout_all, "field 'mLayoutAll'", LinearLayout.class);
        this.layoutAllView = view;
        probes[2] = true;
        // Through the listener's target field, the view keeps a reference to the fragment until
        // unbind() removes the listener.
        view.setOnClickListener(new LayoutAllClickListener(target));
        probes[3] = true;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        probes[4] = true;
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        probes[5] = true;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        probes[6] = true;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        probes[7] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        SeeMatchV3SingleFragment seeMatchV3SingleFragment = this.target;
        probes[8] = true;
        if (seeMatchV3SingleFragment == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[9] = true;
            throw illegalStateException;
        }
        // With target cleared, a repeated unbind() fails at the null check above.
        this.target = null;
        seeMatchV3SingleFragment.mLayoutAll = null;
        seeMatchV3SingleFragment.mTxtTitle = null;
        seeMatchV3SingleFragment.mProgressLayout = null;
        seeMatchV3SingleFragment.mRefreshLayout = null;
        seeMatchV3SingleFragment.mRecyclerView = null;
        probes[10] = true;
        // Detaching the listener drops its fragment reference; layoutAllView cannot be null here,
        // because the constructor sets it together with target.
        this.layoutAllView.setOnClickListener(null);
        this.layoutAllView = null;
        probes[11] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Twelve slots, covering indices 0 to 11 in the constructor and unbind(); a new probe
        // index needs a larger count.
        boolean[] probes = Offline.getProbes(2402761494051488428L, "com/lx/competition/ui/fragment/match/v3/SeeMatchV3SingleFragment_ViewBinding", 12);
        $jacocoData = probes;
        return probes;
    }

    // Forwards clicks on mLayoutAll to the fragment's onViewClicked().
    private static class LayoutAllClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;
        private final SeeMatchV3SingleFragment target;

        LayoutAllClickListener(SeeMatchV3SingleFragment target) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
        }

        @Override
        public void doClick(View p0) {
            boolean[] probes = $jacocoInit();
            // p0, the clicked view, is not used because onViewClicked() takes no parameters.
            target.onViewClicked();
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            // The listener class uses a separate two-slot probe array, registered under the $1
            // class name.
            boolean[] probes = Offline.getProbes(-2727410744885166641L, "com/lx/competition/ui/fragment/match/v3/SeeMatchV3SingleFragment_ViewBinding$1", 2);
            $jacocoData = probes;
            return probes;
        }
    }
}
