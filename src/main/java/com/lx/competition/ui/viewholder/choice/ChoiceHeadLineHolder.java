/*
 * Caches the six child views of one headline row, several text fields, an image layout and a
 * bottom line, so an adapter can refill them per item without repeated lookups.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.widget.LxImgLayout;

public class ChoiceHeadLineHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_head_line_title)
    public TextView mTxtHeadLineTitle;
    @BindView(R.id.image_layout)
    public LxImgLayout mImgLayout;
    @BindView(R.id.txt_media_name)
    public TextView mTxtMediaName;
    @BindView(R.id.txt_comment_number)
    public TextView mTxtCommentNumber;
    @BindView(R.id.txt_praise_number)
    public TextView mTxtPraiseNumber;
    /**
     * Typed as plain View, so its binding needs no class check.
     */
    @BindView(R.id.line_bottom)
    public View mBottomLine;

    public ChoiceHeadLineHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
