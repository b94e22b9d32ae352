/*
 * Binds ScheduleVideoFragment's recycler view and progress layout from its inflated layout, and
 * releases them later. The constructor looks each view up by id and fails if one is missing or of
 * another type. unbind drops the references and works once; a second call throws
 * IllegalStateException.
 */
package com.lx.competition.ui.fragment.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class ScheduleVideoFragment_ViewBinding implements Unbinder {
    private ScheduleVideoFragment target;

    @UiThread
    public ScheduleVideoFragment_ViewBinding(ScheduleVideoFragment target, View source) {
        this.target = target;

        target.mRecyclerViewChat = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat, "field 'mRecyclerViewChat'", RecyclerView.class);
        target.mProgressLayoutSub = Utils.findRequiredViewAsType(source, R.id.progress_layout_sub, "field 'mProgressLayoutSub'", ProgressLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleVideoFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewChat = null;
        target.mProgressLayoutSub = null;
    }
}
