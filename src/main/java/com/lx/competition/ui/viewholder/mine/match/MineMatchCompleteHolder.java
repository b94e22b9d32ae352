/*
 * Shows one finished match as a list row. createView inflates the item layout, binds the twelve
 * view fields through ButterKnife and keeps the parent's Context. Later, showData fills those
 * views from a ScheduleEntity: three Glide loads fill the match icon and both team logos, and text
 * views take the names, follower count, getBoDesc text and status. The two scores are read from a
 * JSON string in the entity. Every method sets entries in a static boolean probe array that the
 * JaCoCo offline runtime supplies once and that all instances share.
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

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: ${已完成赛事ViewHolder}
 */

public class MineMatchCompleteHolder extends ViewHolderBase {
    /**
     * Shared probe flags; null until the first $jacocoInit call stores the array, which is reused
     * after that.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;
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
    @BindView(R.id.txt_blue_team_score)
    TextView mTxtBlueTeamScore;
    @BindView(R.id.txt_schedule_rule)
    TextView mTxtScheduleRule;
    @BindView(R.id.txt_schedule_status)
    TextView mTxtScheduleStatus;
    @BindView(R.id.txt_red_team_score)
    TextView mTxtRedTeamScore;
    @BindView(R.id.img_red_team_icon)
    RoundedImageView mImgRedTeamIcon;
    @BindView(R.id.txt_red_team_name)
    TextView mTxtRedTeamName;
    /**
     * Saved by createView from the parent view. showData needs it for Glide.with and getString, so
     * createView must run before any showData call.
     */
    private Context mContext;

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, because the list adds the returned view itself.
        View view = layoutInflater.inflate(R.layout.layout_mine_match_complete_item, parent, false);
        $jacocoInit[1] = true;
        // Binding happens before the view is returned, so every bound field is set by the time
        // showData can run.
        ButterKnife.bind(this, view);
        $jacocoInit[2] = true;
        this.mContext = parent.getContext();
        $jacocoInit[3] = true;
        return view;
    }

    // Forwards the adapter item to the typed overload below
    @Override
    public void showData(int position, Object itemData, boolean isEndPosition) {
        boolean[] $jacocoInit = $jacocoInit();
        showData(position, (ScheduleEntity) itemData, isEndPosition);
        $jacocoInit[33] = true;
    }

    /**
     * A null item returns at once and leaves every view showing whatever it held before.
     */
    public void showData(int position, ScheduleEntity itemData, boolean isEndPosition) {
        boolean[] $jacocoInit = $jacocoInit();
        if (itemData == null) {
            $jacocoInit[4] = true;
            $jacocoInit[32] = true;
            return;
        }
        $jacocoInit[5] = true;
        // The same drawable is both the placeholder shown while loading and the image shown on
        // failure. Glide's into replaces any earlier request on this view, which matters when the
        // holder is reused for another item.
        Glide.with(this.mContext).load(itemData.getMatchImg()).apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).into(this.mImgScheduleIcon);
        $jacocoInit[6] = true;
        $jacocoInit[7] = true;
        $jacocoInit[8] = true;
        $jacocoInit[9] = true;
        this.mTxtScheduleName.setText(itemData.getMatchName());
        $jacocoInit[10] = true;
        this.mTxtProjectName.setText(itemData.getProjectName());
        $jacocoInit[11] = true;
        Glide.with(this.mContext).load(itemData.getLteamLogo()).apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).into(this.mImgBlueTeamIcon);
        $jacocoInit[12] = true;
        $jacocoInit[13] = true;
        $jacocoInit[14] = true;
        $jacocoInit[15] = true;
        this.mTxtBlueTeamName.setText(itemData.getLteamName());
        $jacocoInit[16] = true;
        // The count is followed directly by the txt_focus string with no separator, so a count of
        // 12 is shown as "12" immediately followed by that label.
        this.mTxtAttentionNumber.setText(itemData.getAttentions() + this.mContext.getString(R.string.txt_focus));
        $jacocoInit[17] = true;
        this.mTxtScheduleRule.setText(itemData.getBoDesc());
        $jacocoInit[18] = true;
        Glide.with(this.mContext).load(itemData.getRteamLogo()).apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).into(this.mImgRedTeamIcon);
        $jacocoInit[19] = true;
        $jacocoInit[20] = true;
        $jacocoInit[21] = true;
        $jacocoInit[22] = true;
        this.mTxtRedTeamName.setText(itemData.getRteamName());
        $jacocoInit[23] = true;
        // Status text is set before the JSON step, so a parse failure below does not affect it.
        this.mTxtScheduleStatus.setText(itemData.getStatus());
        try {
            $jacocoInit[24] = true;
            // For example, {"left_score":"2","right_score":"1"} shows 2 on the blue (left) side
            // and 1 on the red (right) side. optString yields "" for a missing key, so an absent
            // score shows blank instead of throwing.
            JSONObject jsonObject = new JSONObject(itemData.getVsProperties());
            if (jsonObject == null) {
                $jacocoInit[25] = true;
            } else {
                $jacocoInit[26] = true;
                this.mTxtBlueTeamScore.setText(jsonObject.optString("left_score"));
                $jacocoInit[27] = true;
                this.mTxtRedTeamScore.setText(jsonObject.optString("right_score"));
                $jacocoInit[28] = true;
            }
            $jacocoInit[29] = true;
        } catch (JSONException e) {
            $jacocoInit[30] = true;
            e.printStackTrace();
            $jacocoInit[31] = true;
        }
        $jacocoInit[32] = true;
    }

    /**
     * Nothing is set up here; the views exist only after createView runs.
     */
    public MineMatchCompleteHolder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Fetches the 34 probe flags for this class name from the offline runtime on the first call,
     * then returns the cached array.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(4555528698038490211L, "com/lx/competition/ui/viewholder/mine/match/MineMatchCompleteHolder", 34);
        $jacocoData = probes;
        return probes;
    }
}
