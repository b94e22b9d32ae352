/*
 * Fills all twenty-five @BindView fields of a HomeScheduleV3Holder from a source view and clears
 * them on unbind. The constructor first stores the holder in target, then looks up each id in
 * turn: the eleven normal-layout views, then mLayoutPubg and the views after it, with
 * mImgMatchLabel last. Unbind throws for a binding that was already cleared; otherwise it nulls
 * target and every field. Both methods mark slots 0 to 28 of one static probe array, which is
 * fetched lazily through Offline.getProbes.
 */
package com.lx.competition.ui.viewholder.home.v3.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeScheduleV3Holder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * The holder being bound; it is kept from construction until unbind, and unbind's null check
     * on it is the only guard against a second unbind.
     */
    private HomeScheduleV3Holder target;

    /**
     * Marked for the UI thread because it reads the view tree; target is the holder to fill and
     * source is the view searched for each id.
     */
    @UiThread
    public HomeScheduleV3Holder_ViewBinding(HomeScheduleV3Holder target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each findRequiredViewAsType call searches source for the id and casts the view to the
        // given class. It fails with a message naming the quoted field if the view is missing or
        // of another type, and that failure stops the constructor with earlier fields set and
        // later ones untouched.
        target.mLayoutNormal = Utils.findRequiredViewAsType(source, R.id.layout_root_normal, "field 'mLayoutNormal'", LinearLayout.class);
        $jacocoInit[1] = true;
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name_normal, "field 'mTxtName'", TextView.class);
        $jacocoInit[2] = true;
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time_normal, "field 'mTxtTime'", TextView.class);
        $jacocoInit[3] = true;
        target.mImgBlue = Utils.findRequiredViewAsType(source, R.id.img_blue, "field 'mImgBlue'", RoundedImageView.class);
        $jacocoInit[4] = true;
        target.mTxtBlueName = Utils.findRequiredViewAsType(source, R.id.txt_blue_name, "field 'mTxtBlueName'", TextView.class);
        $jacocoInit[5] = true;
        target.mTxtNormalInfo = Utils.findRequiredViewAsType(source, R.id.txt_normal_info, "field 'mTxtNormalInfo'", TextView.class);
        $jacocoInit[6] = true;
        target.mLayoutNormalInfo = Utils.findRequiredViewAsType(source, R.id.layout_normal_info, "field 'mLayoutNormalInfo'", LinearLayout.class);
        $jacocoInit[7] = true;
        target.mTxtNormalStatus = Utils.findRequiredViewAsType(source, R.id.txt_normal_status, "field 'mTxtNormalStatus'", TextView.class);
        $jacocoInit[8] = true;
        target.mImgNormalStatus = Utils.findRequiredViewAsType(source, R.id.img_normal_status, "field 'mImgNormalStatus'", ImageView.class);
        $jacocoInit[9] = true;
        target.mImgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'mImgRed'", RoundedImageView.class);
        $jacocoInit[10] = true;
        target.mTxtRedName = Utils.findRequiredViewAsType(source, R.id.txt_red_name, "field 'mTxtRedName'", TextView.class);
        $jacocoInit[11] = true;
        // From here the lookups move to the pubg layout; since each lookup is independent, order
        // only affects which field is reported first on failure.
        target.mLayoutPubg = Utils.findRequiredViewAsType(source, R.id.layout_root_pubg, "field 'mLayoutPubg'", LinearLayout.class);
        $jacocoInit[12] = true;
        target.mTxtNamePubg = Utils.findRequiredViewAsType(source, R.id.txt_name_pubg, "field 'mTxtNamePubg'", TextView.class);
        $jacocoInit[13] = true;
        target.mTxtDatePubg = Utils.findRequiredViewAsType(source, R.id.txt_date_pubg, "field 'mTxtDatePubg'", TextView.class);
        $jacocoInit[14] = true;
        target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
        $jacocoInit[15] = true;
        target.mTxtRule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'mTxtRule'", TextView.class);
        $jacocoInit[16] = true;
        target.mTxtRuleInfo = Utils.findRequiredViewAsType(source, R.id.txt_rule_info, "field 'mTxtRuleInfo'", TextView.class);
        $jacocoInit[17] = true;
        target.mTxtPubgInfo = Utils.findRequiredViewAsType(source, R.id.txt_pubg_info, "field 'mTxtPubgInfo'", TextView.class);
        $jacocoInit[18] = true;
        target.mLayoutPubgInfo = Utils.findRequiredViewAsType(source, R.id.layout_pubg_info, "field 'mLayoutPubgInfo'", LinearLayout.class);
        $jacocoInit[19] = true;
        target.mTxtPubgStatus = Utils.findRequiredViewAsType(source, R.id.txt_pubg_status, "field 'mTxtPubgStatus'", TextView.class);
        $jacocoInit[20] = true;
        target.mImgPubgStatus = Utils.findRequiredViewAsType(source, R.id.img_pubg_status, "field 'mImgPubgStatus'", ImageView.class);
        $jacocoInit[21] = true;
        // The pubg attention container goes into mLayoutBugAttention; the field name does not
        // match the id.
        target.mLayoutBugAttention = Utils.findRequiredViewAsType(source, R.id.layout_pubg_attention, "field 'mLayoutBugAttention'", RelativeLayout.class);
        $jacocoInit[22] = true;
        target.mTxtPubgAttention = Utils.findRequiredViewAsType(source, R.id.txt_pubg_attention, "field 'mTxtPubgAttention'", TextView.class);
        $jacocoInit[23] = true;
        target.mImgPubgAttention = Utils.findRequiredViewAsType(source, R.id.img_pubg_attention, "field 'mImgPubgAttention'", ImageView.class);
        $jacocoInit[24] = true;
        // HomeMatchV3Holder_ViewBinding also looks up img_match_label, so both holders' layouts
        // need an ImageView with this id.
        target.mImgMatchLabel = Utils.findRequiredViewAsType(source, R.id.img_match_label, "field 'mImgMatchLabel'", ImageView.class);
        $jacocoInit[25] = true;
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        HomeScheduleV3Holder target = this.target;
        $jacocoInit[26] = true;
        // A null target means unbind already ran; the IllegalStateException makes a double unbind
        // fail at once rather than clearing the holder twice.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[27] = true;
            throw illegalStateException;
        }
        // Cleared first, so this binding no longer references the holder and any later unbind
        // takes the throwing branch.
        this.target = null;
        // Every field set in the constructor is nulled here, so the views do not stay reachable
        // through the holder; a lookup added to the constructor needs a matching line here.
        target.mLayoutNormal = null;
        target.mTxtName = null;
        target.mTxtTime = null;
        target.mImgBlue = null;
        target.mTxtBlueName = null;
        target.mTxtNormalInfo = null;
        target.mLayoutNormalInfo = null;
        target.mTxtNormalStatus = null;
        target.mImgNormalStatus = null;
        target.mImgRed = null;
        target.mTxtRedName = null;
        target.mLayoutPubg = null;
        target.mTxtNamePubg = null;
        target.mTxtDatePubg = null;
        target.mTxtDate = null;
        target.mTxtRule = null;
        target.mTxtRuleInfo = null;
        target.mTxtPubgInfo = null;
        target.mLayoutPubgInfo = null;
        target.mTxtPubgStatus = null;
        target.mImgPubgStatus = null;
        target.mLayoutBugAttention = null;
        target.mTxtPubgAttention = null;
        target.mImgPubgAttention = null;
        target.mImgMatchLabel = null;
        $jacocoInit[28] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Twenty-nine slots: 0 to 25 for the constructor's twenty-six marks (one after storing
        // target, then one per lookup) and 26 to 28 for unbind's three. Adding a binding therefore
        // shifts unbind's indices and raises this count.
        boolean[] $jacocoInit = Offline.getProbes(4818239092753095728L, "com/lx/competition/ui/viewholder/home/v3/schedule/HomeScheduleV3Holder_ViewBinding", 29);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
