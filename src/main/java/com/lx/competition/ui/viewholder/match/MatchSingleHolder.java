/*
 * Fills one match card in a list from a MatchEntity. createView inflates the item layout, keeps
 * the parent's Context for Glide and binds the eight view fields. showData then sets the title,
 * loads the banner image, picks a label drawable and sets the visibility of the sign-up and
 * match-type markers. createView must run before showData, because showData uses mContext and the
 * bound fields. Callers through the base type reach the Object overload, which casts to
 * MatchEntity and forwards to the typed one; a null entity changes nothing.
 */
package com.lx.competition.ui.viewholder.match;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchSingleHolder extends ViewHolderBase {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.rl_root_layout)
    RelativeLayout mRootLayout;
    @BindView(R.id.img_match_adv)
    RoundedImageView mImgMatchAdv;
    @BindView(R.id.rl_shadow)
    RelativeLayout mShadowLayout;
    @BindView(R.id.txt_sub_title)
    TextView mSubTitle;
    @BindView(R.id.img_match_label)
    ImageView mImgMatchLabel;
    @BindView(R.id.txt_sign_up_status)
    TextView mTxtSignUpStatus;
    @BindView(R.id.rl_sign_up)
    RelativeLayout mSignUpLayout;
    @BindView(R.id.img_match_fun)
    ImageView mImgMatchFun;
    /**
     * Context taken from the parent in createView and handed to Glide for image loads; it stays
     * null until createView runs.
     */
    private Context mContext;

    public MatchSingleHolder() {
        boolean[] zs = $jacocoInit();
        zs[0] = true;
    }

    public void showData(int position, MatchEntity itemData, boolean isEndPosition) {
        boolean[] zs = $jacocoInit();
        // Null data leaves every view as it was, including content set by an earlier call.
        if (itemData == null) {
            zs[4] = true;
        } else {
            zs[5] = true;
            this.mSubTitle.setText(itemData.getTitle());
            zs[6] = true;
            // The same placeholder drawable shows while loading and on failure, and centerCrop
            // fills the rounded image without distortion.
            RequestBuilder<Drawable> builder = Glide.with(this.mContext).load(itemData.getImg()).apply((new RequestOptions()).placeholder(R.drawable.ic_place_match_single).error(R.drawable.ic_place_match_single).centerCrop());
            RoundedImageView imgMatchAdv = this.mImgMatchAdv;
            zs[7] = true;
            zs[8] = true;
            zs[9] = true;
            builder.into(imgMatchAdv);
            zs[10] = true;
            ImageView labelView;
            int labelRes;
            // Label choice: an enroll code of "2" wins and shows the sign-up label. Otherwise a
            // state of "1" gives not-started, "2" gives in-progress, and any other value, null
            // included, gives complete, since TextUtils.equals tolerates null. For example, code
            // "1" with state "2" shows the in-progress label.
            if (TextUtils.equals(itemData.getEnrollCode(), String.valueOf(2))) {
                zs[11] = true;
                this.mImgMatchLabel.setBackgroundResource(R.drawable.ic_label_new_sign_up);
                zs[12] = true;
            } else {
                labelView = this.mImgMatchLabel;
                if (TextUtils.equals(itemData.getStateDesc(), String.valueOf(1))) {
                    labelRes = R.drawable.ic_label_new_not_start;
                    zs[13] = true;
                } else {
                    zs[14] = true;
                    if (TextUtils.equals(itemData.getStateDesc(), String.valueOf(2))) {
                        labelRes = R.drawable.ic_label_new_ing;
                        zs[15] = true;
                    } else {
                        labelRes = R.drawable.ic_label_new_complete;
                        zs[16] = true;
                    }
                }

                labelView.setBackgroundResource(labelRes);
                zs[17] = true;
            }

            RelativeLayout signUpLayout = this.mSignUpLayout;
            int visibility;
            // Calling equals on the status throws if getEnrollStatus returns null; only "2" shows
            // the sign-up layout, while INVISIBLE keeps its space.
            if (itemData.getEnrollStatus().equals("2")) {
                zs[18] = true;
                visibility = View.VISIBLE;
            } else {
                zs[19] = true;
                visibility = View.INVISIBLE;
            }

            signUpLayout.setVisibility(visibility);
            zs[20] = true;
            ImageView imgMatchFun = this.mImgMatchFun;
            // Match type 2 shows the marker icon; any other type hides it with INVISIBLE, so the
            // card keeps the same layout either way.
            if (itemData.getMatchType() == 2) {
                zs[21] = true;
                visibility = View.VISIBLE;
            } else {
                zs[22] = true;
                visibility = View.INVISIBLE;
            }

            imgMatchFun.setVisibility(visibility);
            zs[23] = true;
        }

        zs[24] = true;
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        boolean[] zs = $jacocoInit();
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view to it.
        View itemView = layoutInflater.inflate(R.layout.layout_match_all_item, parent, false);
        zs[1] = true;
        this.mContext = parent.getContext();
        zs[2] = true;
        // Binding after inflation fills the @BindView fields through
        // MatchSingleHolder_ViewBinding; a missing id throws here.
        ButterKnife.bind(this, itemView);
        zs[3] = true;
        return itemView;
    }

    @Override
    public void showData(int position, Object itemData, boolean isEndPosition) {
        boolean[] zs = $jacocoInit();
        // The cast throws ClassCastException for anything but a MatchEntity; null passes through
        // to the null check in the typed overload.
        this.showData(position, (MatchEntity) itemData, isEndPosition);
        zs[25] = true;
    }

    /**
     * Loads the 26 probe flags from the JaCoCo runtime on first use and returns the cached array
     * afterwards.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(7753814528556626135L, "com/lx/competition/ui/viewholder/match/MatchSingleHolder", 26);
            $jacocoData = zs;
        }

        return zs;
    }
}
