/*
 * Holds the views of a single schedule card: date, time and status, the blue and red sides each
 * with avatar and name, match info and rule texts, a schedule icon, a focus text, and an attention
 * control made of a layout, icon and label. All fields are public so the adapter can fill each
 * part.
 */
package com.lx.competition.ui.viewholder.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 赛程单独展示Holder
 */

public class ScheduleSingleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_date)
    public TextView mTxtDate;
    @BindView(R.id.txt_time)
    public TextView mTxtTime;
    @BindView(R.id.txt_schedule_status)
    public TextView mTxtScheduleStatus;
    @BindView(R.id.img_blue)
    public RoundedImageView mImgBlue;
    @BindView(R.id.txt_blue_name)
    public TextView mTxtBlueName;
    @BindView(R.id.txt_schedule_info)
    public TextView mTxtScheduleInfo;
    @BindView(R.id.img_red)
    public RoundedImageView mImgRed;
    @BindView(R.id.txt_red_name)
    public TextView mTxtRedName;
    @BindView(R.id.txt_schedule_rule)
    public TextView mTxtScheduleRule;
    @BindView(R.id.icon_schedule)
    public RoundedImageView mIconSchedule;
    @BindView(R.id.txt_focus)
    public TextView mTxtFocus;

    @BindView(R.id.img_attention)
    public ImageView mImgAttention;
    @BindView(R.id.txt_attention)
    public TextView mTxtAttention;
    @BindView(R.id.rl_attention)
    public RelativeLayout mAttentionLayout;
    
    public ScheduleSingleHolder(View case_layout) {
        super(case_layout);

        // Binding here means every listed id must exist in case_layout, or construction fails.
        ButterKnife.bind(this, case_layout);
    }
}
