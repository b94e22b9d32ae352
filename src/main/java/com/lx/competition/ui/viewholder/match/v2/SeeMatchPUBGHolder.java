/*
 * Holds the views of one match row: date, rule and info texts, an info container, a status text
 * and image, and a match label image. All seven are looked up by id once when the holder is built,
 * so reused rows keep the same references.
 */
package com.lx.competition.ui.viewholder.match.v2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

public class SeeMatchPUBGHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_date)
    public TextView mTxtDate;
    @BindView(R.id.txt_rule)
    public TextView mTxtRule;
    @BindView(R.id.txt_info)
    public TextView mTxtInfo;
    @BindView(R.id.layout_info)
    public LinearLayout mLayoutInfo;
    @BindView(R.id.txt_status)
    public TextView mTxtStatus;
    @BindView(R.id.img_status)
    public ImageView mImgStatus;
    @BindView(R.id.img_match_label)
    public ImageView mImgMatchLabel;

    public SeeMatchPUBGHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
