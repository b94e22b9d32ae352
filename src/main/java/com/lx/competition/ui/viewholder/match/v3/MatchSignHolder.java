/*
 * Shows one match in the sign-in list and turns its two buttons into events. createView is called
 * once to inflate the row, bind the fields and keep the parent's context; showData then runs for
 * each item and needs both, so it must come after createView. showData loads two images, writes
 * the names and the sign-in window, and picks the button states from player type and state. It
 * then installs click callbacks that post a sign-in or a cancel event on the default EventBus.
 */
package com.lx.competition.ui.viewholder.match.v3;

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
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.event.match.MatchCancelEvent;
import com.lx.competition.core.event.match.MatchSignInEvent;
import com.lx.competition.entity.match.v3.MatchSignEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.lx.competition.util.LXTimeUtils;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 概述：签到列表比赛对象
 */
public class MatchSignHolder extends ViewHolderBase<MatchSignEntity.ListBean> {

    @BindView(R.id.img_schedule_icon)
    public RoundedImageView mImgScheduleIcon;
    @BindView(R.id.txt_schedule_name)
    public TextView mTxtScheduleName;
    @BindView(R.id.txt_project_name)
    public TextView mTxtProjectName;
    @BindView(R.id.img_program_icon)
    public RoundedImageView mImgProgramIcon;
    @BindView(R.id.rl_cancel)
    public ScaleLayout mLayoutCancel;
    @BindView(R.id.rl_sign)
    public ScaleLayout mLayoutSign;
    @BindView(R.id.txt_sign_up)
    public TextView mTxtSignUp;
    @BindView(R.id.txt_sign_time)
    public TextView mTxtScheduleTime;

    /**
     * Taken from the parent in createView, and used by Glide and for string lookups in showData.
     */
    private Context mContext;

    /**
     * Has no views yet; the row exists only after createView.
     */
    public MatchSignHolder() {
        super();

    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        // Inflated with attachToRoot false so that the list, not this call, adds the row to the
        // parent.
        View itemView = layoutInflater.inflate(R.layout.layout_mine_match_sign_item, parent, false);

        ButterKnife.bind(this, itemView);

        mContext = parent.getContext();

        return itemView;
    }

    @Override
    public void showData(int position, MatchSignEntity.ListBean itemData, boolean isEndPosition) {
        // A null item leaves the row exactly as the last bound item left it.
        if (null == itemData) {
            return;
        }

        // The same placeholder stands in while loading and on error. The match image is cropped to
        // fill, while the game logo below is fitted whole.
        Glide.with(mContext).load(itemData.getImg())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(mImgScheduleIcon);

        mTxtScheduleName.setText(itemData.getMatch_name());
        mTxtProjectName.setText(itemData.getProject_name());

        Glide.with(mContext).load(itemData.getGame_logo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .fitCenter())
                .into(mImgProgramIcon);

        // Builds text such as 签到时间:A至B, where A and B are the start and end times, each formatted
        // by the same helper.
        mTxtScheduleTime.setText("签到时间:" + LXTimeUtils._getStartOrEndTime(itemData.getSign_start_time()) + "至" + LXTimeUtils._getStartOrEndTime(itemData.getSign_end_time()));

        // Only player types 1 and 2 are handled; any other type leaves both buttons as they were.
        if (1 == itemData.getPlayer_type()) {
            //个人赛
            if (2 == itemData.getState()) {
                //未签到
                mLayoutSign.setVisibility(View.VISIBLE);
                // The enabled flag matters to the sign callback, which ignores clicks on a
                // disabled layout.
                mLayoutSign.setEnabled(true);
                mTxtSignUp.setText(mContext.getString(R.string.txt_sign_up));
                mLayoutCancel.setVisibility(View.VISIBLE);
            } else if (3 == itemData.getState()) {
                // For state 3 the sign button stays in place but is disabled and shows the waiting
                // text, and cancel is hidden while still taking up space.
                mLayoutSign.setEnabled(false);
                mTxtSignUp.setText(mContext.getString(R.string.txt_wait));
                mLayoutCancel.setVisibility(View.INVISIBLE);
            } else if (4 == itemData.getState()) {
                //已签到
                mLayoutSign.setVisibility(View.INVISIBLE);
                mLayoutCancel.setVisibility(View.INVISIBLE);
            } else {
                // Any other state is shown like state 3: sign is disabled with the waiting text,
                // and cancel is hidden.
                mLayoutSign.setEnabled(false);
                mLayoutCancel.setVisibility(View.INVISIBLE);
                mTxtSignUp.setText(mContext.getString(R.string.txt_wait));
            }
        } else if (2 == itemData.getPlayer_type()) {
            //团队赛
            if (2 == itemData.getState()) {
                //未签到
                mLayoutSign.setVisibility(View.VISIBLE);
                mLayoutSign.setEnabled(true);
                // Example: a team match in state 2 shows the sign-up text and a cancel button to
                // the captain. Other members see txt_primary_not_sign_up on the sign button and no
                // cancel. The sign button stays enabled in both cases.
                if (itemData.isIs_captain()) {
                    mTxtSignUp.setText(mContext.getString(R.string.txt_sign_up));
                    mLayoutCancel.setVisibility(View.VISIBLE);
                } else {
                    mTxtSignUp.setText(mContext.getString(R.string.txt_primary_not_sign_up));
                    mLayoutCancel.setVisibility(View.INVISIBLE);

                }
            } else if (3 == itemData.getState()) {
                mLayoutSign.setEnabled(false);
                mTxtSignUp.setText(mContext.getString(R.string.txt_wait));
                mLayoutCancel.setVisibility(View.INVISIBLE);
            } else if (4 == itemData.getState()) {
                //已签到
                mLayoutSign.setVisibility(View.INVISIBLE);
                mLayoutCancel.setVisibility(View.INVISIBLE);
            } else {
                mLayoutCancel.setVisibility(View.INVISIBLE);
                mLayoutSign.setEnabled(false);
                mTxtSignUp.setText(mContext.getString(R.string.txt_wait));
            }
        }

        // A fresh callback is set on every showData, so a recycled row posts the ids of the item
        // it shows now, not of an earlier one.
        mLayoutSign.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // 0 is View.VISIBLE, so clicks on a hidden or gone button do nothing.
                if (0 != view.getVisibility()) {
                    return;
                }
                if (!view.isEnabled()) {
                    return;
                }

                // Carries the match id, player type, team id, enroll id and current state, so a
                // subscriber can act without looking the item up again.
                EventBus.getDefault().post(MatchSignInEvent._default(itemData.getId(), itemData.getPlayer_type(), itemData.getTeam_id(), itemData.getEnroll_id(), itemData.getState()));
            }
        });

        // Cancel checks only visibility, not enabled, and posts just the match id.
        mLayoutCancel.setProxyScaleLayoutCallback(view -> {
            if (null == view) {
                return;
            }
            if (0 != view.getVisibility()) {
                return;
            }
            EventBus.getDefault().post(MatchCancelEvent._default(itemData.getId()));

        });
    }
}
