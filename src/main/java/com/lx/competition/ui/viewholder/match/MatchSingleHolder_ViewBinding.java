/*
 * ButterKnife binding for MatchSingleHolder, created when createView calls ButterKnife.bind. The
 * constructor looks up eight required views in the inflated item and stores each, cast to its
 * widget type, in the holder's package-private fields. unbind releases them. Each lookup ticks the
 * next coverage probe. Calling unbind twice throws IllegalStateException, since the first call
 * clears the holder reference.
 */
package com.lx.competition.ui.viewholder.match;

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

public class MatchSingleHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Set by the constructor and cleared by unbind; its null state is how a repeated unbind is
     * detected.
     */
    private MatchSingleHolder target;

    @UiThread
    public MatchSingleHolder_ViewBinding(MatchSingleHolder target, View source) {
        boolean[] zs = $jacocoInit();
        this.target = target;
        zs[0] = true;
        // Each required lookup throws IllegalStateException if the id is missing from the inflated
        // layout or the view cannot be cast to the requested class, so all eight ids must exist in
        // the item layout for the holder to be created.
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root_layout, "field 'mRootLayout'", RelativeLayout.class);
        zs[1] = true;
        target.mImgMatchAdv = Utils.findRequiredViewAsType(source, R.id.img_match_adv, "field 'mImgMatchAdv'", RoundedImageView.class);
        zs[2] = true;
        target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.rl_shadow, "field 'mShadowLayout'", RelativeLayout.class);
        zs[3] = true;
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'mSubTitle'", TextView.class);
        zs[4] = true;
        target.mImgMatchLabel = Utils.findRequiredViewAsType(source, R.id.img_match_label, "field 'mImgMatchLabel'", ImageView.class);
        zs[5] = true;
        target.mTxtSignUpStatus = Utils.findRequiredViewAsType(source, R.id.txt_sign_up_status, "field 'mTxtSignUpStatus'", TextView.class);
        zs[6] = true;
        target.mSignUpLayout = Utils.findRequiredViewAsType(source, R.id.rl_sign_up, "field 'mSignUpLayout'", RelativeLayout.class);
        zs[7] = true;
        target.mImgMatchFun = Utils.findRequiredViewAsType(source, R.id.img_match_fun, "field 'mImgMatchFun'", ImageView.class);
        zs[8] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] zs = $jacocoInit();
        MatchSingleHolder target = this.target;
        zs[9] = true;
        // A null target means this binding was already cleared; throwing here makes a double
        // unbind visible.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            zs[10] = true;
            throw e;
        } else {
            // The holder reference is dropped first, then each of the eight view fields is nulled,
            // so the holder no longer refers to its views.
            this.target = null;
            target.mRootLayout = null;
            target.mImgMatchAdv = null;
            target.mShadowLayout = null;
            target.mSubTitle = null;
            target.mImgMatchLabel = null;
            target.mTxtSignUpStatus = null;
            target.mSignUpLayout = null;
            target.mImgMatchFun = null;
            zs[11] = true;
        }
    }

    /**
     * Fetches the twelve probe flags once from the JaCoCo runtime and caches them in the static
     * field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(8537813595501141636L, "com/lx/competition/ui/viewholder/match/MatchSingleHolder_ViewBinding", 12);
            $jacocoData = zs;
            return zs;
        } else {
            return zs;
        }
    }
}
