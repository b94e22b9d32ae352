/*
 * Holds one teammate row: an agree checkbox, a rounded avatar, a name, a master tag image and a
 * status text. The views are bound once in the constructor so an adapter can set them directly.
 */
package com.lx.competition.ui.viewholder.team;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineTeamHolder extends RecyclerView.ViewHolder {




    @BindView(R.id.cb_agree)
    public CheckBox mCBAgree;
    @BindView(R.id.img_teammate_icon)
    public RoundedImageView mImgTeammateIcon;
    @BindView(R.id.txt_teammate_name)
    public TextView mTeammateName;
    @BindView(R.id.img_team_master_tag)
    public ImageView mImgTeamMasterTag;
    @BindView(R.id.txt_teammate_status)
    public TextView mTeammateStatus;
    public MineTeamHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind runs MineTeamHolder_ViewBinding, which fills the five public fields;
        // itemView must contain every id.
        ButterKnife.bind(this, itemView);
    }


}
