/*
 * Shows one ChoiceTeamEntity.JoinBean row with a team icon, team name, game name and game icon.
 * createView inflates the item layout, binds the four views and keeps the container's context, and
 * showData then fills them. The two logos come from JSON strings on the bean: each is parsed into
 * a TeamPropertiesEntity and loaded with Glide, while the names are set as plain text. createView
 * must run before showData, because until then the view fields are null and the Glide calls have
 * no mContext.
 */
package com.lx.competition.ui.viewholder.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.home.TeamPropertiesEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineTeamCreatedHolder extends ViewHolderBase {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.img_team_icon)
    RoundedImageView mImgTeamIcon;

    @BindView(R.id.txt_game_name)
    TextView mTxtGameName;
    @BindView(R.id.txt_team_name)
    TextView mTxtTeamName;
    @BindView(R.id.img_game_icon)
    RoundedImageView mImgGameIcon;
    /**
     * Set in createView from the container; every Glide request in showData is started with it.
     */
    private Context mContext;

    public MineTeamCreatedHolder() {
        boolean[] zs = $jacocoInit();
        zs[0] = true;
    }

    @Override
    public void showData(int position, Object object, boolean isEndPosition) {
        boolean[] zs = $jacocoInit();
        showData(position, (ChoiceTeamEntity.JoinBean) object, isEndPosition);
        zs[21] = true;
    }

    @Override
    public View createView(ViewGroup container, LayoutInflater layoutInflater) {
        boolean[] zs = $jacocoInit();
        // attachToRoot is false, so the row is not added to container here; the container only
        // supplies layout params.
        View rootView = layoutInflater.inflate(R.layout.layout_mine_team_created_item, container, false);
        zs[1] = true;
        ButterKnife.bind(this, rootView);
        zs[2] = true;
        this.mContext = container.getContext();
        zs[3] = true;
        return rootView;
    }

    public void showData( final int position, ChoiceTeamEntity.JoinBean joinBean, final boolean isEndPosition) {
        boolean[] zs = $jacocoInit();
        // A null bean leaves all four views exactly as they were.
        if (joinBean == null) {
            zs[4] = true;
        } else {
            zs[5] = true;
            // team_properties holds a JSON string. Gson returns null for a null string, which
            // skips the team icon and leaves the previous image in place.
            TeamPropertiesEntity teamPropertiesEntity = new Gson().fromJson(joinBean.getTeam_properties(), TeamPropertiesEntity.class);
            if (teamPropertiesEntity == null) {
                zs[6] = true;
            } else {
                zs[7] = true;
                RequestBuilder<Drawable> teamBuilder = Glide.with(mContext).load(teamPropertiesEntity.getLogo());
                // The same drawable serves as placeholder and error image, so a slow or failed
                // logo load shows one generic logo; centerCrop fills the rounded view.
                RequestOptions teamPlaceholder = new RequestOptions().placeholder(R.drawable.ic_place_logo);
                zs[8] = true;
                RequestOptions teamError = teamPlaceholder.error(R.drawable.ic_place_logo);
                zs[9] = true;
                RequestBuilder<Drawable> teamRequest = teamBuilder.apply(teamError.centerCrop());
                zs[10] = true;
                teamRequest.into(mImgTeamIcon);
                zs[11] = true;
            }
            // The game properties are parsed separately, so an unparsable team entry does not stop
            // the game logo from loading.
            TeamPropertiesEntity gamePropertiesEntity = new Gson().fromJson(joinBean.getGame_properties(), TeamPropertiesEntity.class);
            if (gamePropertiesEntity == null) {
                zs[12] = true;
            } else {
                zs[13] = true;
                RequestBuilder<Drawable> gameBuilder = Glide.with(mContext).load(gamePropertiesEntity.getLogo());
                RequestOptions gamePlaceholder = new RequestOptions().placeholder(R.drawable.ic_place_logo);
                zs[14] = true;
                RequestOptions gameError = gamePlaceholder.error(R.drawable.ic_place_logo);
                zs[15] = true;
                RequestBuilder<Drawable> gameRequest = gameBuilder.apply(gameError.centerCrop());
                zs[16] = true;
                gameRequest.into(mImgGameIcon);
                zs[17] = true;
            }
            // Both names are set whether or not either logo parsed.
            mTxtTeamName.setText(joinBean.getTeam_name());
            zs[18] = true;
            mTxtGameName.setText(joinBean.getGame_name());
            zs[19] = true;
        }
        zs[20] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if ($jacocoData == null) {
            zs = Offline.getProbes(8933619139683121394L, "com/lx/competition/ui/viewholder/mine/MineTeamCreatedHolder", 22);
            $jacocoData = zs;
        }
        return zs;
    }

}
