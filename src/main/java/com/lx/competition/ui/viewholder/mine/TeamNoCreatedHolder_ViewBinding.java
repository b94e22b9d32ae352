/*
 * Binds the five views of a TeamNoCreatedHolder row to that holder's fields and releases them
 * again. The constructor looks up each id in source and assigns the found view to the target. The
 * layout that TeamNoCreatedHolder.createView inflates must therefore contain all five ids. unbind
 * clears the target link and every field, and it may run only once. JaCoCo probe flags in a static
 * array mark which statements ran.
 */
package com.lx.competition.ui.viewholder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeamNoCreatedHolder_ViewBinding implements Unbinder {
  private static transient boolean[] $jacocoData;

  private TeamNoCreatedHolder target;

  @UiThread
  public TeamNoCreatedHolder_ViewBinding(TeamNoCreatedHolder target, View source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    target.mImgTeamIcon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'mImgTeamIcon'", RoundedImageView.class);
    $jacocoInit[1] = true;
    target.mTxtGameName = Utils.findRequiredViewAsType(source, R.id.txt_game_name, "field 'mTxtGameName'", TextView.class);
    $jacocoInit[2] = true;
    // Both tap areas must be ScaleLayout instances, or the lookup throws an exception naming the
    // quoted field.
    target.mRlAddTeam = Utils.findRequiredViewAsType(source, R.id.rl_add_team, "field 'mRlAddTeam'", ScaleLayout.class);
    $jacocoInit[3] = true;
    target.mRlCreateTeam = Utils.findRequiredViewAsType(source, R.id.rl_create_team, "field 'mRlCreateTeam'", ScaleLayout.class);
    $jacocoInit[4] = true;
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    $jacocoInit[5] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    TeamNoCreatedHolder target = this.target;
    $jacocoInit[6] = true;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[7] = true;
      throw illegalStateException;
    }
    this.target = null;

    target.mImgTeamIcon = null;
    target.mTxtGameName = null;
    target.mRlAddTeam = null;
    target.mRlCreateTeam = null;
    target.mViewLine = null;

    $jacocoInit[8] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TeamNoCreatedHolder_ViewBinding.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // The probe array is fetched on first use and cached; its 9 slots cover indexes 0 through 8.
    $jacocoData = Offline.getProbes(5360466817241183106L, "com/lx/competition/ui/viewholder/mine/TeamNoCreatedHolder_ViewBinding", 9);
    TeamNoCreatedHolder_ViewBinding.$jacocoData = $jacocoData;
    return $jacocoData;
  }
}
