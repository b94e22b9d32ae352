/*
 * Binds the five rank row views into a ChallengeRankHolder and clears them again. The constructor
 * looks up each required view by id in the source and casts it to the field's type. It writes the
 * holder's package-private fields directly, which works because both classes share a package.
 * unbind nulls the stored target before the fields, so a second call throws IllegalStateException.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChallengeRankHolder_ViewBinding implements Unbinder {
  private static transient boolean[] $jacocoData;
  /**
   * Nulled in unbind; that null is what marks the bindings as cleared.
   */
  private ChallengeRankHolder target;

  @UiThread
  public ChallengeRankHolder_ViewBinding(ChallengeRankHolder target, View source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // Any missing id or wrong view type fails here, with the quoted field name in the error. The
    // avatar lookup below also requires a RoundedImageView, not just any ImageView.
    target.mImgPosition = Utils.findRequiredViewAsType(source, R.id.img_position, "field 'mImgPosition'", ImageView.class);
    $jacocoInit[1] = true;
    target.mTxtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'mTxtPosition'", TextView.class);
    $jacocoInit[2] = true;
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", RoundedImageView.class);
    $jacocoInit[3] = true;
    target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mTxtNickName'", TextView.class);
    $jacocoInit[4] = true;
    target.mTxtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'mTxtScore'", TextView.class);
    $jacocoInit[5] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    ChallengeRankHolder target = this.target;
    $jacocoInit[6] = true;
    // This check limits unbind to a single successful call per binding instance.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[7] = true;
      throw illegalStateException;
    } else {
      this.target = null;

      target.mImgPosition = null;
      target.mTxtPosition = null;
      target.mImgAvatar = null;
      target.mTxtNickName = null;
      target.mTxtScore = null;
      $jacocoInit[8] = true;
    }
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(372622827493368322L,
          "com/lx/competition/ui/viewholder/match/challenge/ChallengeRankHolder_ViewBinding", 9);
      $jacocoData = probes;
    }
    return probes;
  }
}
