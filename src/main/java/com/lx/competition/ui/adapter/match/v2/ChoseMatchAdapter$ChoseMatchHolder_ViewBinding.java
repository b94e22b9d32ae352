/*
 * Wires the four views of a chosen-match row into a ChoseMatchHolder and later clears them. The
 * constructor looks up each view by id in the row and stores it on the holder. unbind drops those
 * references and may run only once per binding.
 */
package com.lx.competition.ui.adapter.match.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class ChoseMatchAdapter$ChoseMatchHolder_ViewBinding implements Unbinder {
    private ChoseMatchAdapter.ChoseMatchHolder target;

    @UiThread
    public ChoseMatchAdapter$ChoseMatchHolder_ViewBinding(ChoseMatchAdapter.ChoseMatchHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or, for typed lookups, if the view
        // has another class; the quoted field name goes into that message.
        target.mLayoutMatchItem = Utils.findRequiredViewAsType(source, R.id.layout_match_item, "field 'mLayoutMatchItem'", RelativeLayout.class);
        target.mTxtMatchName = Utils.findRequiredViewAsType(source, R.id.txt_match_name, "field 'mTxtMatchName'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCheckBox'", CheckBox.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoseMatchAdapter.ChoseMatchHolder target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutMatchItem = null;
        target.mTxtMatchName = null;
        target.mCheckBox = null;
        target.mViewLine = null;
    }
}
