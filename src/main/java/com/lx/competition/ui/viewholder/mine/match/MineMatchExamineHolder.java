/*
 * Shows one match the user has enrolled in as a list row. createView inflates the item layout,
 * binds six view fields and saves the parent's Context, and showData fills them from a
 * MatchPendingEntity. The match icon, name, project name and state description come straight from
 * the entity, and the enrollment window is written as formatted start and end times on one line.
 * The team logo comes from a JSON string in the entity that Gson parses into a
 * TeamPropertiesEntity; when that string is empty, the placeholder drawable is shown instead.
 * Methods set entries in a shared static probe array.
 */
package com.lx.competition.ui.viewholder.mine.match;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.entity.home.TeamPropertiesEntity;
import com.lx.competition.entity.match.MatchPendingEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.lx.competition.util.LXTimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * @Description: ${已报名赛事ViewHolder}
 */

public class MineMatchExamineHolder extends ViewHolderBase {
    /**
     * Shared probe flags, loaded lazily by $jacocoInit.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * These public view fields are set by MineMatchExamineHolder_ViewBinding while createView
     * runs, and nulled again by its unbind.
     */
    @BindView(R.id.img_schedule_icon)
    public RoundedImageView mImgScheduleIcon;
    @BindView(R.id.txt_schedule_name)
    public TextView mTxtScheduleName;
    @BindView(R.id.txt_project_name)
    public TextView mTxtProjectName;
    @BindView(R.id.img_program_icon)
    public RoundedImageView mImgProgramIcon;
    @BindView(R.id.txt_schedule_status)
    public TextView mTxtScheduleStatus;
    @BindView(R.id.txt_schedule_time)
    public TextView mTxtScheduleTime;
    /**
     * Saved by createView; every Glide call in showData uses it, so createView must come first.
     */
    private Context mContext;

    public MineMatchExamineHolder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        boolean[] $jacocoInit = $jacocoInit();
        // Inflated with attachToRoot false; the list attaches the returned row itself.
        View view = layoutInflater.inflate(R.layout.layout_mine_match_examine_item, parent, false);
        $jacocoInit[1] = true;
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
        showData(position, (MatchPendingEntity) itemData, isEndPosition);
        $jacocoInit[27] = true;
    }

    /**
     * A null item returns immediately without changing any view.
     */
    public void showData(int position, MatchPendingEntity itemData, boolean isEndPosition) {
        CharSequence projectName;
        boolean[] $jacocoInit = $jacocoInit();
        if (itemData == null) {
            $jacocoInit[4] = true;
            $jacocoInit[26] = true;
            return;
        }
        $jacocoInit[5] = true;
        // The error drawable and the placeholder drawable are the same, so a failed or slow load
        // looks identical to having no icon.
        Glide.with(this.mContext).load(itemData.getMatch_img()).apply(new RequestOptions().error(R.drawable.ic_place_logo).placeholder(R.drawable.ic_place_logo).centerCrop()).into(this.mImgScheduleIcon);
        $jacocoInit[6] = true;
        $jacocoInit[7] = true;
        $jacocoInit[8] = true;
        $jacocoInit[9] = true;
        this.mTxtScheduleName.setText(itemData.getMatch_name());
        $jacocoInit[10] = true;
        TextView projectNameView = this.mTxtProjectName;
        // A project name that is null or empty is shown as an empty string.
        if (TextUtils.isEmpty(itemData.getProject_name())) {
            projectName = "";
            $jacocoInit[11] = true;
        } else {
            projectName = itemData.getProject_name();
            $jacocoInit[12] = true;
        }
        projectNameView.setText(projectName);
        $jacocoInit[13] = true;
        this.mTxtScheduleStatus.setText(itemData.getState_desc());
        // The start and end times each go through LXTimeUtils._getStartOrEndTime. With formatted
        // values S and E, the row reads "报名时间:S至E".
        StringBuilder enrollTime = new StringBuilder().append("报名时间:").append(LXTimeUtils._getStartOrEndTime(itemData.getEnroll_start_time())).append("至");
        mTxtScheduleTime.setText(enrollTime.append(LXTimeUtils._getStartOrEndTime(itemData.getEnroll_end_time())).toString());
        // Without game properties the method returns here, showing the placeholder team logo.
        if (TextUtils.isEmpty(itemData.getGame_properties())) {
            // Clearing cancels any load still pending on this recycled view, so an older item's
            // logo cannot arrive after the placeholder is set.
            Glide.with(this.mContext).clear(this.mImgProgramIcon);
            this.mImgProgramIcon.setImageResource(R.drawable.ic_place_logo);
            $jacocoInit[14] = true;
            $jacocoInit[26] = true;
            return;
        }
        $jacocoInit[15] = true;
        // Gson maps the JSON onto TeamPropertiesEntity; only its logo is used below.
        TeamPropertiesEntity entity = new Gson().fromJson(itemData.getGame_properties(), TeamPropertiesEntity.class);
        // If Gson yields null, the method returns without loading any logo.
        if (entity == null) {
            $jacocoInit[16] = true;
            $jacocoInit[26] = true;
            return;
        }
        $jacocoInit[17] = true;
        // The logo is loaded with the same placeholder and error drawable as the match icon, and
        // center-cropped.
        Glide.with(this.mContext).load(entity.getLogo()).apply(new RequestOptions().error(R.drawable.ic_place_logo).placeholder(R.drawable.ic_place_logo).centerCrop()).into(this.mImgProgramIcon);
        $jacocoInit[18] = true;
        $jacocoInit[19] = true;
        $jacocoInit[20] = true;
        $jacocoInit[21] = true;
        $jacocoInit[22] = true;
        $jacocoInit[23] = true;
        $jacocoInit[24] = true;
        $jacocoInit[25] = true;
        $jacocoInit[26] = true;
    }

    /**
     * Twenty-eight probe flags, fetched once for this class name and then cached.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(1550653193250879457L, "com/lx/competition/ui/viewholder/mine/match/MineMatchExamineHolder", 28);
        $jacocoData = probes;
        return probes;
    }
}
