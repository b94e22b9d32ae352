/*
 * Fills the fragment's six view fields by looking up each ID in the inflated root and checking its
 * type, and clears them again on unbind. The constructor does all lookups at once. Unbind nulls
 * the target reference before the fields, so a second unbind call fails fast instead of running
 * twice.
 */
package com.lx.competition.ui.fragment.mine.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineTeamRecordFragment_ViewBinding implements Unbinder {
    private MineTeamRecordFragment target;

    @UiThread
    public MineTeamRecordFragment_ViewBinding(MineTeamRecordFragment target, View source) {
        // Kept so that unbind can reach the same fragment later.
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the ID is missing from the layout or
        // the view has a different type.
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mScrollViewRoot = Utils.findRequiredViewAsType(source, R.id.scrollview_root, "field 'mScrollViewRoot'", NestedScrollView.class);
        target.mRecyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'mRecyclerRecord'", RecyclerView.class);
        target.mRlJoinMatch = Utils.findRequiredViewAsType(source, R.id.rl_join_match, "field 'mRlJoinMatch'", RelativeLayout.class);
        target.mRecyclerScheduleRecent = Utils.findRequiredViewAsType(source, R.id.recycler_view_schedule_recent, "field 'mRecyclerScheduleRecent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineTeamRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call hits the check above.
        this.target = null;

        // Drops every view reference so the fragment no longer holds the discarded view hierarchy.
        target.mProgressLayout = null;
        target.mRefreshLayout = null;
        target.mScrollViewRoot = null;
        target.mRecyclerRecord = null;
        target.mRlJoinMatch = null;
        target.mRecyclerScheduleRecent = null;
    }
}
