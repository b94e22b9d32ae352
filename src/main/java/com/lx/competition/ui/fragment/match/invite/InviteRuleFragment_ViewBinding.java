/*
 * Binds an InviteRuleFragment's rule text view and progress layout from an inflated view, and
 * clears those references again through unbind(). The constructor looks up each widget by id and
 * writes it straight into the fragment's fields, and unbind() reverses this once. Each method also
 * marks slots in a per-class JaCoCo coverage probe array.
 */
package com.lx.competition.ui.fragment.match.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InviteRuleFragment_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    private InviteRuleFragment target;

    @UiThread
    public InviteRuleFragment_ViewBinding(InviteRuleFragment target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        // Fails with an exception naming mTxtRule if source has no txt_rule view or it is not a
        // TextView, so the layout must contain both ids with the right widget types.
        target.mTxtRule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'mTxtRule'", TextView.class);
        probes[1] = true;
        target.mLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'mLayoutProgress'", ProgressLayout.class);
        probes[2] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        InviteRuleFragment inviteRuleFragment = this.target;
        probes[3] = true;
        // A second unbind() finds target already null and throws instead of running again.
        if (inviteRuleFragment == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[4] = true;
            throw illegalStateException;
        }
        this.target = null;
        inviteRuleFragment.mTxtRule = null;
        inviteRuleFragment.mLayoutProgress = null;
        probes[5] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The last argument sizes the array to six slots, matching the indices 0 to 5 used above.
        boolean[] probes = Offline.getProbes(5130690524667126450L, "com/lx/competition/ui/fragment/match/invite/InviteRuleFragment_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
