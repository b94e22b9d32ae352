/*
 * Attaches ReceiveAddressActivity's view fields and click handlers to a layout root, and detaches
 * them again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. The main constructor looks up each required view by id and stores it in the activity's
 * fields. It routes the add-address and back views to onViewClicked and keeps both views so unbind
 * can remove their listeners.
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

/**
 * ReceiveAddressActivity 视图绑定帮助类
 */
public class ReceiveAddressActivity_ViewBinding implements Unbinder {


    private ReceiveAddressActivity target;
    /**
     * Held only so that unbind can clear the click listeners set on these views.
     */
    private View rlAddAddressView;
    private View rlBackView;

    @UiThread
    public ReceiveAddressActivity_ViewBinding(ReceiveAddressActivity target) {

        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveAddressActivity_ViewBinding(final ReceiveAddressActivity target, View source) {

        this.target = target;

        // Each lookup fails if the id is missing or has the wrong type, and the description string
        // names the field in that error.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);

        // The add-address view is both a field and a click source, so it is found once and then
        // cast, reusing one reference for both.
        View view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'mRlAddAddress' and method 'onViewClicked'");
        target.mRlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'mRlAddAddress'", RelativeLayout.class);

        rlAddAddressView = view;

        // The debouncing listener ignores clicks that come in quick succession, so a double tap
        // does not open two editor pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {

        ReceiveAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes a second unbind call hit the check above and throw.
        this.target = null;
        target.mTxtTitle = null;
        target.mRecyclerView = null;
        target.mProgressLayout = null;
        target.mRlAddAddress = null;

        rlAddAddressView.setOnClickListener(null);
        rlAddAddressView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
