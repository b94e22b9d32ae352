/*
 * Binds the views of a MineTeamInfoFragment's layout to its fields and routes clicks on the two
 * edit rows to the fragment's onViewClicked. The constructor fills every field and installs two
 * debouncing click listeners. It keeps the two clicked views in its own fields so unbind can
 * detach the listeners later. Unbind nulls the fragment fields, removes the listeners and can run
 * only once.
 */
package com.lx.competition.ui.fragment.mine.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineTeamInfoFragment_ViewBinding implements Unbinder {
  private MineTeamInfoFragment target;

  /**
   * Kept here because unbind nulls the fragment's mRlEdit before it removes the listener, so it
   * needs its own reference to the view.
   */
  private View rlEditView;

  private View rlTeamAdvEditView;

  @UiThread
  public MineTeamInfoFragment_ViewBinding(final MineTeamInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception using the quoted field description if the id is
    // absent or the view has the wrong class.
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRootScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_root, "field 'mRootScrollView'", NestedScrollView.class);
    target.mImgTeamIcon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'mImgTeamIcon'", RoundedImageView.class);
    target.mTxtTeamName = Utils.findRequiredViewAsType(source, R.id.txt_team_name, "field 'mTxtTeamName'", TextView.class);
    target.mExitTeamLayout = Utils.findRequiredViewAsType(source, R.id.rl_exit_team, "field 'mExitTeamLayout'", ScaleLayout.class);
    target.mTxtExitTeam = Utils.findRequiredViewAsType(source, R.id.txt_exit_team, "field 'mTxtExitTeam'", TextView.class);
    target.mTxtTeamLevel = Utils.findRequiredViewAsType(source, R.id.txt_team_level, "field 'mTxtTeamLevel'", TextView.class);
    target.mTxtTeamIntroduce = Utils.findRequiredViewAsType(source, R.id.txt_team_introduce, "field 'mTxtTeamIntroduce'", TextView.class);
    target.mTxtTeamAdv = Utils.findRequiredViewAsType(source, R.id.txt_team_adv, "field 'mTxtTeamAdv'", TextView.class);
    target.mLayoutJoinMatch = Utils.findRequiredViewAsType(source, R.id.rl_join_match, "field 'mLayoutJoinMatch'", RelativeLayout.class);
    target.mViewRecentSchedule = Utils.findRequiredViewAsType(source, R.id.recycler_view_schedule_recent, "field 'mViewRecentSchedule'", RecyclerView.class);
    // The description names both the field and the method, so a missing rl_edit reports both uses;
    // the view is found once, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'mRlEdit' and method 'onViewClicked'");
    target.mRlEdit = Utils.castView(view, R.id.rl_edit, "field 'mRlEdit'", RelativeLayout.class);
    rlEditView = view;
    // Both edit rows share onViewClicked, which receives the clicked view and so can tell them
    // apart by id. The debouncing listener ignores clicks that arrive before the re-enable step it
    // posts after a click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team_adv_edit, "field 'mRlTeamAdvEdit' and method 'onViewClicked'");
    target.mRlTeamAdvEdit = Utils.castView(view, R.id.rl_team_adv_edit, "field 'mRlTeamAdvEdit'", RelativeLayout.class);
    rlTeamAdvEditView = view;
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
    MineTeamInfoFragment target = this.target;
    // this.target is nulled before any other cleanup, so a second unbind throws here rather than
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLayout = null;
    target.mRefreshLayout = null;
    target.mRootScrollView = null;
    target.mImgTeamIcon = null;
    target.mTxtTeamName = null;
    target.mExitTeamLayout = null;
    target.mTxtExitTeam = null;
    target.mTxtTeamLevel = null;
    target.mTxtTeamIntroduce = null;
    target.mTxtTeamAdv = null;
    target.mLayoutJoinMatch = null;
    target.mViewRecentSchedule = null;
    target.mRlEdit = null;
    target.mRlTeamAdvEdit = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so these views no
    // longer keep it reachable.
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    rlTeamAdvEditView.setOnClickListener(null);
    rlTeamAdvEditView = null;
  }
}
