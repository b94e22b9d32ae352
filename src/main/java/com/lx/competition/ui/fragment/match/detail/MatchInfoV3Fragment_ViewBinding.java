/*
 * Connects eleven TextView fields of MatchInfoV3Fragment to views found under a given root view,
 * and can release them again. The constructor looks up each view by resource id and stores it
 * directly in the fragment's field. unbind sets the same fields back to null and drops the
 * fragment reference, so each binding can be released once. After each step the code sets a
 * coverage probe in a shared boolean array, which $jacocoInit fetches on first use.
 */
package com.lx.competition.ui.fragment.match.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchInfoV3Fragment_ViewBinding implements Unbinder {
    /**
     * Static, so every binding instance writes into the same probe array; it stays null until the
     * first call to $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
  /**
   * Holds the fragment until unbind. unbind uses null here to mean the bindings are already
   * cleared.
   */
  private MatchInfoV3Fragment target;

  /**
   * Must run on the UI thread, and only after the layout holding all eleven ids has been inflated
   * into source; otherwise a lookup fails partway through.
   */
  @UiThread
  public MatchInfoV3Fragment_ViewBinding(MatchInfoV3Fragment target, View source) {
    this.target = target;
      $jacocoInit()[0] = true;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted field name appears in that error, so the string must match the field it fills.
    target.mTxtSignUpTimeStart = Utils.findRequiredViewAsType(source, R.id.txt_sign_up_time_start, "field 'mTxtSignUpTimeStart'", TextView.class);
      $jacocoInit()[1] = true;
    target.mTxtSignUpTimeEnd = Utils.findRequiredViewAsType(source, R.id.txt_sign_up_time_end, "field 'mTxtSignUpTimeEnd'", TextView.class);
      $jacocoInit()[2] = true;
    target.mTxtMatchConditionSexy = Utils.findRequiredViewAsType(source, R.id.txt_match_condition_sexy, "field 'mTxtMatchConditionSexy'", TextView.class);
      $jacocoInit()[3] = true;
    target.mTxtMatchConditionAge = Utils.findRequiredViewAsType(source, R.id.txt_match_condition_age, "field 'mTxtMatchConditionAge'", TextView.class);
      $jacocoInit()[4] = true;
    target.mTxtMatchGold = Utils.findRequiredViewAsType(source, R.id.txt_match_gold, "field 'mTxtMatchGold'", TextView.class);
      $jacocoInit()[5] = true;
    target.mTxtMatchTeamSignUp = Utils.findRequiredViewAsType(source, R.id.txt_match_team_sign_up, "field 'mTxtMatchTeamSignUp'", TextView.class);
      $jacocoInit()[6] = true;
    target.mTxtMatchType = Utils.findRequiredViewAsType(source, R.id.txt_match_type, "field 'mTxtMatchType'", TextView.class);
      $jacocoInit()[7] = true;
    target.mTxtCompetitionRule = Utils.findRequiredViewAsType(source, R.id.txt_competition_rule, "field 'mTxtCompetitionRule'", TextView.class);
      $jacocoInit()[8] = true;
    target.mTxtCompetitionRule1 = Utils.findRequiredViewAsType(source, R.id.txt_competition_rule1, "field 'mTxtCompetitionRule1'", TextView.class);
      $jacocoInit()[9] = true;
    target.mTxtCompetitionAddress = Utils.findRequiredViewAsType(source, R.id.txt_competition_address, "field 'mTxtCompetitionAddress'", TextView.class);
      $jacocoInit()[10] = true;
    target.mTxtMatchIntroduce = Utils.findRequiredViewAsType(source, R.id.txt_match_introduce, "field 'mTxtMatchIntroduce'", TextView.class);
      $jacocoInit()[11] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInfoV3Fragment target = this.target;
      $jacocoInit()[12] = true;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) {
        $jacocoInit()[13] = true;
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so a later call hits the guard above
    // even though the fields are already null.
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
      $jacocoInit()[14] = true;
  }
    /**
     * Returns the cached array if present; otherwise it asks the coverage agent for the array and
     * caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The probe count is 15, so indexes 0 through 14 are valid, matching the highest index the
        // constructor and unbind use.
        boolean[] probes = Offline.getProbes(5525065029669979502L, "com/lx/competition/ui/fragment/match/detail/MatchInfoV3Fragment_ViewBinding", 15);
        $jacocoData = probes;
        return probes;
    }
}
