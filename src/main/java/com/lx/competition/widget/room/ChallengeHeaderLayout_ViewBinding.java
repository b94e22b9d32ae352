/*
 * Fills and clears the view fields of a ChallengeHeaderLayout. The constructor finds each view by
 * id under the source view and casts it to the field's type, and unbind sets those fields back to
 * null. It is reached through ButterKnife.bind in the layout's constructor. unbind works once; a
 * second call throws.
 */
package com.lx.competition.widget.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.CountDownView;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChallengeHeaderLayout_ViewBinding implements Unbinder {
    private ChallengeHeaderLayout target;

    @UiThread
    public ChallengeHeaderLayout_ViewBinding(ChallengeHeaderLayout target) {
        // The layout inflates its children into itself, so the target also serves as the root
        // searched for views.
        this(target, target);
    }

    @UiThread
    public ChallengeHeaderLayout_ViewBinding(ChallengeHeaderLayout target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or of the wrong type, and the message
        // names the field.
        target.mImgBlueTeamLogo = Utils.findRequiredViewAsType(source, R.id.img_blue_team_logo,
                "field 'mImgBlueTeamLogo'", RoundedImageView.class);
        target.mTxtBlueTeamName = Utils.findRequiredViewAsType(source, R.id.txt_blue_team_name,
                "field 'mTxtBlueTeamName'", TextView.class);
        target.mImgRedTeamLogo = Utils.findRequiredViewAsType(source, R.id.img_red_team_logo,
                "field 'mImgRedTeamLogo'", RoundedImageView.class);
        target.mTxtRedTeamName = Utils.findRequiredViewAsType(source, R.id.txt_red_team_name,
                "field 'mTxtRedTeamName'", TextView.class);
        target.mTxtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'mTxtScore'",
                TextView.class);
        target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view,
                "field 'mCountDownView'", CountDownView.class);
        target.mTxtBtn = Utils.findRequiredViewAsType(source, R.id.txt_btn, "field 'mTxtBtn'",
                TextView.class);
        target.mLayoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_start,
                "field 'mLayoutBtn'", ScaleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChallengeHeaderLayout target = this.target;
        // target is cleared on the first unbind, which makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the layout's references to its child views.
        target.mImgBlueTeamLogo = null;
        target.mTxtBlueTeamName = null;
        target.mImgRedTeamLogo = null;
        target.mTxtRedTeamName = null;
        target.mTxtScore = null;
        target.mCountDownView = null;
        target.mTxtBtn = null;
        target.mLayoutBtn = null;
    }
}
