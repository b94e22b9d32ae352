/*
 * Caches the six child views of one team row, its icon, name, time and teammate-number texts, and
 * an add control with its status text, resolving them by id when the holder is built.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChoiceTeamHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon_team)
    public RoundedImageView mImgTeamIcon;
    @BindView(R.id.txt_team_name)
    public TextView mTXTeamName;
    @BindView(R.id.txt_team_time)
    public TextView mTxtTeamTime;
    @BindView(R.id.txt_teammate_number)
    public TextView mTxtTeammateNumber;
    @BindView(R.id.rl_add)
    public ScaleLayout mLayoutAdd;
    @BindView(R.id.txt_add_status)
    public TextView mTxtAddStatus;

    public ChoiceTeamHolder(View itemView) {
        super(itemView);
        // Throws if any of the six ids is missing from itemView.
        ButterKnife.bind(this, itemView);
    }
}
