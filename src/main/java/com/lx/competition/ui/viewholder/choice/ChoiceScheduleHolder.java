/*
 * Caches the thirteen child views of one schedule row, covering its icon and date and time texts,
 * two sides each with an image and a name, rule, info and status texts, and a collect container
 * with its icon, so an adapter can refill them per item without repeated id lookups.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChoiceScheduleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon_schedule)
    public RoundedImageView mIconSchedule;
    @BindView(R.id.txt_date)
    public TextView mTxtDate;
    @BindView(R.id.txt_time)
    public TextView mTxtTime;
    @BindView(R.id.txt_focus)
    public TextView mTxtFocus;
    /**
     * Blue side; img_red and txt_red_name below form the matching other side.
     */
    @BindView(R.id.img_blue)
    public RoundedImageView mImgBlue;
    @BindView(R.id.txt_blue_name)
    public TextView mTxtBlueName;
    @BindView(R.id.txt_schedule_rule)
    public TextView mTxtScheduleRule;
    @BindView(R.id.txt_schedule_info)
    public TextView mTxtScheduleInfo;
    @BindView(R.id.txt_schedule_status)
    public TextView mTxtScheduleStatus;
    @BindView(R.id.img_red)
    public RoundedImageView mImgRed;
    @BindView(R.id.txt_red_name)
    public TextView mTxtRedName;
    @BindView(R.id.rl_collect)
    public RelativeLayout mCollectLayout;
    @BindView(R.id.img_collect)
    public ImageView mImgCollect;

    public ChoiceScheduleHolder(View itemView) {
        super(itemView);
        // Throws if any of the thirteen ids is missing from itemView.
        ButterKnife.bind(this, itemView);
    }
}
