/*
 * Holds the title row of a list of matches: one icon and three text views for the schedule name,
 * rule and area. The constructor binds all four fields from the row view at once, so they are
 * ready as soon as the holder exists.
 */
package com.lx.competition.ui.viewholder.match.v2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

/**
 * 概述：查看赛事列表的标题
 */
public class SeeMatchTitleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_title_icon)
    public ImageView mImgTitleIcon;
    @BindView(R.id.txt_schedule_name)
    public TextView mTxtScheduleName;
    @BindView(R.id.txt_schedule_rule)
    public TextView mTxtScheduleRule;
    @BindView(R.id.txt_schedule_area)
    public TextView mTxtScheduleArea;

    public SeeMatchTitleHolder(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

    }
}
