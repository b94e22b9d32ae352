/*
 * Binds the confirm-order screen's views to fields of a ConfirmOrderActivity and wires four
 * clickable views to the same onViewClicked(View) handler, using the ButterKnife Unbinder
 * contract. The constructor looks each view up under a root view and stores it on the target. It
 * keeps the four clickable views in their own fields so that unbind() can later detach their
 * listeners. unbind() must run once, after construction; it nulls every bound field and clears the
 * listeners.
 */
package com.lx.competition.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.LxExpandView;
import com.lx.competition.widget.score.LxScoreConvertLayout;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value is how unbind() detects that the
     * bindings were already cleared.
     */
    private ConfirmOrderActivity target;

    /**
     * These four fields hold the clickable views only so unbind() can remove their listeners; the
     * submit-order view is held nowhere else.
     */
    private View view2131297301;
    private View view2131297356;
    private View view2131297389;
    private View view2131297383;

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window; the content view must already be set or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout, so a layout change to another
        // widget type fails here instead of later in the activity.
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        view2131297301 = view;
        // ButterKnife's debouncing listener drops a click that arrives before its posted re-enable
        // has run, so a quick double tap on back fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view here calls the same handler with the clicked view, so
                // onViewClicked must branch on that view's id.
                target.onViewClicked(p0);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mRecyclerViewAddress = Utils.findRequiredViewAsType(source, R.id.recycler_view_address, "field 'mRecyclerViewAddress'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_pay_method, "field 'mRlPayMethod' and method 'onViewClicked'");
        target.mRlPayMethod = Utils.castView(view, R.id.rl_pay_method, "field 'mRlPayMethod'", RelativeLayout.class);
        view2131297356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOrderListView = Utils.findRequiredViewAsType(source, R.id.list_view_order, "field 'mOrderListView'", LxExpandView.class);
        target.mTxtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'mTxtTotalMoney'", TextView.class);
        target.mTxtPayName = Utils.findRequiredViewAsType(source, R.id.txt_pay_name, "field 'mTxtPayName'", TextView.class);
        target.mImgPayIcon = Utils.findRequiredViewAsType(source, R.id.img_pay_icon, "field 'mImgPayIcon'", ImageView.class);
        target.mTxtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'mTxtMoney'", TextView.class);
        target.mTxtTranslateMoney = Utils.findRequiredViewAsType(source, R.id.txt_translate_money, "field 'mTxtTranslateMoney'", TextView.class);
        target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_use_discount, "field 'mRlUseDiscount' and method 'onViewClicked'");
        target.mRlUseDiscount = Utils.castView(view, R.id.rl_use_discount, "field 'mRlUseDiscount'", RelativeLayout.class);
        view2131297389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score_convert, "field 'mLayoutScore'", LxScoreConvertLayout.class);
        // This is bound as a plain View with no cast, so any widget type with that id is accepted.
        target.mViewLineScore = Utils.findRequiredView(source, R.id.view_line_score, "field 'mViewLineScore'");
        // Bound only for its click listener; the activity gets no field for the submit view.
        view = Utils.findRequiredView(source, R.id.rl_submit_order, "method 'onViewClicked'");
        view2131297383 = view;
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
        ConfirmOrderActivity target = this.target;
        // A second unbind() call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTxtTitle = null;
        target.mRecyclerViewAddress = null;
        target.mRlPayMethod = null;
        target.mOrderListView = null;
        target.mTxtTotalMoney = null;
        target.mTxtPayName = null;
        target.mImgPayIcon = null;
        target.mTxtMoney = null;
        target.mTxtTranslateMoney = null;
        target.mCbAgree = null;
        target.mRlUseDiscount = null;
        target.mLayoutScore = null;
        target.mViewLineScore = null;

        // Removing each listener drops the anonymous listener's captured reference to target; this
        // needs the constructor to have set all four view fields.
        view2131297301.setOnClickListener(null);
        view2131297301 = null;
        view2131297356.setOnClickListener(null);
        view2131297356 = null;
        view2131297389.setOnClickListener(null);
        view2131297389 = null;
        view2131297383.setOnClickListener(null);
        view2131297383 = null;
    }
}
