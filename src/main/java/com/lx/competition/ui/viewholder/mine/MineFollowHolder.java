/*
 * Renders one ScheduleEntity row and lets the row post a follow event. createView inflates
 * layout_schedule_single_item, keeps the container's Context and binds the views. showData needs
 * that Context for Glide and string lookups, so createView must run first. showData loads the
 * match icon and both team logos with Glide, splits the creation time into date and time, fills
 * the names, praise counts and status, and picks the follow icon from attentionFlag. It also
 * attaches a click listener that posts a ScheduleCollectEvent on the default EventBus.
 */
package com.lx.competition.ui.viewholder.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.ScheduleCollectEvent;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.lx.competition.util.LXTimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineFollowHolder extends ViewHolderBase<ScheduleEntity> {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.rl_collect)
    public RelativeLayout mCollectLayout;
    /**
     * Context of the list container, set in createView and used by Glide.with and getString in
     * showData. It stays null until createView runs.
     */
    private Context mContext;
    @BindView(R.id.icon_schedule)
    public RoundedImageView mIconSchedule;
    /**
     * Left team's logo: showData loads getLteamLogo here and puts getLteamName in mTxtBlueName.
     */
    @BindView(R.id.img_blue)
    public RoundedImageView mImgBlue;
    @BindView(R.id.img_collect)
    public ImageView mImgCollect;
    /**
     * Right team's logo: showData loads getRteamLogo here and puts getRteamName in mTxtRedName.
     */
    @BindView(R.id.img_red)
    public RoundedImageView mImgRed;
    @BindView(R.id.txt_blue_name)
    public TextView mTxtBlueName;
    @BindView(R.id.txt_date)
    public TextView mTxtDate;
    @BindView(R.id.txt_focus)
    public TextView mTxtFocus;
    @BindView(R.id.txt_red_name)
    public TextView mTxtRedName;
    @BindView(R.id.txt_schedule_info)
    public TextView mTxtScheduleInfo;
    @BindView(R.id.txt_schedule_rule)
    public TextView mTxtScheduleRule;
    @BindView(R.id.txt_schedule_status)
    public TextView mTxtScheduleStatus;
    @BindView(R.id.txt_time)
    public TextView mTxtTime;

    public MineFollowHolder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public View createView(ViewGroup container, LayoutInflater layoutInflater) {
        boolean[] $jacocoInit = $jacocoInit();
        // Inflates through an inflater taken from the container's context. attachToRoot false
        // returns the row unattached.
        View viewInflate = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_schedule_single_item, container, false);
        $jacocoInit[1] = true;
        this.mContext = container.getContext();
        $jacocoInit[2] = true;
        ButterKnife.bind(this, viewInflate);
        $jacocoInit[3] = true;
        return viewInflate;
    }

    /**
     * A null entity changes no view and sets no listener. Otherwise every shown field is
     * overwritten, so a reused holder displays only the new entity's values.
     */
    public void showData(int position, final ScheduleEntity scheduleEntity, boolean isEndPosition) {
        boolean[] $jacocoInit = $jacocoInit();
        if (scheduleEntity == null) {
            $jacocoInit[4] = true;
        } else {
            $jacocoInit[5] = true;
            // All three image loads use the same options: ic_place_logo while loading and on
            // error, with centerCrop scaling. Glide.with(mContext) ties each request to that
            // context's lifecycle.
            RequestBuilder<Drawable> matchBuilder = Glide.with(this.mContext).load(scheduleEntity.getMatchImg());
            RequestOptions matchPlaceholder = new RequestOptions().placeholder(R.drawable.ic_place_logo);
            $jacocoInit[6] = true;
            RequestOptions matchOptions = matchPlaceholder.error(R.drawable.ic_place_logo).centerCrop();
            $jacocoInit[7] = true;
            RequestBuilder<Drawable> matchRequest = matchBuilder.apply(matchOptions);
            RoundedImageView iconSchedule = this.mIconSchedule;
            $jacocoInit[8] = true;
            // Glide's into() cancels any earlier load into the same view, so a reused row does not
            // end up with the previous entity's icon.
            matchRequest.into(iconSchedule);
            $jacocoInit[9] = true;
            RequestBuilder<Drawable> blueBuilder = Glide.with(this.mContext).load(scheduleEntity.getLteamLogo());
            RequestOptions bluePlaceholder = new RequestOptions().placeholder(R.drawable.ic_place_logo);
            $jacocoInit[10] = true;
            RequestOptions blueOptions = bluePlaceholder.error(R.drawable.ic_place_logo).centerCrop();
            $jacocoInit[11] = true;
            RequestBuilder<Drawable> blueRequest = blueBuilder.apply(blueOptions);
            RoundedImageView imgBlue = this.mImgBlue;
            $jacocoInit[12] = true;
            blueRequest.into(imgBlue);
            $jacocoInit[13] = true;
            RequestBuilder<Drawable> redBuilder = Glide.with(this.mContext).load(scheduleEntity.getRteamLogo());
            RequestOptions redPlaceholder = new RequestOptions().placeholder(R.drawable.ic_place_logo);
            $jacocoInit[14] = true;
            RequestOptions redOptions = redPlaceholder.error(R.drawable.ic_place_logo).centerCrop();
            $jacocoInit[15] = true;
            RequestBuilder<Drawable> redRequest = redBuilder.apply(redOptions);
            RoundedImageView imgRed = this.mImgRed;
            $jacocoInit[16] = true;
            redRequest.into(imgRed);
            try {
                $jacocoInit[17] = true;
                // _getTime may throw ParseException for an unparsable createTime. Its first two
                // entries go to date and time, while a null result or fewer than two entries
                // leaves both text views unchanged.
                String[] timeArray = LXTimeUtils._getTime(scheduleEntity.getCreateTime());
                if (timeArray == null) {
                    $jacocoInit[18] = true;
                } else if (timeArray.length < 2) {
                    $jacocoInit[19] = true;
                } else {
                    $jacocoInit[20] = true;
                    this.mTxtDate.setText(timeArray[0]);
                    $jacocoInit[21] = true;
                    this.mTxtTime.setText(timeArray[1]);
                    $jacocoInit[22] = true;
                }
                $jacocoInit[23] = true;
            } catch (ParseException e) {
                $jacocoInit[24] = true;
                e.printStackTrace();
                $jacocoInit[25] = true;
            }
            this.mTxtBlueName.setText(scheduleEntity.getLteamName());
            $jacocoInit[26] = true;
            // Count followed by the txt_focus string. For example, 12 attentions give "12"
            // followed by that text.
            this.mTxtFocus.setText(scheduleEntity.getAttentions() + this.mContext.getString(R.string.txt_focus));
            $jacocoInit[27] = true;
            this.mTxtScheduleRule.setText(scheduleEntity.getBoDesc());
            $jacocoInit[28] = true;
            // Left and right praise joined by "--". For example, 3 and 5 give "3--5".
            this.mTxtScheduleInfo.setText(scheduleEntity.getLeftPraise() + "--" + scheduleEntity.getRightPraise());
            $jacocoInit[29] = true;
            this.mTxtRedName.setText(scheduleEntity.getRteamName());
            $jacocoInit[30] = true;
            this.mTxtScheduleStatus.setText(scheduleEntity.getStatus());
            $jacocoInit[31] = true;
            ImageView imageView = this.mImgCollect;
            int followIcon;
            // Only a flag of exactly 0 shows ic_follow; any other value, negatives included, shows
            // ic_follow_allow.
            if (scheduleEntity.getAttentionFlag() == 0) {
                followIcon = R.drawable.ic_follow;
                $jacocoInit[32] = true;
            } else {
                followIcon = R.drawable.ic_follow_allow;
                $jacocoInit[33] = true;
            }
            imageView.setImageResource(followIcon);
            $jacocoInit[34] = true;
            // Each showData call replaces the previous listener with one that captures this call's
            // scheduleEntity (hence the final parameter). A click therefore reports the entity
            // currently shown.
            this.mCollectLayout.setOnClickListener(new View.OnClickListener() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                @Override
                public void onClick(View v) {
                    boolean[] $jacocoInit = $jacocoInit();
                    // The click changes no view itself. It only posts an event carrying the action
                    // string, CODE_SINGLE_SCHEDULE_FOLLOW, the game id, project id, vs id and the
                    // constant 153 to subscribers of the default EventBus.
                    EventBus eventBusDefault = EventBus.getDefault();
                    $jacocoInit[1] = true;
                    int gameId = scheduleEntity.getGameId();
                    $jacocoInit[2] = true;
                    String projectId = scheduleEntity.getProjectId();
                    int vsId = scheduleEntity.getVsId();
                    ScheduleCollectEvent event = new ScheduleCollectEvent("com.lx.competition.app.schedule_signle_follow",
                            EventAlias.CODE_SINGLE_SCHEDULE_FOLLOW, gameId, projectId, vsId, 153);
                    $jacocoInit[3] = true;
                    eventBusDefault.post(event);
                    $jacocoInit[4] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] data = $jacocoData;
                    if (data != null) {
                        return data;
                    }
                    boolean[] $jacocoInit = Offline.getProbes(8487228781052575864L, "com/lx/competition/ui/viewholder/mine/MineFollowHolder$1", 5);
                    $jacocoData = $jacocoInit;
                    return $jacocoInit;
                }
            });
            $jacocoInit[35] = true;
        }
        $jacocoInit[36] = true;
    }

    /**
     * Caches this class's 38 probes on first use. The anonymous listener keeps its own separate
     * array of 5.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] $jacocoInit = Offline.getProbes(-2189996362046958563L, "com/lx/competition/ui/viewholder/mine/MineFollowHolder", 38);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
