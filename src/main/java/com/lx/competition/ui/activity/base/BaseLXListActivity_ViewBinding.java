/*
 * View binder for BaseLXListActivity. The constructors look up eight views by id and write them
 * into the activity's fields: the title bar parts, a progress layout, a refresh layout and the
 * recycler view. unbind clears those fields again. Binding needs the activity's layout already
 * set, and unbind may succeed only once.
 */
package com.lx.competition.ui.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class BaseLXListActivity_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    private BaseLXListActivity target;

    @UiThread
    public BaseLXListActivity_ViewBinding(BaseLXListActivity target) {
        // The one-argument form searches the whole window from the decor view, so any view in the
        // activity's content can be found.
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @UiThread
    public BaseLXListActivity_ViewBinding(BaseLXListActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted field text goes into that error message.
        target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
        $jacocoInit[2] = true;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[3] = true;
        target.mTitleRightLayout = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mTitleRightLayout'", RelativeLayout.class);
        $jacocoInit[4] = true;
        target.mImgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'mImgTitleRight'", ImageView.class);
        $jacocoInit[5] = true;
        target.mTxtTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_title_right, "field 'mTxtTitleRight'", TextView.class);
        $jacocoInit[6] = true;
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        $jacocoInit[7] = true;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        $jacocoInit[8] = true;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        $jacocoInit[9] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        BaseLXListActivity target = this.target;
        $jacocoInit[10] = true;
        // A second unbind fails here because the first one set target to null.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[11] = true;
            throw illegalStateException;
        }
        // target is cleared first so a repeat call is detected, then each field is nulled so the
        // activity no longer holds the views.
        this.target = null;
        target.mBackLayout = null;
        target.mTxtTitle = null;
        target.mTitleRightLayout = null;
        target.mImgTitleRight = null;
        target.mTxtTitleRight = null;
        target.mProgressLayout = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        $jacocoInit[12] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Probe array of 13 entries, indices 0 to 12, fetched once and cached.
        boolean[] probes = Offline.getProbes(-1969511244994407204L, "com/lx/competition/ui/activity/base/BaseLXListActivity_ViewBinding", 13);
        $jacocoData = probes;
        return probes;
    }
}
