/*
 * Binds the single text view of a ChallengeMapHolder from a source view and clears it on unbind.
 * The constructor writes mTxtItem directly, since that field is public. unbind nulls both the
 * stored target and that field, and a second call throws because the target is already null.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChallengeMapHolder_ViewBinding implements Unbinder {
  private static transient boolean[] $jacocoData;
  private ChallengeMapHolder target;

  @UiThread
  public ChallengeMapHolder_ViewBinding(ChallengeMapHolder target, View source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // The lookup fails if R.id.txt_item is missing from source or is not a TextView, and the field
    // name goes into the error message.
    target.mTxtItem = Utils.findRequiredViewAsType(source, R.id.txt_item, "field 'mTxtItem'", TextView.class);
    $jacocoInit[1] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    ChallengeMapHolder target = this.target;
    $jacocoInit[2] = true;
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[3] = true;
      throw illegalStateException;
    } else {
      // Nulling target first makes the next unbind take the throwing branch.
      this.target = null;

      target.mTxtItem = null;
      $jacocoInit[4] = true;
    }
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-7342672601525104428L,
          "com/lx/competition/ui/viewholder/match/challenge/ChallengeMapHolder_ViewBinding", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
