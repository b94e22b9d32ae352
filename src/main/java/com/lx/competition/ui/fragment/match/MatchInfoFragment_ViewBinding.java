/*
 * Binds MatchInfoFragment's eleven TextView fields to views found by id in the inflated layout.
 * The constructor runs on the UI thread and looks up each view, requiring it to exist and be a
 * TextView, or ButterKnife throws. unbind clears the stored target first and then nulls every
 * field, so the fragment holds no views after it. A second unbind throws IllegalStateException,
 * which allows exactly one unbind per binding.
 */
package com.lx.competition.ui.fragment.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class MatchInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private MatchInfoFragment target;

  @UiThread
  public MatchInfoFragment_ViewBinding(MatchInfoFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the id is missing or the view
    // has the wrong type.
    target.mTxtSignUpTimeStart = Utils.findRequiredViewAsType(source, R.id.txt_sign_up_time_start, "field 'mTxtSignUpTimeStart'", TextView.class);
    target.mTxtSignUpTimeEnd = Utils.findRequiredViewAsType(source, R.id.txt_sign_up_time_end, "field 'mTxtSignUpTimeEnd'", TextView.class);
    target.mTxtMatchConditionSexy = Utils.findRequiredViewAsType(source, R.id.txt_match_condition_sexy, "field 'mTxtMatchConditionSexy'", TextView.class);
    target.mTxtMatchConditionAge = Utils.findRequiredViewAsType(source, R.id.txt_match_condition_age, "field 'mTxtMatchConditionAge'", TextView.class);
    target.mTxtMatchGold = Utils.findRequiredViewAsType(source, R.id.txt_match_gold, "field 'mTxtMatchGold'", TextView.class);
    target.mTxtMatchTeamSignUp = Utils.findRequiredViewAsType(source, R.id.txt_match_team_sign_up, "field 'mTxtMatchTeamSignUp'", TextView.class);
    target.mTxtMatchType = Utils.findRequiredViewAsType(source, R.id.txt_match_type, "field 'mTxtMatchType'", TextView.class);
    target.mTxtCompetitionRule = Utils.findRequiredViewAsType(source, R.id.txt_competition_rule, "field 'mTxtCompetitionRule'", TextView.class);
    target.mTxtCompetitionRule1 = Utils.findRequiredViewAsType(source, R.id.txt_competition_rule1, "field 'mTxtCompetitionRule1'", TextView.class);
    target.mTxtCompetitionAddress = Utils.findRequiredViewAsType(source, R.id.txt_competition_address, "field 'mTxtCompetitionAddress'", TextView.class);
    target.mTxtMatchIntroduce = Utils.findRequiredViewAsType(source, R.id.txt_match_introduce, "field 'mTxtMatchIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInfoFragment target = this.target;
    // Copies the target to a local, then checks it, so that after this call the binding holds no
    // reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtSignUpTimeStart = null;
    target.mTxtSignUpTimeEnd = null;
    target.mTxtMatchConditionSexy = null;
    target.mTxtMatchConditionAge = null;
    target.mTxtMatchGold = null;
    target.mTxtMatchTeamSignUp = null;
    target.mTxtMatchType = null;
    target.mTxtCompetitionRule = null;
    target.mTxtCompetitionRule1 = null;
    target.mTxtCompetitionAddress = null;
    target.mTxtMatchIntroduce = null;
  }
}
