/*
 * Wires the views of a MatchFunDetailActivity into its fields, sets a click handler on its back
 * area, and later undoes both. The constructor looks up each view by resource id inside a source
 * view and stores it in the matching activity field. It then attaches a debouncing listener to the
 * back area that calls the activity's no-argument onViewClicked. unbind reverses this exactly
 * once: it clears every field and removes the listener, so the activity stops holding on to its
 * views.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class MatchFunDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private MatchFunDetailActivity target;

    /**
     * Kept only so unbind can detach the listener, because the back area has no field on the
     * activity.
     */
    private View rlBackView;

    @UiThread
    public MatchFunDetailActivity_ViewBinding(MatchFunDetailActivity target) {
        // Searches the whole window. The activity's layout must already be set, or the required
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchFunDetailActivity_ViewBinding(final MatchFunDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type. The
        // quoted description names the field in that error.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // Looked up without a type argument, so no type check is made on this view here.
        target.mImgMatchSign = Utils.findRequiredView(source, R.id.img_match_sign, "field 'mImgMatchSign'");
        target.mTxtMatchStatus = Utils.findRequiredViewAsType(source, R.id.txt_match_status, "field 'mTxtMatchStatus'", TextView.class);
        target.mLayoutGoMatch = Utils.findRequiredViewAsType(source, R.id.layout_go_match, "field 'mLayoutGoMatch'", ScaleLayout.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        target.mImgMatchAdv = Utils.findRequiredViewAsType(source, R.id.img_match_adv, "field 'mImgMatchAdv'", ImageView.class);
        target.mLayoutFunMatch = Utils.findRequiredViewAsType(source, R.id.layout_fun_match, "field 'mLayoutFunMatch'", RelativeLayout.class);
        target.mLayoutPersonalMatch = Utils.findRequiredViewAsType(source, R.id.layout_personal_match, "field 'mLayoutPersonalMatch'", RelativeLayout.class);
        target.mTxtMatchTheme = Utils.findRequiredViewAsType(source, R.id.txt_match_theme, "field 'mTxtMatchTheme'", TextView.class);
        target.mTxtMatchSignUpNumber = Utils.findRequiredViewAsType(source, R.id.txt_match_sign_up_number, "field 'mTxtMatchSignUpNumber'", TextView.class);
        target.mTxtMatchTime = Utils.findRequiredViewAsType(source, R.id.txt_match_time, "field 'mTxtMatchTime'", TextView.class);
        target.mRecyclerViewProject = Utils.findRequiredViewAsType(source, R.id.recycler_view_project, "field 'mRecyclerViewProject'", RecyclerView.class);
        target.mRecyclerViewArea = Utils.findRequiredViewAsType(source, R.id.recycler_view_area, "field 'mRecyclerViewArea'", RecyclerView.class);
        target.mTxtSignUpTimeStart = Utils.findRequiredViewAsType(source, R.id.txt_sign_up_time_start, "field 'mTxtSignUpTimeStart'", TextView.class);
        target.mTxtSignUpTimeEnd = Utils.findRequiredViewAsType(source, R.id.txt_sign_up_time_end, "field 'mTxtSignUpTimeEnd'", TextView.class);
        target.mTxtMatchConditionSexy = Utils.findRequiredViewAsType(source, R.id.txt_match_condition_sexy, "field 'mTxtMatchConditionSexy'", TextView.class);
        target.mTxtMatchConditionAge = Utils.findRequiredViewAsType(source, R.id.txt_match_condition_age, "field 'mTxtMatchConditionAge'", TextView.class);
        target.mTxtMatchGold = Utils.findRequiredViewAsType(source, R.id.txt_match_gold, "field 'mTxtMatchGold'", TextView.class);
        target.mTxtMatchTeamSignUp = Utils.findRequiredViewAsType(source, R.id.txt_match_team_sign_up, "field 'mTxtMatchTeamSignUp'", TextView.class);
        target.mTxtMatchType = Utils.findRequiredViewAsType(source, R.id.txt_match_type, "field 'mTxtMatchType'", TextView.class);
        target.mTxtCompetitionRule = Utils.findRequiredViewAsType(source, R.id.txt_competition_rule, "field 'mTxtCompetitionRule'", TextView.class);
        target.mTxtCompetitionAddress = Utils.findRequiredViewAsType(source, R.id.txt_competition_address, "field 'mTxtCompetitionAddress'", TextView.class);
        target.mTxtCompetitionRule1 = Utils.findRequiredViewAsType(source, R.id.txt_competition_rule1, "field 'mTxtCompetitionRule1'", TextView.class);
        target.mTxtMatchIntroduce = Utils.findRequiredViewAsType(source, R.id.txt_match_introduce, "field 'mTxtMatchIntroduce'", TextView.class);
        View view;
        // The description names the handler method rather than a field, since this view is bound
        // only for clicks.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        // The debouncing listener drops repeat clicks in quick succession, so a fast double tap on
        // back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor argument rather than the field. unbind
                // removes this listener, so it cannot fire after the field is cleared.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchFunDetailActivity target = this.target;
        // A second unbind fails loudly here. Without this check it would reach rlBackView, which
        // is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding counts as spent even if a later step throws.
        this.target = null;

        target.mTxtTitle = null;
        target.mImgMatchSign = null;
        target.mTxtMatchStatus = null;
        target.mLayoutGoMatch = null;
        target.mLayoutBottom = null;
        target.mImgMatchAdv = null;
        target.mLayoutFunMatch = null;
        target.mLayoutPersonalMatch = null;
        target.mTxtMatchTheme = null;
        target.mTxtMatchSignUpNumber = null;
        target.mTxtMatchTime = null;
        target.mRecyclerViewProject = null;
        target.mRecyclerViewArea = null;
        target.mTxtSignUpTimeStart = null;
        target.mTxtSignUpTimeEnd = null;
        target.mTxtMatchConditionSexy = null;
        target.mTxtMatchConditionAge = null;
        target.mTxtMatchGold = null;
        target.mTxtMatchTeamSignUp = null;
        target.mTxtMatchType = null;
        target.mTxtCompetitionRule = null;
        target.mTxtCompetitionAddress = null;
        target.mTxtCompetitionRule1 = null;
        target.mTxtMatchIntroduce = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
