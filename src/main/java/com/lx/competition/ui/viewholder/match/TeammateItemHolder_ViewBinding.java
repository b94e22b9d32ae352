/*
 * Binds three required views from a teammate item layout into a TeammateItemHolder's fields, and
 * later clears them. The constructor looks up each view by id in the given source view and casts
 * it to the field's type. unbind nulls the target and its fields, and works only once per binding.
 * A static boolean array of JaCoCo probes records which branches ran.
 */
package com.lx.competition.ui.viewholder.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeammateItemHolder_ViewBinding implements Unbinder {
  private static transient boolean[] $jacocoData;
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private TeammateItemHolder target;

  @UiThread
  public TeammateItemHolder_ViewBinding(TeammateItemHolder target, View source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // findRequiredViewAsType fails if the id is absent from source or the view is not a
    // RelativeLayout, and the quoted field name goes into that error message.
    target.mImgLayout = Utils.findRequiredViewAsType(source, R.id.rl_img_layout, "field 'mImgLayout'", RelativeLayout.class);
    $jacocoInit[1] = true;
    target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mRoundedImageView'", RoundedImageView.class);
    $jacocoInit[2] = true;
    target.mTeammateName = Utils.findRequiredViewAsType(source, R.id.txt_teammate_name, "field 'mTeammateName'", TextView.class);
    $jacocoInit[3] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    TeammateItemHolder target = this.target;
    $jacocoInit[4] = true;
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[5] = true;
      throw illegalStateException;
    } else {
      // Clearing the stored target first makes any later unbind take the throwing branch above.
      this.target = null;

      target.mImgLayout = null;
      target.mRoundedImageView = null;
      target.mTeammateName = null;
      $jacocoInit[6] = true;
    }
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(6175285217891119637L,
          "com/lx/competition/ui/viewholder/match/TeammateItemHolder_ViewBinding", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
