/*
 * Fills each of the eight @BindView fields of a HomeMatchV3Holder with the view of the matching id
 * found under a source view, and unbind later clears them. The constructor keeps the holder in
 * target. Unbind reads target and throws if it is already null; otherwise it nulls target and
 * every view field, so each binding can be cleared only once. Both methods mark slots in one
 * shared static probe array.
 */
package com.lx.competition.ui.viewholder.home.v3.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeMatchV3Holder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * The bound holder; it is non-null from construction until the first unbind, and that null is
     * how a second unbind is detected.
     */
    private HomeMatchV3Holder target;

    @UiThread
    public HomeMatchV3Holder_ViewBinding(HomeMatchV3Holder target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each lookup searches source for the id and casts the view to the given type, failing if
        // the view is missing or is of another type. The quoted field name goes into that failure
        // message, and fields set before a failing lookup stay set.
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root_layout, "field 'mRootLayout'", RelativeLayout.class);
        $jacocoInit[1] = true;
        target.mImgMatchAdv = Utils.findRequiredViewAsType(source, R.id.img_match_adv, "field 'mImgMatchAdv'", RoundedImageView.class);
        $jacocoInit[2] = true;
        target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.rl_shadow, "field 'mShadowLayout'", RelativeLayout.class);
        $jacocoInit[3] = true;
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'mSubTitle'", TextView.class);
        $jacocoInit[4] = true;
        target.mImgMatchLabel = Utils.findRequiredViewAsType(source, R.id.img_match_label, "field 'mImgMatchLabel'", ImageView.class);
        $jacocoInit[5] = true;
        target.mTxtSignUpStatus = Utils.findRequiredViewAsType(source, R.id.txt_sign_up_status, "field 'mTxtSignUpStatus'", TextView.class);
        $jacocoInit[6] = true;
        target.mSignUpLayout = Utils.findRequiredViewAsType(source, R.id.rl_sign_up, "field 'mSignUpLayout'", RelativeLayout.class);
        $jacocoInit[7] = true;
        target.mImgMatchFun = Utils.findRequiredViewAsType(source, R.id.img_match_fun, "field 'mImgMatchFun'", ImageView.class);
        $jacocoInit[8] = true;
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        HomeMatchV3Holder target = this.target;
        $jacocoInit[9] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[10] = true;
            throw illegalStateException;
        }
        // Cleared before the fields, so a repeated unbind finds null and takes the throwing
        // branch.
        this.target = null;
        target.mRootLayout = null;
        target.mImgMatchAdv = null;
        target.mShadowLayout = null;
        target.mSubTitle = null;
        target.mImgMatchLabel = null;
        target.mTxtSignUpStatus = null;
        target.mSignUpLayout = null;
        target.mImgMatchFun = null;
        $jacocoInit[11] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Twelve slots: indices 0 to 8 for the constructor's nine marks, and 9 to 11 for unbind's
        // three.
        boolean[] $jacocoInit = Offline.getProbes(-4179222675656667336L, "com/lx/competition/ui/viewholder/home/v3/match/HomeMatchV3Holder_ViewBinding", 12);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
