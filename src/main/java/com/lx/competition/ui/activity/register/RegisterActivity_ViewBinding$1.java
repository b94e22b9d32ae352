/*
 * Listener for the verify-code hint view in the register screen. It holds the binding and the
 * activity, and on each click that the debouncing base lets through it passes the clicked view to
 * the activity's onViewClicked. A two-slot coverage probe array records that it was built and
 * clicked.
 */
package com.lx.competition.ui.activity.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class RegisterActivity_ViewBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;

    final RegisterActivity target;

    final RegisterActivity_ViewBinding binding;

    RegisterActivity_ViewBinding$1(RegisterActivity_ViewBinding binding, RegisterActivity target) {
        boolean[] zs = $jacocoInit();
        this.binding = binding;
        this.target = target;
        zs[0] = true;
    }

    @Override
    public void doClick(View p0) {
        boolean[] zs = $jacocoInit();
        // The same handler also serves the close view, so it must tell the two apart by the view
        // it receives.
        target.onViewClicked(p0);
        zs[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = RegisterActivity_ViewBinding$1.$jacocoData;
        if ($jacocoData == null) {
            // The probe array is fetched once from the JaCoCo runtime and then reused: slot 0 is
            // the constructor and slot 1 is doClick.
            $jacocoData = RegisterActivity_ViewBinding$1.$jacocoData = Offline.getProbes(2812707299370005130L, "com/lx/competition/ui/activity/register/RegisterActivity_ViewBinding$1", 2);
        }
        return $jacocoData;
    }
}
