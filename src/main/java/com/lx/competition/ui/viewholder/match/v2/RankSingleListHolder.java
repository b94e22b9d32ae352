/*
 * Holds the views of one ranking row: a position image and text, a rounded avatar, a name, an
 * order value and a money value. The views are located once at construction, so binding a row only
 * sets their content.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class RankSingleListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_position)
    public ImageView mImgPosition;
    @BindView(R.id.txt_position)
    public TextView mTxtPosition;
    @BindView(R.id.img_header)
    public RoundedImageView mImgHeader;
    @BindView(R.id.txt_name)
    public TextView mTxtName;
    @BindView(R.id.txt_order)
    public TextView mTxtOrder;
    @BindView(R.id.txt_money)
    public TextView mTxtMoney;

    public RankSingleListHolder(@NonNull View itemView) {
        super(itemView);
        // Fails at construction if any bound id is missing from the row.
        ButterKnife.bind(this, itemView);
    }
}
