/*
 * Connects the views of a MatchFunHallActivity to its fields and routes clicks on three areas
 * (title right, send and back) to the activity's onViewClicked(View), then disconnects everything
 * on unbind. Lookups run by resource id in a source view, which defaults to the window's decor
 * view. Two of the clickable views are also stored as typed activity fields, while the back view
 * is held only here. Each listener passes the clicked view, so one handler in the activity tells
 * the three areas apart. unbind may run once.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.AdjustSizeRelativeLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

public class MatchFunHallActivity_ViewBinding implements Unbinder {
    private MatchFunHallActivity target;

    /**
     * References kept so unbind can remove each click listener.
     */
    private View rlRightView;
    private View rlSendView;
    private View rlBackView;

    @UiThread
    public MatchFunHallActivity_ViewBinding(MatchFunHallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchFunHallActivity_ViewBinding(final MatchFunHallActivity target, View source) {
        this.target = target;

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        View view;
        // A single lookup serves both a field and a click handler, and the description names both
        // for the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'mLayoutTitleRight' and method 'onViewClicked'");
        // Checks that the view already found is a RelativeLayout, throwing with the field
        // description if not.
        target.mLayoutTitleRight = Utils.castView(view, R.id.rl_right, "field 'mLayoutTitleRight'", RelativeLayout.class);
        rlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the rl_right view itself, which lets the shared handler recognise which
                // area was tapped.
                target.onViewClicked(p0);
            }
        });
        target.mTxtTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_title_right, "field 'mTxtTitleRight'", TextView.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", AdjustSizeRelativeLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
        target.mLayoutStartGame = Utils.findRequiredViewAsType(source, R.id.layout_start_game, "field 'mLayoutStartGame'", ScaleLayout.class);
        target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
        target.mInputAreaLayout = Utils.findRequiredViewAsType(source, R.id.ll_input_area, "field 'mInputAreaLayout'", LinearLayout.class);
        target.mEtChatInput = Utils.findRequiredViewAsType(source, R.id.et_chat_input, "field 'mEtChatInput'", EditText.class);
        // Uses the same pattern as the title-right area: one view becomes both the mRlSend field
        // and a click source.
        view = Utils.findRequiredView(source, R.id.rl_send, "field 'mRlSend' and method 'onViewClicked'");
        target.mRlSend = Utils.castView(view, R.id.rl_send, "field 'mRlSend'", RelativeLayout.class);
        rlSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
		// The back area has no field, so it is bound only for clicks and held only in rlBackView.
		view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });		
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchFunHallActivity target = this.target;
        // Guards against a repeated unbind, which would otherwise dereference the listener holders
        // after they were nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on.
        target.mTxtTitle = null;
        target.mLayoutTitleRight = null;
        target.mTxtTitleRight = null;
        target.mLayoutRoot = null;
        target.mAppBarLayout = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.mImgHeader = null;
        target.mTxtName = null;
        target.mLayoutStartGame = null;
        target.mTxtStatus = null;
        target.mInputAreaLayout = null;
        target.mEtChatInput = null;
        target.mRlSend = null;

        // Each listener is detached before its holder is nulled. Otherwise the view would keep the
        // listener, and through it the activity.
        rlRightView.setOnClickListener(null);
        rlRightView = null;
        rlSendView.setOnClickListener(null);
        rlSendView = null;
        rlBackView.setOnClickListener(null);
		rlBackView = null;
    }
}
