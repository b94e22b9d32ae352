/*
 * Holds the views of one schedule item, split across two layouts. The normal group sits under
 * layout_root_normal and covers the red and blue images and names, time, info and status. The pubg
 * group sits under layout_root_pubg and covers name, date, rule, info, status and an attention
 * row. Every field is public and stays null until HomeScheduleV3Holder_ViewBinding's constructor
 * fills it from the item view; its unbind nulls them again.
 */
package com.lx.competition.ui.viewholder.home.v3.schedule;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.ui.viewholder.home.v3.BaseHomeV3Holder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeScheduleV3Holder extends BaseHomeV3Holder {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.img_blue)
    public RoundedImageView mImgBlue;
    /**
     * Shares the id name img_match_label with HomeMatchV3Holder.mImgMatchLabel, so both fields
     * resolve to the same R.id constant.
     */
    @BindView(R.id.img_match_label)
    public ImageView mImgMatchLabel;
    @BindView(R.id.img_normal_status)
    public ImageView mImgNormalStatus;
    @BindView(R.id.img_pubg_attention)
    public ImageView mImgPubgAttention;
    @BindView(R.id.img_pubg_status)
    public ImageView mImgPubgStatus;
    @BindView(R.id.img_red)
    public RoundedImageView mImgRed;
    /**
     * Bound to R.id.layout_pubg_attention; the field name does not follow the id, so search by the
     * id when tracing this view.
     */
    @BindView(R.id.layout_pubg_attention)
    public RelativeLayout mLayoutBugAttention;
    @BindView(R.id.layout_root_normal)
    public LinearLayout mLayoutNormal;
    @BindView(R.id.layout_normal_info)
    public LinearLayout mLayoutNormalInfo;
    @BindView(R.id.layout_root_pubg)
    public LinearLayout mLayoutPubg;
    @BindView(R.id.layout_pubg_info)
    public LinearLayout mLayoutPubgInfo;
    @BindView(R.id.txt_blue_name)
    public TextView mTxtBlueName;
    @BindView(R.id.txt_date)
    public TextView mTxtDate;
    @BindView(R.id.txt_date_pubg)
    public TextView mTxtDatePubg;
    /**
     * Bound to txt_name_normal; like mTxtTime with txt_time_normal, its name drops the _normal
     * suffix.
     */
    @BindView(R.id.txt_name_normal)
    public TextView mTxtName;
    @BindView(R.id.txt_name_pubg)
    public TextView mTxtNamePubg;
    @BindView(R.id.txt_normal_info)
    public TextView mTxtNormalInfo;
    @BindView(R.id.txt_normal_status)
    public TextView mTxtNormalStatus;
    @BindView(R.id.txt_pubg_attention)
    public TextView mTxtPubgAttention;
    @BindView(R.id.txt_pubg_info)
    public TextView mTxtPubgInfo;
    @BindView(R.id.txt_pubg_status)
    public TextView mTxtPubgStatus;
    @BindView(R.id.txt_red_name)
    public TextView mTxtRedName;
    @BindView(R.id.txt_rule)
    public TextView mTxtRule;
    @BindView(R.id.txt_rule_info)
    public TextView mTxtRuleInfo;
    @BindView(R.id.txt_time_normal)
    public TextView mTxtTime;

    /**
     * Only forwards the item view and marks probe 0; the views are bound by
     * HomeScheduleV3Holder_ViewBinding.
     */
    public HomeScheduleV3Holder(@NonNull View itemView) {
        super(itemView);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] $jacocoInit = Offline.getProbes(1256296935995401834L, "com/lx/competition/ui/viewholder/home/v3/schedule/HomeScheduleV3Holder", 1);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
