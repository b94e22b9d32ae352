/*
 * Holds the views of one two-sided match row: a time, plus a blue side and a red side that each
 * have a rounded image and a name. It also holds info and status views, an attention area with its
 * text and image, and a match label image. The thirteen views are found once by id when the holder
 * is built, so an adapter can fill them directly on each bind.
 */
package com.lx.competition.ui.viewholder.match.v2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SeeMatchSingleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_time)
    public TextView mTxtTime;
    @BindView(R.id.img_blue)
    public RoundedImageView mImgBlue;
    @BindView(R.id.txt_blue_name)
    public TextView mTxtBlueName;
    @BindView(R.id.txt_info)
    public TextView mTxtInfo;
    @BindView(R.id.layout_info)
    public LinearLayout mLayoutInfo;
    @BindView(R.id.txt_status)
    public TextView mTxtStatus;
    @BindView(R.id.img_status)
    public ImageView mImgStatus;
    @BindView(R.id.img_red)
    public RoundedImageView mImgRed;
    @BindView(R.id.txt_red_name)
    public TextView mTxtRedName;
    @BindView(R.id.layout_attention)
    public RelativeLayout mLayoutAttention;
    @BindView(R.id.txt_attention)
    public TextView mTxtAttention;
    @BindView(R.id.img_attention)
    public ImageView mImgAttention;
    @BindView(R.id.img_match_label)
    public ImageView mImgMatchLabel;

    public SeeMatchSingleViewHolder(@NonNull View itemView) {
        super(itemView);
        // Throws during construction if the row lacks any of these ids.
        ButterKnife.bind(this, itemView);
    }
}
