/*
 * Holds the views of one match item in the home section, each looked up by resource id and kept in
 * a public field so code outside the holder can set it directly. The @BindView fields stay null
 * until HomeMatchV3Holder_ViewBinding's constructor fills them from the item view, and its unbind
 * sets them back to null.
 */
package com.lx.competition.ui.viewholder.home.v3.match;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeMatchV3Holder extends HomeMatchBaseV3Holder {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.img_match_adv)
    public RoundedImageView mImgMatchAdv;
    @BindView(R.id.img_match_fun)
    public ImageView mImgMatchFun;
    @BindView(R.id.img_match_label)
    public ImageView mImgMatchLabel;
    @BindView(R.id.rl_root_layout)
    public RelativeLayout mRootLayout;
    @BindView(R.id.rl_shadow)
    public RelativeLayout mShadowLayout;
    @BindView(R.id.rl_sign_up)
    public RelativeLayout mSignUpLayout;
    @BindView(R.id.txt_sub_title)
    public TextView mSubTitle;
    @BindView(R.id.txt_sign_up_status)
    public TextView mTxtSignUpStatus;

    /**
     * Only passes the item view up and marks probe 0; no view lookup happens here.
     */
    public HomeMatchV3Holder(@NonNull View itemView) {
        super(itemView);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Same lazy one-slot probe cache as the other holders.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] $jacocoInit = Offline.getProbes(2898187162185909969L, "com/lx/competition/ui/viewholder/home/v3/match/HomeMatchV3Holder", 1);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
