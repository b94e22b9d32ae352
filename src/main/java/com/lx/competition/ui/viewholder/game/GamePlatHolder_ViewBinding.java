/*
 * Connects a GamePlatHolder to its row view and later lets go of it. The constructor finds the
 * txt_name TextView in the given view and stores it in the holder's mTxtName. unbind nulls that
 * field and the stored target, so the holder no longer keeps the view alive. Each binding can be
 * unbound only once: a second unbind call finds target null and throws.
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

public class GamePlatHolder_ViewBinding implements Unbinder {
    private GamePlatHolder target;

    @UiThread

    public GamePlatHolder_ViewBinding(GamePlatHolder gamePlatHolder, View view) {
        boolean[] probes = $jacocoInit();
        this.target = gamePlatHolder;
        probes[0] = true;
        // Throws, with a message naming the field, if the view has no txt_name child or that child
        // is not a TextView.
        gamePlatHolder.mTxtName = Utils.findRequiredViewAsType(view, R.id.txt_name, "field 'mTxtName'", TextView.class);
        probes[1] = true;
    }

    @Override 
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        GamePlatHolder gamePlatHolder = this.target;
        probes[2] = true;
        // The target is nulled before returning, which is what lets a repeated unbind call be
        // caught below.
        if (gamePlatHolder != null) {
            this.target = null;
            gamePlatHolder.mTxtName = null;
            probes[4] = true;
            return;
        }
        // Reached only when unbind has already run on this binding.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        probes[3] = true;
        throw illegalStateException;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-170576550004409731L,
                    "com/lx/competition/ui/viewholder/game/GamePlatHolder_ViewBinding", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
