/*
 * Connects a MineOrderHolder to its item view. The constructor looks up each of the six views by
 * id in source and stores it in the matching holder field; unbind clears those fields again.
 * ButterKnife.bind in the holder's constructor creates this binder.
 */
package com.lx.competition.ui.viewholder.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.LxExpandView;
import com.lx.competition.widget.ScaleLayout;

public class MineOrderHolder_ViewBinding implements Unbinder {
    private MineOrderHolder target;

    @UiThread
    public MineOrderHolder_ViewBinding(MineOrderHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // another class; the quoted field name is used in that message.
        target.mLxExpandView = Utils.findRequiredViewAsType(source, R.id.list_view_order, "field 'mLxExpandView'", LxExpandView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        target.mNegativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_negative_layout, "field 'mNegativeLayout'", ScaleLayout.class);
        target.mTxtNegative = Utils.findRequiredViewAsType(source, R.id.txt_negative, "field 'mTxtNegative'", TextView.class);
        target.mPositiveLayout = Utils.findRequiredViewAsType(source, R.id.rl_positive_layout, "field 'mPositiveLayout'", ScaleLayout.class);
        target.mTxtPositive = Utils.findRequiredViewAsType(source, R.id.txt_positive, "field 'mTxtPositive'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineOrderHolder target = this.target;
        // The first call nulls target, so a second unbind lands here and throws; callers must
        // unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the view tree.
        target.mLxExpandView = null;
        target.mBottomLayout = null;
        target.mNegativeLayout = null;
        target.mTxtNegative = null;
        target.mPositiveLayout = null;
        target.mTxtPositive = null;
    }
}
