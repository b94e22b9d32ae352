/*
 * Shows one team entry in a list built on ViewHolderBase. createView inflates the row layout,
 * binds its views and keeps the parent's Context; showData then writes the team's title and time
 * and loads the team image with Glide. createView must run before showData, because both the bound
 * views and mContext are set only there.
 */
package com.lx.competition.ui.viewholder.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.team.Team;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

public class AllTeamHolder extends ViewHolderBase {

    @BindView(R.id.txt_team_name)
    TextView mTxtTeamName;
    @BindView(R.id.txt_team_time)
    TextView mTxtTeamTime;
    @BindView(R.id.img_team)
    ImageView mImgTeam;
    @BindView(R.id.txt_team_number)
    TextView mTxtTeamNumber;
    @BindView(R.id.rl_sign_up)
    RelativeLayout mSignUp;

    /**
     * Set in createView from the parent view and used by Glide in showData; it stays null until
     * createView has run.
     */
    private Context mContext;


    @Override
    public void showData(int position, Object itemData, boolean isEndPosition) {
        // Casts the untyped item to Team, so an item of any other type throws ClassCastException;
        // a null item passes the cast and stops at the null check below.
        showData(position, (Team) itemData, isEndPosition);
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        mContext = parent.getContext();
        // attachToRoot is false, so the row is only measured against parent and is not added to it
        // here.
        View view = layoutInflater.inflate(R.layout.layout_team_all_item, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void showData(int position, Team itemData, boolean isEndPosition) {
        if (itemData == null) {
            return;
        }
        mTxtTeamName.setText(itemData.getTitle());
        mTxtTeamTime.setText("2018-6-19 10:29:13");
        // Glide shows the logo drawable while the image loads and again if the load fails, and
        // centerCrop scales the image to fill mImgTeam.
        Glide.with(mContext).load(itemData.getImgUrl()).apply(new RequestOptions().error(R.drawable.ic_picture_logo).placeholder(R.drawable.ic_picture_logo).centerCrop()).into(mImgTeam);
    }
}
