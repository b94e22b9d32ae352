/*
 * Holds the views of one list row: a number, a time, a header image, a user name and four position
 * labels. Each is found by id when the holder is built, so an adapter can fill the row without
 * repeating lookups.
 */
package com.lx.competition.ui.viewholder.match.record;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

public class MatchRecordHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_number)
    public TextView mTxtNumber;
    @BindView(R.id.txt_time)
    public TextView mTxtTime;
    @BindView(R.id.img_header)
    public ImageView mImgHeader;
    @BindView(R.id.txt_user_name)
    public TextView mTxtUserName;
    @BindView(R.id.txt_black_position1)
    public TextView mTxtBlackPosition1;
    @BindView(R.id.txt_red_position)
    public TextView mTxtRedPosition;
    @BindView(R.id.txt_yellow_position)
    public TextView mTxtYellowPosition;
    @BindView(R.id.txt_black_position)
    public TextView mTxtBlackPosition;

    public MatchRecordHolder(@NonNull View itemView) {
        super(itemView);
        // ButterKnife.bind fills every annotated field here, so once it returns none of them is
        // null; if a view is missing it throws instead.
        ButterKnife.bind(this, itemView);
    }
}
