/*
 * Connects InviteRoomActivity's view fields to views in its layout and wires the back view to the
 * activity's onViewClicked, then undoes both in unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one does the lookups, failing if any id is absent or
 * has the wrong class. unbind clears each field and the listener, and it works only once because
 * target is set to null first.
 */
package com.lx.competition.ui.activity.match.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.AdjustSizeRelativeLayout;
import com.lx.competition.widget.input.LxInviteInputLayout;
import com.lx.competition.widget.progress.LxStepLayout;
import com.lx.competition.widget.room.InviteHeaderLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

public class InviteRoomActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and used as the sign that the bindings were cleared.
     */
    private InviteRoomActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back view.
     */
    private View mRlBackView;

    @UiThread
    public InviteRoomActivity_ViewBinding(InviteRoomActivity target) {
        // Lookups need the content view already set on the window, or the first required view is
        // not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteRoomActivity_ViewBinding(final InviteRoomActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the quoted field in the message.
        target.mSizeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mSizeRelativeLayout'", AdjustSizeRelativeLayout.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mLayoutInviteHeader = Utils.findRequiredViewAsType(source, R.id.layout_invite_header, "field 'mLayoutInviteHeader'", InviteHeaderLayout.class);
        target.mLayoutStepProgress = Utils.findRequiredViewAsType(source, R.id.layout_step_progress, "field 'mLayoutStepProgress'", LxStepLayout.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", LxInviteInputLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        mRlBackView = view;
        // The debouncing listener ignores clicks that arrive before its reset runs on the main
        // thread, so a fast double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteRoomActivity target = this.target;
        // A second call fails here, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSizeRelativeLayout = null;
        target.mTxtTitle = null;
        target.mAppBarLayout = null;
        target.mLayoutInviteHeader = null;
        target.mLayoutStepProgress = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.mLayoutInput = null;

        // Removing the listener drops the anonymous class's hold on the captured activity.
        mRlBackView.setOnClickListener(null);
        mRlBackView = null;
    }
}
