/*
 * Connects ChallengeSingleHolder's public view fields to the views in its item layout. The
 * constructor looks up each id in the source view and casts it to the field's type. unbind clears
 * the same fields and the stored target. Binding has to happen before the holder's _refresh is
 * called. unbind may be called only once.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.CountDownView;
import com.lx.competition.widget.LxLabelLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the holder between binding and unbind; a null target means the bindings were already
 * cleared.
 */
public class ChallengeSingleHolder_ViewBinding implements Unbinder {
    private ChallengeSingleHolder target;

    @UiThread
    public ChallengeSingleHolder_ViewBinding(ChallengeSingleHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is of another
        // type, and its message names the field. The ten lookups here match the holder's ten bound
        // views.
        target.mTxtMatchNumber = Utils.findRequiredViewAsType(source, R.id.txt_match_number, "field 'mTxtMatchNumber'", TextView.class);
        target.mLabelLayout = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'mLabelLayout'", LxLabelLayout.class);
        target.mTxtMatchArea = Utils.findRequiredViewAsType(source, R.id.txt_match_area, "field 'mTxtMatchArea'", TextView.class);
        target.mImgBlueTeamLogo = Utils.findRequiredViewAsType(source, R.id.img_blue_team_logo, "field 'mImgBlueTeamLogo'", RoundedImageView.class);
        target.mTxtBlueTeamName = Utils.findRequiredViewAsType(source, R.id.txt_blue_team_name, "field 'mTxtBlueTeamName'", TextView.class);
        target.mTxtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'mTxtScore'", TextView.class);
        target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
        target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'mCountDownView'", CountDownView.class);
        target.mImgRedTeamLogo = Utils.findRequiredViewAsType(source, R.id.img_red_team_logo, "field 'mImgRedTeamLogo'", RoundedImageView.class);
        target.mTxtRedTeamName = Utils.findRequiredViewAsType(source, R.id.txt_red_team_name, "field 'mTxtRedTeamName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChallengeSingleHolder target = this.target;
        // A second call finds the target already nulled and throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the holder itself is no longer referenced by
        // this binding.
        this.target = null;

        // Nulling the view fields releases the views; any call to _refresh after this point would
        // dereference null fields.
        target.mTxtMatchNumber = null;
        target.mLabelLayout = null;
        target.mTxtMatchArea = null;
        target.mImgBlueTeamLogo = null;
        target.mTxtBlueTeamName = null;
        target.mTxtScore = null;
        target.mTxtStatus = null;
        target.mCountDownView = null;
        target.mImgRedTeamLogo = null;
        target.mTxtRedTeamName = null;
    }
}
