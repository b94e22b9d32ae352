/*
 * Fills one challenge room row from a ChallengeListEntity.RoomListBean.ListBean: tag labels,
 * invite code, region, both sides' logos and names, the required score, and either a countdown or
 * a status text. _refresh is the only entry point, and it writes into view fields that
 * ChallengeSingleHolder_ViewBinding injects. The binding must run before _refresh, or every field
 * is still null. Each path through _refresh sets the visibility of the label layout, status text
 * and countdown, so a reused row does not keep the previous item's visibility.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.util.LXTimeUtils;
import com.lx.competition.widget.CountDownView;
import com.lx.competition.widget.LxLabelLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Calendar;

public class ChallengeSingleHolder extends ChallengeBaseHolder {

    @BindView(R.id.txt_match_number)
    public TextView mTxtMatchNumber;

    @BindView(R.id.layout_label)
    public LxLabelLayout mLabelLayout;

    public final String TAG_INDEX = "Position";

    @BindView(R.id.txt_match_area)
    public TextView mTxtMatchArea;

    @BindView(R.id.img_blue_team_logo)
    public RoundedImageView mImgBlueTeamLogo;

    @BindView(R.id.txt_blue_team_name)
    public TextView mTxtBlueTeamName;

    @BindView(R.id.txt_score)
    public TextView mTxtScore;

    @BindView(R.id.txt_status)
    public TextView mTxtStatus;

    /**
     * Shown with a running countdown for every state except AgainstIng, as long as the bean has a
     * map.
     */
    @BindView(R.id.count_down_view)
    public CountDownView mCountDownView;


    @BindView(R.id.img_red_team_logo)
    public RoundedImageView mImgRedTeamLogo;

    @BindView(R.id.txt_red_team_name)
    public TextView mTxtRedTeamName;


    public ChallengeSingleHolder(@NonNull View itemView) {
        super(itemView);

    }

    /**
     * The row is drawn only from itemBean; the position argument is not read anywhere in this
     * method.
     */
    public void _refresh(Context context, int position,
                         ChallengeListEntity.RoomListBean.ListBean itemBean) {
        // Nothing is changed when either argument is null, so a recycled row keeps showing the
        // previous item's contents.
        if (context == null || itemBean == null) {
            return;
        }

        // The label layout is hidden when the map or its tag list is null or empty, and made
        // visible again whenever tags are shown.
        if (itemBean.getMap() != null) {
            if (itemBean.getMap().getTag_list() != null) {
                if (!itemBean.getMap().getTag_list().isEmpty()) {
                    mLabelLayout.setVisibility(View.VISIBLE);
                    mLabelLayout.refreshData(context, itemBean.getMap().getTag_list());
                } else {
                    mLabelLayout.setVisibility(View.INVISIBLE);
                }
            } else {
                mLabelLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            mLabelLayout.setVisibility(View.INVISIBLE);
        }


        // The invite code string resource is formatted with the room id as its argument.
        mTxtMatchNumber.setText(context.getString(R.string.txt_match_invite_code, itemBean.getId()));
        // A null or empty region name becomes an empty string.
        mTxtMatchArea.setText(TextUtils.isEmpty(itemBean.getRegion_name())
                ? "" : itemBean.getRegion_name());

        // The left logo uses ic_place_logo both while loading and on failure.
        Glide.with(context)
                .load(itemBean.getLeft_logo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .fitCenter())
                .into(mImgBlueTeamLogo);
        mTxtBlueTeamName.setText(TextUtils.isEmpty(itemBean.getLeft_name()) ? "" : itemBean.getLeft_name());

        // An empty right_id loads the local ic_wait_add drawable instead of the right logo URL,
        // matching the wait-add name below.
        Glide.with(context)
                .load(TextUtils.isEmpty(itemBean.getRight_id()) ? R.drawable.ic_wait_add
                        : itemBean.getRight_logo())
                .apply(new RequestOptions()
                        .error(R.drawable.ic_place_logo)
                        .placeholder(R.drawable.ic_place_logo)
                        .fitCenter())
                .into(mImgRedTeamLogo);

        mTxtRedTeamName.setText(TextUtils.isEmpty(itemBean.getRight_id()) ? context.getString(R.string.txt_wait_add)
                : itemBean.getRight_name());
        // The right name is disabled exactly when right_id is empty, so its enabled-state styling
        // marks the empty side.
        mTxtRedTeamName.setEnabled(TextUtils.isEmpty(itemBean.getRight_id()) ? false : true);


        // The need score is concatenated with the txt_longdan string; for example, 50 shows as
        // "50" followed by that text.
        mTxtScore.setText(itemBean.getNeed_score() + context.getString(R.string.txt_longdan));

        // There are three cases: a state at or below StartWait's code, a state equal to
        // AgainstIng's code, and anything else. Both countdown cases need getMap() for the close
        // time.
        if (itemBean.getState() <= MatchRoomStatus.StartWait.statusCode) {
            // With no map there is no close time, so both views are hidden. The return is harmless
            // because nothing follows the if chain.
            if (itemBean.getMap() == null) {
                mTxtStatus.setVisibility(View.GONE);
                mCountDownView.setVisibility(View.GONE);
                return;
            }
            mCountDownView.setVisibility(View.VISIBLE);
            // LXTimeUtils._format turns the auto close time into a Calendar. Only its hour, minute
            // and second fields are passed on, so any day component is dropped.
            Calendar calendar = LXTimeUtils._format(itemBean.getMap().getAuto_close_time());
            // Calendar.HOUR_OF_DAY is the 24-hour field (0 to 23), so 13:05:00 left until the
            // auto close time starts the countdown at 13:05:00.
            mCountDownView.initTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND));
            // start() is called after initTime so the countdown runs from the values just set.
            mCountDownView.start();

            mTxtStatus.setVisibility(View.GONE);
        } else if (itemBean.getState() == MatchRoomStatus.AgainstIng.statusCode) {
            mCountDownView.setVisibility(View.GONE);
            mTxtStatus.setVisibility(View.VISIBLE);
            mTxtStatus.setText(context.getString(R.string.txt_against_ing));
        } else {
            if (itemBean.getMap() == null) {
                mTxtStatus.setVisibility(View.GONE);
                mCountDownView.setVisibility(View.GONE);
                return;
            }
            mCountDownView.setVisibility(View.VISIBLE);
            Calendar calendar = LXTimeUtils._format(itemBean.getMap().getAuto_close_time());
            mCountDownView.initTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND));
            mCountDownView.start();

            mTxtStatus.setVisibility(View.GONE);
        }


    }
}
