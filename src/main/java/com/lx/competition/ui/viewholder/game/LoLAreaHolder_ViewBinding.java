/*
 * Connects a LoLAreaHolder to its row view and later lets go of it. The constructor finds the
 * txt_name TextView and assigns it to the holder's mTxtName. unbind nulls both that field and the
 * target. A second unbind call on the same binding throws IllegalStateException, because the
 * target is already gone.
 */
package com.lx.competition.ui.viewholder.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LoLAreaHolder_ViewBinding implements Unbinder {
    private LoLAreaHolder target;

    @UiThread

    public LoLAreaHolder_ViewBinding(LoLAreaHolder loLAreaHolder, View view) {
        boolean[] probes = $jacocoInit();
        this.target = loLAreaHolder;
        probes[0] = true;
        // Fails with an error naming mTxtName if txt_name is missing from the view or is not a
        // TextView.
        loLAreaHolder.mTxtName = Utils.findRequiredViewAsType(view, R.id.txt_name, "field 'mTxtName'", TextView.class);
        probes[1] = true;
    }

    @Override 
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        LoLAreaHolder loLAreaHolder = this.target;
        probes[2] = true;
        // Nulling target here makes a later duplicate unbind take the throwing path.
        if (loLAreaHolder != null) {
            this.target = null;
            loLAreaHolder.mTxtName = null;
            probes[4] = true;
            return;
        }
        // Only reached on a repeated unbind.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        probes[3] = true;
        throw illegalStateException;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6708477279173023206L,
                    "com/lx/competition/ui/viewholder/game/LoLAreaHolder_ViewBinding", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
