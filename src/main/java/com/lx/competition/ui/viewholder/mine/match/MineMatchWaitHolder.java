/*
 * Fills one row of a match schedule list from a ScheduleEntity: the match icon, the match and
 * project names, both teams' logos and names, a follower count, the format text, the status, and a
 * marker shown only when the entry has a room. createView inflates the row layout, binds the
 * annotated fields through ButterKnife and keeps the parent's Context. showData then reads that
 * Context and those fields, so createView must run first on the same instance.
 */
package com.lx.competition.ui.viewholder.mine.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineMatchWaitHolder extends ViewHolderBase<ScheduleEntity> {

    @BindView(R.id.img_schedule_icon)
    RoundedImageView mImgScheduleIcon;
    @BindView(R.id.txt_schedule_name)
    TextView mTxtScheduleName;
    @BindView(R.id.txt_project_name)
    TextView mTxtProjectName;
    @BindView(R.id.txt_attention_number)
    TextView mTxtAttentionNumber;
    @BindView(R.id.img_blue_team_icon)
    RoundedImageView mImgBlueTeamIcon;
    @BindView(R.id.txt_blue_team_name)
    TextView mTxtBlueTeamName;
    @BindView(R.id.txt_schedule_rule)
    TextView mTxtScheduleRule;
    @BindView(R.id.txt_schedule_status)
    TextView mTxtScheduleStatus;
    @BindView(R.id.txt_red_team_name)
    TextView mTxtRedTeamName;
    @BindView(R.id.img_red_team_icon)
    RoundedImageView mImgRedTeamIcon;
    @BindView(R.id.txt_come)
    TextView mTxtCome;

    /**
     * Set only in createView; every Glide call and string lookup in showData depends on it.
     */
    private Context mContext;


    @Override
    public View createView(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_mine_match_wait_item, parent, false);
        // Binding must happen before showData runs, because until then every annotated field is
        // null.
        ButterKnife.bind(this, view);
        mContext = parent.getContext();
        return view;
    }


    @Override
    public void showData(int position, ScheduleEntity itemData, boolean isEndPosition) {
        // With a null entry nothing is reset, so the views keep whatever they last showed.
        if (itemData == null) return;
        // Each image uses the same placeholder while loading and on failure, and is center-cropped
        // into its view.
        Glide.with(mContext).load(itemData.getMatchImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo).centerCrop()).into(mImgScheduleIcon);
        mTxtScheduleName.setText(itemData.getMatchName());
        mTxtProjectName.setText(itemData.getProjectName());
        Glide.with(mContext).load(itemData.getLteamLogo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo).centerCrop()).into(mImgBlueTeamIcon);
        mTxtBlueTeamName.setText(itemData.getLteamName());
        // The count and the localized suffix are joined by string concatenation; a count of 12
        // gives "12" followed directly by the resource text.
        mTxtAttentionNumber.setText(itemData.getAttentions() + mContext.getString(R.string.txt_focus));
        mTxtScheduleRule.setText(itemData.getBoDesc());
        Glide.with(mContext).load(itemData.getRteamLogo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo).centerCrop()).into(mImgRedTeamIcon);
        mTxtRedTeamName.setText(itemData.getRteamName());
        mTxtScheduleStatus.setText(itemData.getStatus());
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout is the same
        // whether or not the entry has a room.
        mTxtCome.setVisibility(itemData.isHasRoom() ? View.VISIBLE : View.INVISIBLE);
    }

}
