/*
 * Renders one match entry of a schedule list. createView inflates the row layout, binds the
 * annotated view fields through ButterKnife and keeps the parent's context. showData then fills in
 * the name, time, stage and round count, and picks a status label, colour and live icon from the
 * entry's status code. createView must run before either showData overload, because showData reads
 * the bound views and mContext. Each method also marks flags in a static probe array that is
 * fetched once from the JaCoCo Offline runtime and shared by all instances.
 */
package com.lx.competition.ui.viewholder.schedule.v3;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SchedulePUBGHolder extends ViewHolderBase {
    /**
     * Coverage flags shared by all instances. This stays null until the first $jacocoInit call
     * fills it, and each index is set true when its step runs.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Context of the parent ViewGroup, captured in createView and used by showData to resolve
     * strings and colours. It is null until createView runs, so calling showData first throws
     * NullPointerException.
     */
    private Context mContext;
    /**
     * The view fields below stay null until createView calls ButterKnife.bind on the inflated row.
     */
    @BindView(R.id.txt_name_pubg)
    public TextView mTxtNamePubg;
    @BindView(R.id.txt_date_pubg)
    public TextView mTxtDatePubg;
    @BindView(R.id.txt_date)
    public TextView mTxtDate;
    @BindView(R.id.txt_rule)
    public TextView mTxtRule;
    @BindView(R.id.txt_rule_info)
    public TextView mTxtRuleInfo;
    @BindView(R.id.txt_pubg_info)
    public TextView mTxtPubgInfo;
    @BindView(R.id.layout_pubg_info)
    public LinearLayout mLayoutPubgInfo;
    @BindView(R.id.txt_pubg_status)
    public TextView mTxtPubgStatus;
    /**
     * Live icon; showData makes it visible only when status is 1 and the entry is living, and
     * hides it in every other case.
     */
    @BindView(R.id.img_pubg_status)
    public ImageView mImgPubgStatus;
    @BindView(R.id.layout_pubg_attention)
    public RelativeLayout mLayoutBugAttention;
    @BindView(R.id.txt_pubg_attention)
    public TextView mTxtPubgAttention;
    @BindView(R.id.img_pubg_attention)
    public ImageView mImgPubgAttention;

    /**
     * Only marks a probe; no view exists until createView is called.
     */
    public SchedulePUBGHolder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Adapter-facing entry point. It casts to MatchSingleList.ItemBean, so any other type throws
     * ClassCastException. A null passes the cast, but the typed overload then throws on its first
     * getter call.
     */
    @Override
    public void showData(int position, Object data, boolean isEndPosition) {
        boolean[] $jacocoInit = $jacocoInit();
        showData(position, (MatchSingleList.ItemBean) data, isEndPosition);
        $jacocoInit[25] = true;
    }

    @Override
    public View createView(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        boolean[] $jacocoInit = $jacocoInit();
        // attachToRoot is false, so the parent attaches the row itself; the parent is still passed
        // so the layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.layout_schedule_pubg_holder, viewGroup, false);
        $jacocoInit[1] = true;
        // Must run before showData, because it assigns every @BindView field from the inflated
        // view.
        ButterKnife.bind(this, view);
        $jacocoInit[2] = true;
        this.mContext = viewGroup.getContext();
        $jacocoInit[3] = true;
        return view;
    }

    /**
     * Overwrites every view it touches on each call, so a recycled row shows nothing left over
     * from its previous entry.
     */
    public void showData(int position, MatchSingleList.ItemBean itemBean, boolean isEndPosition) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mTxtNamePubg.setText(itemBean.getMatch_name());
        $jacocoInit[4] = true;
        this.mTxtDatePubg.setText(itemBean.getTime());
        $jacocoInit[5] = true;
        this.mTxtDate.setText(itemBean.getStage());
        $jacocoInit[6] = true;
        // The round count is joined to a fixed suffix, so a getBo() of 3 shows "3 GAMES".
        this.mTxtRule.setText(itemBean.getBo() + " GAMES");
        $jacocoInit[7] = true;
        // Status 0 shows txt_will_begin in colorPrimary_yellow, status 1 shows txt_under_way in
        // tab_origin_color, and any other value shows txt_has_end.
        if (itemBean.getStatus() == 0) {
            $jacocoInit[8] = true;
            this.mLayoutPubgInfo.setVisibility(View.VISIBLE);
            $jacocoInit[9] = true;
            this.mTxtPubgStatus.setText(this.mContext.getString(R.string.txt_will_begin));
            $jacocoInit[10] = true;
            this.mTxtPubgStatus.setTextColor(ContextCompat.getColor(this.mContext, R.color.colorPrimary_yellow));
            $jacocoInit[11] = true;
            // Hidden because a recycled row may still show the icon from a living entry.
            this.mImgPubgStatus.setVisibility(View.GONE);
            $jacocoInit[12] = true;
        } else if (itemBean.getStatus() == 1) {
            $jacocoInit[13] = true;
            this.mLayoutPubgInfo.setVisibility(View.VISIBLE);
            $jacocoInit[14] = true;
            this.mTxtPubgStatus.setText(this.mContext.getString(R.string.txt_under_way));
            $jacocoInit[15] = true;
            this.mTxtPubgStatus.setTextColor(ContextCompat.getColor(this.mContext, R.color.tab_origin_color));
            $jacocoInit[16] = true;
            // Only the live case sets a background, and it sets the image to VISIBLE, since a
            // recycled row may have hidden it earlier.
            if (itemBean.isLiving()) {
                $jacocoInit[17] = true;
                this.mImgPubgStatus.setBackgroundResource(R.drawable.ic_see_match_liveing);
                this.mImgPubgStatus.setVisibility(View.VISIBLE);
                $jacocoInit[18] = true;
            } else {
                this.mImgPubgStatus.setVisibility(View.GONE);
                $jacocoInit[19] = true;
            }
        } else {
            // Any status other than 0 or 1, for example 2 or -1, lands here and shows txt_has_end
            // in gray_stroke with no icon.
            this.mLayoutPubgInfo.setVisibility(View.VISIBLE);
            $jacocoInit[20] = true;
            this.mTxtPubgStatus.setText(this.mContext.getString(R.string.txt_has_end));
            $jacocoInit[21] = true;
            this.mTxtPubgStatus.setTextColor(ContextCompat.getColor(this.mContext, R.color.gray_stroke));
            $jacocoInit[22] = true;
            this.mImgPubgStatus.setVisibility(View.GONE);
            $jacocoInit[23] = true;
        }
        $jacocoInit[24] = true;
    }

    /**
     * Returns the cached probe array. On the first call it asks Offline.getProbes for this class's
     * array, passing the fixed id, the class path and 26 slots (indices 0 to 25, as used above),
     * and stores the result.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-6363375592882703567L, "com/lx/competition/ui/viewholder/schedule/v3/SchedulePUBGHolder", 26);
        $jacocoData = probes;
        return probes;
    }
}
