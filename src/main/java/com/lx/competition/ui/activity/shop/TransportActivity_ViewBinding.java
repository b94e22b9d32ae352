/*
 * Binds TransportActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the back row to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls every bound field, detaches
 * the click listener and may run only once per binding.
 */
package com.lx.competition.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Coverage probes work as in the activity and do not change binding behaviour.
 */
public class TransportActivity_ViewBinding implements Unbinder {

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2095270351866956879L, "com/lx/competition/ui/activity/shop/TransportActivity_ViewBinding", 14);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Bound activity; it is set to null on unbind and doubles as the flag that rejects a second
     * unbind.
     */
    private TransportActivity target;

    /**
     * Holds the back view so unbind can remove the listener set on it.
     */
    private View rlBackView;

    @UiThread
    public TransportActivity_ViewBinding(TransportActivity _activity) {
        this(_activity, _activity.getWindow().getDecorView());
        $jacocoInit()[0] = true;
    }

    @UiThread
    public TransportActivity_ViewBinding(final TransportActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // findRequiredView throws if the id is absent, and the description names the field and
        // method for that error message.
        View v = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        $jacocoInit[2] = true;
        target.mRlBack = Utils.castView(v, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        this.rlBackView = v;
        $jacocoInit[3] = true;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after an
        // accepted one, so a fast double tap calls finish() once.
        v.setOnClickListener(new DebouncingOnClickListener() {
            {
                $jacocoInit()[0] = true;
            }

            private boolean[] $jacocoInit() {
                return Offline.getProbes(7625770030412709760L, "com/lx/competition/ui/activity/shop/TransportActivity_ViewBinding$1", 2);
            }

            @Override
            public void doClick(View _view) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onViewClicked();
                $jacocoInit[1] = true;
            }
        });
        $jacocoInit[4] = true;
        // Each findRequiredViewAsType throws if the view is missing or is not of the given class,
        // so a layout change fails at bind time, not later.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[5] = true;
        target.mTxtTransportNum = Utils.findRequiredViewAsType(source, R.id.txt_transport_num, "field 'mTxtTransportNum'", TextView.class);
        $jacocoInit[6] = true;
        target.mTxtTransportCompany = Utils.findRequiredViewAsType(source, R.id.txt_transport_company, "field 'mTxtTransportCompany'", TextView.class);
        $jacocoInit[7] = true;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        $jacocoInit[8] = true;
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        $jacocoInit[9] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        TransportActivity target = this.target;
        $jacocoInit[10] = true;
        // A second unbind throws IllegalStateException, because target was cleared on the first.
        if (target == null) {
            $jacocoInit[11] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRlBack = null;
        target.mTxtTitle = null;
        target.mTxtTransportNum = null;
        target.mTxtTransportCompany = null;
        target.mRecyclerView = null;
        target.mProgressLayout = null;
        $jacocoInit[12] = true;
        // The listener is removed so the view no longer holds a reference that calls back into the
        // activity.
        this.rlBackView.setOnClickListener(null);
        this.rlBackView = null;
        $jacocoInit[13] = true;
    }
}
