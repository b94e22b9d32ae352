/*
 * Binds OnLineTeammateActivity's chat header, member list and progress layout to its fields by id.
 * Binding fails at once if any of these views is missing or has the wrong type. No click listeners
 * are set, so unbind only nulls the three fields, and it throws if called a second time. Each step
 * marks a JaCoCo coverage probe slot.
 */
package com.lx.competition.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.chat.ChatHeaderLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OnLineTeammateActivity_ViewBinding implements Unbinder {
    private static  transient boolean[] $jacocoData;

    private OnLineTeammateActivity target;

    @UiThread
    public OnLineTeammateActivity_ViewBinding(OnLineTeammateActivity target) {
        // The decor view is the root, so the lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());

        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @UiThread
    public OnLineTeammateActivity_ViewBinding(OnLineTeammateActivity target, View source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[1] = true;
        // findRequiredViewAsType also casts to the given class, so if a layout changes the type of
        // one of these views, the error appears here at bind time rather than later in the
        // activity.
        target.mLayoutChatHeader = Utils.findRequiredViewAsType(source, R.id.layout_chat_header, "field 'mLayoutChatHeader'", ChatHeaderLayout.class);
        zArr[2] = true;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        zArr[3] = true;
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        zArr[4] = true;
    }

    @CallSuper
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        OnLineTeammateActivity target = this.target;
        zArr[5] = true;
        // Null target means bindings were already cleared, so a repeated unbind throws.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[6] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mLayoutChatHeader = null;
        target.mRecyclerView = null;
        target.mProgressLayout = null;
        zArr[7] = true;
    }

    private static  boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Eight slots, one for each step marked by the constructors and unbind.
        boolean[] probes = Offline.getProbes(-8852523129874007019L, "com/lx/competition/ui/activity/team/OnLineTeammateActivity_ViewBinding", 8);
        $jacocoData = probes;
        return probes;
    }
}
