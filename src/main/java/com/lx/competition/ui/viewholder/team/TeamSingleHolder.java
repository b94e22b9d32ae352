/*
 * Serves as a list-item holder for ChoiceTeamEntity.NotJoinBean rows: createView inflates the team
 * item layout, fills the five @BindView fields through ButterKnife and keeps the parent's context
 * in mContext. The bound fields stay null until createView has run, so any code that reads them
 * must come after it.
 */
package com.lx.competition.ui.viewholder.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TeamSingleHolder extends ViewHolderBase<ChoiceTeamEntity.NotJoinBean> {

    @BindView(R.id.txt_team_name)
    public TextView mTXTeamName;
    @BindView(R.id.icon_team)
    public RoundedImageView mImgTeamIcon;
    @BindView(R.id.txt_team_time)
    public TextView mTxtTeamTime;
    @BindView(R.id.txt_teammate_number)
    public TextView mTxtTeammateNumber;

    @BindView(R.id.rl_add)
    public ScaleLayout mLayoutAdd;

    private Context mContext;


    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        // Passing parent with attachToRoot false gives the row correct layout params from the
        // parent but returns it unattached, so the caller decides when to add it.
        View itemView = layoutInflater.inflate(R.layout.layout_team_single_item, parent, false);
        // Binding must follow inflation because ButterKnife looks up each view by id inside
        // itemView.
        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
        return itemView;
    }

    @Override
    public void showData(int position, ChoiceTeamEntity.NotJoinBean itemData, final boolean isEndPosition) {
    }

}
