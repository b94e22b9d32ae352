/*
 * Fills one row of a challenge-room list from a room entry. createView inflates the row, binds its
 * views and keeps the parent's context. showData then copies the entry's tags, code, region, both
 * sides' logos and names, the required score, a countdown or status text, and the winner highlight
 * onto those views. showData needs the context from createView, so createView must run first;
 * before that, showData returns without touching anything. A holder is reused across rows, so each
 * branch sets the visibility or selection of the views it controls instead of leaving earlier
 * values in place.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.content.Context;
import android.text.TextUtils;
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
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.lx.competition.util.LXTimeUtils;
import com.lx.competition.widget.CountDownView;
import com.lx.competition.widget.LxLabelLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Calendar;
import java.util.List;

public class ChallengeRecordHolder extends ViewHolderBase<ChallengeListEntity.RoomListBean.ListBean> {
	@BindView(R.id.txt_match_number)
	public TextView mTxtMatchNumber;
	@BindView(R.id.layout_label)
	public LxLabelLayout mLabelLayout;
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
	@BindView(R.id.count_down_view)
	public CountDownView mCountDownView;
	@BindView(R.id.img_red_team_logo)
	public RoundedImageView mImgRedTeamLogo;
	@BindView(R.id.txt_red_team_name)
	public TextView mTxtRedTeamName;
	
	
	@BindView(R.id.layout_blue)
	public RelativeLayout mLayoutBlue;
	@BindView(R.id.img_blue_hat)
	public ImageView mImgBlueHat;
	@BindView(R.id.layout_red)
	public RelativeLayout mLayoutRed;
	@BindView(R.id.img_red_hat)
	public ImageView mImgRedHat;
	
	/**
	 * Set in createView together with the bound view fields, so showData uses it as the sign that
	 * the views exist.
	 */
	private Context mContext;
	
	public ChallengeRecordHolder() {
	}
	
	@Override
	public View createView(ViewGroup layoutContainer, LayoutInflater inflater) {
		final View mView = inflater.inflate(R.layout.layout_challenge_record_item, layoutContainer, false);
		ButterKnife.bind(this, mView);
		mContext = layoutContainer.getContext();//获取布局的上下文
		return mView;
	}

	/**
	 * Holder views are reused, so every branch that hides a view must also decide its state; the
	 * label layout is made visible again whenever tags are shown.
	 */
	@Override
	public void showData(int position, ChallengeListEntity.RoomListBean.ListBean itemBean,boolean isLast) {
		// A null context means createView has not run and the bound view fields are still null, so
		// nothing is drawn.
		if (mContext == null) {
			return;
		} else if (itemBean == null) {
			return;
		} else if (itemBean.getMap() == null) {
			// INVISIBLE rather than GONE keeps the label row's space, so rows with and without
			// tags have the same height.
			mLabelLayout.setVisibility(View.INVISIBLE);
		} else if (itemBean.getMap().getTag_list() == null) {
			mLabelLayout.setVisibility(View.INVISIBLE);
		} else {
			List<String> tagList = itemBean.getMap().getTag_list();
			if (tagList.isEmpty() == false) {
				mLabelLayout.setVisibility(View.VISIBLE);
				mLabelLayout.refreshData(mContext,itemBean.getMap().getTag_list());
			} else {
				mLabelLayout.setVisibility(View.INVISIBLE);
			}
		}
		// The room id fills the format argument of the invite-code string resource.
		mTxtMatchNumber.setText(mContext.getString(R.string.txt_match_invite_code,itemBean.getId()));
		mTxtMatchArea.setText(TextUtils.isEmpty(itemBean.getRegion_name()) ? "" : itemBean.getRegion_name());
		
		Glide.with(mContext).load(itemBean.getLeft_logo())
				.apply(new RequestOptions()
						.placeholder(R.drawable.ic_place_logo)
						.error(R.drawable.ic_place_logo)
						.fitCenter())
				.into(mImgBlueTeamLogo);
		mTxtBlueTeamName.setText(TextUtils.isEmpty(itemBean.getLeft_name()) ? "" : itemBean.getLeft_name());
		
		// When right_id is empty, the right side loads the ic_wait_add drawable instead of a logo.
		// The next lines show the txt_wait_add string and disable the name view.
		Glide.with(mContext).load(TextUtils.isEmpty(itemBean.getRight_id()) ? R.drawable.ic_wait_add : itemBean.getRight_logo())
				.apply(new RequestOptions()
						.error(R.drawable.ic_place_logo)
						.placeholder(R.drawable.ic_place_logo)
						.fitCenter())
				.into(mImgRedTeamLogo);
		mTxtRedTeamName.setText(TextUtils.isEmpty(itemBean.getRight_id()) ? mContext.getString(R.string.txt_wait_add) : itemBean.getRight_name());
		mTxtRedTeamName.setEnabled(TextUtils.isEmpty(itemBean.getRight_id()) ? false : true);
		//设置需要积分
		mTxtScore.setText(itemBean.getNeed_score() + mContext.getString(R.string.txt_longdan));
		// Every state code up to and including StartWait's code takes the countdown path; larger
		// codes show a fixed status text.
		if (itemBean.getState() <= MatchRoomStatus.StartWait.statusCode) {
			//比赛未开始需要显示时间
			if (null == itemBean.getMap()) {
				// Without map there is no close time to count down to. Both views are hidden and
				// the method returns here, before the winner block below.
				mTxtStatus.setVisibility(View.GONE);
				mCountDownView.setVisibility(View.GONE);
				return;
			} else {
				// Made visible again because a reused row may have hidden it for an ended or
				// closed room.
				mCountDownView.setVisibility(View.VISIBLE);
				Calendar lxTime = LXTimeUtils._format(itemBean.getMap().getAuto_close_time());
				// Only hour, minute and second are passed; Calendar.HOUR_OF_DAY is the 24-hour field, so
				// a value like 13:05:00 reaches the view as 13, 5, 0.
				mCountDownView.initTime(lxTime.get(Calendar.HOUR_OF_DAY), lxTime.get(Calendar.MINUTE), lxTime.get(Calendar.SECOND));
				mCountDownView.start();
				mTxtStatus.setVisibility(View.GONE);
			}
		} else {
			if (itemBean.getState() == MatchRoomStatus.EndedHas.statusCode) {
				mCountDownView.setVisibility(View.GONE);
				//显示已结束
				mTxtStatus.setVisibility(View.VISIBLE);
				mTxtStatus.setText(MatchRoomStatus.EndedHas.desc);
			} else if (itemBean.getState() == MatchRoomStatus.ClosedHas.statusCode) {
				mCountDownView.setVisibility(View.GONE);
				//显示已关闭
				mTxtStatus.setVisibility(View.VISIBLE);
				mTxtStatus.setText(MatchRoomStatus.ClosedHas.desc);
			} else {
				// Any code above StartWait other than EndedHas and ClosedHas is shown as in
				// progress.
				mCountDownView.setVisibility(View.GONE);
				//显示对战中
				mTxtStatus.setVisibility(View.VISIBLE);
				mTxtStatus.setText(mContext.getString(R.string.txt_against_ing));
			}
		}
		
		// This chain only decides whether there is a winner at all. If neither flag is set, both
		// sides are unselected, both hats are hidden and the method ends.
		if (itemBean.isLeft_win()) {
			//有胜方，在下面处理
		} else if (itemBean.isRight_win()) {
			//有胜方，在下面处理
		} else {
			mLayoutBlue.setSelected(false);
			mLayoutRed.setSelected(false);
			mImgBlueHat.setVisibility(View.INVISIBLE);
			mImgRedHat.setVisibility(View.INVISIBLE);
			return;
		}
		
		
		if (itemBean.isLeft_win()) {
			mLayoutBlue.setSelected(true);
			mLayoutRed.setSelected(false);
			mImgBlueHat.setVisibility(View.VISIBLE);
			mImgRedHat.setVisibility(View.INVISIBLE);
		}
		
		
		// This check runs after the left one, so an entry with both flags true ends with the red
		// side selected and only the red hat shown.
		if (itemBean.isRight_win()) {
			mLayoutBlue.setSelected(false);
			mLayoutRed.setSelected(true);
			mImgBlueHat.setVisibility(View.INVISIBLE);
			mImgRedHat.setVisibility(View.VISIBLE);
		}
	}
	
}
