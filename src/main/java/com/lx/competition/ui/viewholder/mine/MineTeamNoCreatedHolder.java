/*
 * Renders one ChoiceTeamEntity.NotJoinGamesBean row: a game icon and name, two action areas, and a
 * divider that shows only when the row is marked as the last one. createView inflates the layout,
 * binds the views and stores the context; showData then fills them and loads the icon with Glide
 * from the logo in the bean's JSON properties. Each action posts a TeamActionEvent on the default
 * EventBus carrying the row position, with Operate.ADD or Operate.CREATE, so whatever subscribes
 * handles the tap. showData relies on createView having run, for both mContext and the bound
 * fields.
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
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.event.TeamActionEvent;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.home.TeamPropertiesEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineTeamNoCreatedHolder extends ViewHolderBase {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.img_team_icon)
    RoundedImageView mImgTeamIcon;

    @BindView(R.id.txt_game_name)
    TextView mTxtGameName;
    @BindView(R.id.rl_add_team)
    ScaleLayout mRlAddTeam;
    @BindView(R.id.rl_create_team)
    ScaleLayout mRlCreateTeam;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * Taken from the container in createView and used for every Glide request in showData.
     */
    private Context mContext;

    public MineTeamNoCreatedHolder() {
        boolean[] zs = $jacocoInit();
        zs[0] = true;
    }

    @Override
    public void showData(int position, Object object, boolean isEndPosition) {
        boolean[] zs = $jacocoInit();
        showData(position, (ChoiceTeamEntity.NotJoinGamesBean) object, isEndPosition);
        zs[18] = true;
    }

    @Override
    public View createView(ViewGroup container, LayoutInflater layoutInflater) {
        boolean[] zs = $jacocoInit();
        // attachToRoot is false, so the row is returned unattached and the container only supplies
        // layout params.
        View rootView = layoutInflater.inflate(R.layout.layout_mine_team_un_created_item, container, false);
        zs[1] = true;
        ButterKnife.bind(this, rootView);
        zs[2] = true;
        this.mContext = container.getContext();
        zs[3] = true;
        return rootView;
    }

    public void showData( final int position, ChoiceTeamEntity.NotJoinGamesBean itemData, boolean isEndPosition) {
        boolean[] zs = $jacocoInit();
        // divider is gone unless this is the last item
        int visibility = View.GONE;
        // A null item skips the icon and name, but the callbacks and the divider below are still
        // set on that row.
        if (itemData == null) {
            zs[4] = true;
        } else {
            zs[5] = true;
            // properties is parsed as JSON; if it is null or fails to yield an entity, the icon is
            // not updated.
            TeamPropertiesEntity gamePropertiesEntity = new Gson().fromJson(itemData.getProperties(), TeamPropertiesEntity.class);
            if (gamePropertiesEntity == null) {
                zs[6] = true;
                mTxtGameName.setText(itemData.getName());
            } else {
                zs[7] = true;
                RequestBuilder<Drawable> builder = Glide.with(mContext).load(gamePropertiesEntity.getLogo());
                // The same drawable serves as placeholder and error image, so a failed logo looks
                // like one still loading; centerCrop fills the rounded view.
                RequestOptions placeholder = new RequestOptions().placeholder(R.drawable.ic_place_logo);
                zs[8] = true;
                RequestOptions error = placeholder.error(R.drawable.ic_place_logo);
                zs[9] = true;
                RequestBuilder<Drawable> request = builder.apply(error.centerCrop());
                zs[10] = true;
                request.into(mImgTeamIcon);
                zs[11] = true;
                mTxtGameName.setText(itemData.getName());
                zs[12] = true;
            }
        }
        // The callbacks are rebuilt on every bind, so each one captures the final position
        // parameter of that bind rather than a field.
        mRlAddTeam.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] zs1 = $jacocoInit();
                zs1[0] = true;
            }

            @Override
            public void onLayoutClickListener(View view) {
                boolean[] zs1 = $jacocoInit();
                // Add action: posts an event tagged MINE_TEAM and ADD with the bound position. For
                // example, a tap on the row bound at position 3 posts position 3 with ADD.
                EventBus.getDefault().post(new TeamActionEvent(position, TeamActionEvent.Position.MINE_TEAM, TeamActionEvent.Operate.ADD));
                zs1[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zs = $jacocoData;
                if (zs == null) {
                    zs = Offline.getProbes(-5828802353890191251L, "com/lx/competition/ui/viewholder/mine/MineTeamNoCreatedHolder$1", 2);
                    $jacocoData = zs;
                }
                return zs;
            }
        });
        zs[13] = true;
        mRlCreateTeam.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] zs1 = $jacocoInit();
                zs1[0] = true;
            }

            @Override
            public void onLayoutClickListener(View view) {
                boolean[] zs1 = $jacocoInit();
                // Same as the add action but with Operate.CREATE, so subscribers tell the two
                // areas apart by the operate value alone.
                EventBus.getDefault().post(new TeamActionEvent(position, TeamActionEvent.Position.MINE_TEAM, TeamActionEvent.Operate.CREATE));
                zs1[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zs = $jacocoData;
                if (zs == null) {
                    zs = Offline.getProbes(4000932615604924545L, "com/lx/competition/ui/viewholder/mine/MineTeamNoCreatedHolder$2", 2);
                    $jacocoData = zs;
                }
                return zs;
            }
        });
        zs[14] = true;
        View view = this.mViewLine;
        // For example, with three rows where the caller passes true only for the third, rows one
        // and two get GONE and row three gets VISIBLE.
        if (isEndPosition) {
            visibility = View.VISIBLE;
            zs[15] = true;
        } else {
            zs[16] = true;
        }
        // Visibility is set in both directions on every bind, so a row that was last before and is
        // bound again as a middle row loses its divider.
        view.setVisibility(visibility);
        zs[17] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(3155129816081260211L, "com/lx/competition/ui/viewholder/mine/MineTeamNoCreatedHolder", 19);
            $jacocoData = zs;
        }
        return zs;
    }
}
