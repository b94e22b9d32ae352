/*
 * Connects a ChallengeRecordHolder to the views of an inflated row and later detaches it. The
 * constructor looks up each of the fourteen ids in the source view, checks the view's class and
 * stores it in the holder's public field of the same name. unbind drops the holder reference and
 * sets every one of those fields back to null. A binding can be unbound only once; a second call
 * throws.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.CountDownView;
import com.lx.competition.widget.LxLabelLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChallengeRecordHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills. unbind sets it to null, and that null marks the
     * binding as already cleared.
     */
    private ChallengeRecordHolder target;
    
    @UiThread
    public ChallengeRecordHolder_ViewBinding(ChallengeRecordHolder target, View source) {
        this.target = target;
        
        // Each lookup is required: if the id is missing from the layout or the view has another
        // class, Utils throws. The quoted field name in the message tells which field failed.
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
        target.mLayoutBlue = Utils.findRequiredViewAsType(source, R.id.layout_blue, "field 'mLayoutBlue'", RelativeLayout.class);
        target.mImgBlueHat = Utils.findRequiredViewAsType(source, R.id.img_blue_hat, "field 'mImgBlueHat'", ImageView.class);
        target.mLayoutRed = Utils.findRequiredViewAsType(source, R.id.layout_red, "field 'mLayoutRed'", RelativeLayout.class);
        target.mImgRedHat = Utils.findRequiredViewAsType(source, R.id.img_red_hat, "field 'mImgRedHat'", ImageView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ChallengeRecordHolder target = this.target;
        // A second unbind finds the reference already null and throws instead of clearing the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is cleared before the fields, using the local copy taken above, so this
        // binding no longer keeps the holder reachable.
        this.target = null;
        
        // Nulling every view field means a holder used after unbind fails on its first view access
        // instead of drawing into a detached row.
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
        target.mLayoutBlue = null;
        target.mImgBlueHat = null;
        target.mLayoutRed = null;
        target.mImgRedHat = null;
    }
}
