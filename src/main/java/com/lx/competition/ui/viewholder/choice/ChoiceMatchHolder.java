/*
 * Caches the five child views of one match row, two images, a shadow container and two texts,
 * found by id when the holder is built and reused on every rebind.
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

public class ChoiceMatchHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_match_adv)
    public ImageView mImgMatch;
    @BindView(R.id.rl_shadow)
    public RelativeLayout mShadowLayout;
    @BindView(R.id.txt_sub_title)
    public TextView mSubTitle;
    @BindView(R.id.img_match_label)
    public ImageView mImgMatchLabel;
    @BindView(R.id.txt_match_status)
    public TextView mMatchStatus;

    public ChoiceMatchHolder(View itemView) {
        super(itemView);
        // Throws if any of the five ids is missing from itemView.
        ButterKnife.bind(this, itemView);
    }
}
