/*
 * Wires the four views of a MineTeamRecordHolder row to that holder's fields from a given root
 * view, and clears them again on unbind. The constructor looks up each id in source and stores the
 * found view on the target. unbind drops both the target link and the fields, so it can run only
 * once per binding. A static boolean array holds JaCoCo coverage probes, and each one is set to
 * true as its step runs.
 */
package com.lx.competition.ui.viewholder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineTeamRecordHolder_ViewBinding implements Unbinder {
  private static transient boolean[] $jacocoData;

  /**
   * unbind sets this to null, and a null here is what marks the binding as already released.
   */
  private MineTeamRecordHolder target;

  @UiThread
  public MineTeamRecordHolder_ViewBinding(MineTeamRecordHolder target, View source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view is not a TextView; the mViewLine lookup below accepts any View.
    target.mTxtRecordTime = Utils.findRequiredViewAsType(source, R.id.txt_record_time, "field 'mTxtRecordTime'", TextView.class);
    $jacocoInit[1] = true;
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    $jacocoInit[2] = true;
    target.mTxtRecordLevel = Utils.findRequiredViewAsType(source, R.id.txt_record_level, "field 'mTxtRecordLevel'", TextView.class);
    $jacocoInit[3] = true;
    target.mTxtRecordRank = Utils.findRequiredViewAsType(source, R.id.txt_record_rank, "field 'mTxtRecordRank'", TextView.class);
    $jacocoInit[4] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    MineTeamRecordHolder target = this.target;
    $jacocoInit[5] = true;
    // A second unbind finds null here and throws instead of nulling the fields again.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[6] = true;
      throw illegalStateException;
    }
    this.target = null;

    target.mTxtRecordTime = null;
    target.mViewLine = null;
    target.mTxtRecordLevel = null;
    target.mTxtRecordRank = null;

    $jacocoInit[7] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = MineTeamRecordHolder_ViewBinding.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // Fetches the probe array once and caches it in the static field; the count of 8 covers
    // indexes 0 through 7 used above.
    $jacocoData = Offline.getProbes(-2348174390742043232L, "com/lx/competition/ui/viewholder/mine/MineTeamRecordHolder_ViewBinding", 8);
    MineTeamRecordHolder_ViewBinding.$jacocoData = $jacocoData;
    return $jacocoData;
  }
}
