/*
 * ButterKnife binding for ChallengeResultDialog: the constructors look up each bound view by id
 * inside a source view and assign it to the dialog's fields, and unbind clears them again. Binding
 * without an explicit source uses the dialog window's decor view.
 */
package com.lx.competition.widget.dialog.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.CountDownView;
import com.lx.competition.widget.ScaleLayout;

public class ChallengeResultDialog_ViewBinding implements Unbinder {
  private ChallengeResultDialog target;

  @UiThread
  public ChallengeResultDialog_ViewBinding(ChallengeResultDialog target) {
    // The decor view only holds these ids once setContentView has run, which the dialog's
    // constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChallengeResultDialog_ViewBinding(ChallengeResultDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.mTxtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'mTxtScore'", TextView.class);
    target.mTxtWinner = Utils.findRequiredViewAsType(source, R.id.txt_winner, "field 'mTxtWinner'", TextView.class);
    target.mTxtSeeThumb = Utils.findRequiredViewAsType(source, R.id.txt_see_thumb, "field 'mTxtSeeThumb'", TextView.class);
    target.mTxtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'mTxtHint'", TextView.class);
    target.mLayoutExamineTime = Utils.findRequiredViewAsType(source, R.id.layout_examine_time, "field 'mLayoutExamineTime'", LinearLayout.class);
    target.mTxtExamineHint = Utils.findRequiredViewAsType(source, R.id.txt_examine_hint, "field 'mTxtExamineHint'", TextView.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'mCountDownView'", CountDownView.class);
    target.mLayoutAgainst = Utils.findRequiredViewAsType(source, R.id.layout_against, "field 'mLayoutAgainst'", ScaleLayout.class);
    target.mLayoutEnsure = Utils.findRequiredViewAsType(source, R.id.layout_ensure, "field 'mLayoutEnsure'", ScaleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeResultDialog target = this.target;
    // Calling unbind a second time fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above catches any repeated unbind.
    this.target = null;

    target.mTxtScore = null;
    target.mTxtWinner = null;
    target.mTxtSeeThumb = null;
    target.mTxtHint = null;
    target.mLayoutExamineTime = null;
    target.mTxtExamineHint = null;
    target.mCountDownView = null;
    target.mLayoutAgainst = null;
    target.mLayoutEnsure = null;
  }
}
