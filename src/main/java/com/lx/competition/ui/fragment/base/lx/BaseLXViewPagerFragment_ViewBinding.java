/*
 * Binds nine views from a view-pager fragment's layout into the fragment's fields, and later
 * clears those fields again. It records JaCoCo coverage probes along the way. The constructor
 * looks up each view by id inside the given root view and assigns it. unbind nulls the same fields
 * and rejects a second call. Both methods share one probe array that is fetched lazily.
 */
package com.lx.competition.ui.fragment.base.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class BaseLXViewPagerFragment_ViewBinding implements Unbinder {
    /**
     * Probe flags for this class. They are fetched on first use and reused by every method
     * afterwards.
     */
    private static transient boolean[] $jacocoData;
    private BaseLXViewPagerFragment target;

    @UiThread
    public BaseLXViewPagerFragment_ViewBinding(BaseLXViewPagerFragment target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
        $jacocoInit[1] = true;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[2] = true;
        target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRightLayout'", RelativeLayout.class);
        $jacocoInit[3] = true;
        target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'mImgRight'", ImageView.class);
        $jacocoInit[4] = true;
        target.mTxtTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_title_right, "field 'mTxtTitleRight'", TextView.class);
        $jacocoInit[5] = true;
        target.mProgressRoot = Utils.findRequiredViewAsType(source, R.id.progress_root, "field 'mProgressRoot'", ProgressLayout.class);
        $jacocoInit[6] = true;
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        $jacocoInit[7] = true;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", LXNestedViewPager.class);
        $jacocoInit[8] = true;
        target.mLayoutTitleRoot = Utils.findRequiredViewAsType(source, R.id.layout_title_root, "field 'mLayoutTitleRoot'", RelativeLayout.class);
        $jacocoInit[9] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        BaseLXViewPagerFragment target = this.target;
        $jacocoInit[10] = true;
        // A null target means unbind already ran, so a repeated call throws instead of passing
        // silently.
        if (target == null) {
            $jacocoInit[11] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes the check above fire on any later call. The fields
        // are then nulled so the fragment keeps no references to the bound views.
        this.target = null;
        target.mBackLayout = null;
        target.mTxtTitle = null;
        target.mRightLayout = null;
        target.mImgRight = null;
        target.mTxtTitleRight = null;
        target.mProgressRoot = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.mLayoutTitleRoot = null;
        $jacocoInit[12] = true;
    }

    /**
     * Returns the cached array if there is one. On the first call it asks JaCoCo's Offline runtime
     * for a 13-slot array for this class, covering the indices 0 to 12 set above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-2238192080334374832L, "com/lx/competition/ui/fragment/base/lx/BaseLXViewPagerFragment_ViewBinding", 13);
        // Caching the array lets later calls skip the runtime lookup.
        $jacocoData = probes;
        return probes;
    }
}
