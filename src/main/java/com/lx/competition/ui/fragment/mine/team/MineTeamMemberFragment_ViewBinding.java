/*
 * Finds a MineTeamMemberFragment's progress layout, refresh layout, member list and invite row in
 * its inflated view and assigns them to the fragment's fields. Unbind nulls those fields again and
 * may be called only once.
 */
package com.lx.competition.ui.fragment.mine.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineTeamMemberFragment_ViewBinding implements Unbinder {
  private MineTeamMemberFragment target;

  @UiThread
  public MineTeamMemberFragment_ViewBinding(MineTeamMemberFragment target, View source) {
    this.target = target;

    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The lookups run in order, so a missing or wrongly typed view throws at that field and leaves
    // the later fields unset.
    target.mRecyclerMember = Utils.findRequiredViewAsType(source, R.id.recycler_view_member, "field 'mRecyclerMember'", RecyclerView.class);
    // No click listener is attached to the invite row here, so unbind has no listener to remove.
    target.mInviteToTeamLayout = Utils.findRequiredViewAsType(source, R.id.rl_invite_to_team, "field 'mInviteToTeamLayout'", ScaleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTeamMemberFragment target = this.target;
    // A repeat call throws because this.target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerMember = null;
    target.mInviteToTeamLayout = null;
  }
}
