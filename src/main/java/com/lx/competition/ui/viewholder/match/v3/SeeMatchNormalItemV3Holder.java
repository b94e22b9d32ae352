/*
 * Fills one match row that has a left and a right side. createView inflates the row, binds its
 * views and keeps the parent's Context, which showData later needs for Glide, strings and colours,
 * so createView must come first. The typed showData loads the left and right images with one
 * shared placeholder, sets both names and the label image from isBocai, then branches on status.
 * Status 0 shows the best-of format, 1 shows a score or the format with an optional live icon, and
 * any other value shows the final score. Every branch makes mLayoutInfo visible and sets mTxtInfo
 * and mImgStatus, so a recycled row keeps nothing from its previous item.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 看比赛 普通 logo 成绩显示
 */
public class SeeMatchNormalItemV3Holder extends ViewHolderBase {
	private static transient boolean[] $jacocoData;

	@BindView(R.id.txt_time)
	public TextView mTxtTime;
	@BindView(R.id.img_blue)
	public RoundedImageView mImgBlue;
	@BindView(R.id.txt_blue_name)
	public TextView mTxtBlueName;
	@BindView(R.id.txt_info)
	public TextView mTxtInfo;
	@BindView(R.id.layout_info)
	public LinearLayout mLayoutInfo;
	@BindView(R.id.txt_status)
	public TextView mTxtStatus;
	@BindView(R.id.img_status)
	public ImageView mImgStatus;
	@BindView(R.id.img_red)
	public RoundedImageView mImgRed;
	@BindView(R.id.txt_red_name)
	public TextView mTxtRedName;
	@BindView(R.id.layout_attention)
	public RelativeLayout mLayoutAttention;
	@BindView(R.id.txt_attention)
	public TextView mTxtAttention;
	@BindView(R.id.img_attention)
	public ImageView mImgAttention;
	@BindView(R.id.img_match_label)
	public ImageView mImgMatchLabel;

	/**
	 * Set from the parent in createView; Glide.with, getString and ContextCompat.getColor in
	 * showData all need it non-null.
	 */
	private Context mContext;

	public SeeMatchNormalItemV3Holder() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

	@Override
	public void showData(int position, Object itemData, boolean isEndPosition) {
		boolean[] $jacocoInit = $jacocoInit();
		showData(position, (MatchSingleList.ItemBean) itemData, isEndPosition);
		$jacocoInit[48] = true;
	}

	@Override
	public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
		boolean[] $jacocoInit = $jacocoInit();
		View view = layoutInflater.inflate(R.layout.layout_see_match_single_item_v2, parent, false);
		$jacocoInit[1] = true;
		ButterKnife.bind(this, view);
		$jacocoInit[2] = true;
		mContext = parent.getContext();
		$jacocoInit[3] = true;
		return view;
	}

	public void showData(int position, MatchSingleList.ItemBean itemBean, boolean isEndPosition) {
		boolean[] $jacocoInit = $jacocoInit();
		mTxtTime.setText(itemBean.getTime());
		$jacocoInit[4] = true;
		RequestManager blueManager = Glide.with(mContext);
		String leftImg;
		// A null or empty URL is turned into "", so load always receives a non-null string.
		if (TextUtils.isEmpty(itemBean.getLeft_img())) {
			leftImg = "";
			$jacocoInit[5] = true;
		} else {
			leftImg = itemBean.getLeft_img();
			$jacocoInit[6] = true;
		}
		RequestBuilder<Drawable> blueBuilder = blueManager.load(leftImg);
		RequestOptions blueOptions = new RequestOptions();
		$jacocoInit[7] = true;
		// The same logo drawable serves as placeholder while loading and as the error image when
		// the load fails; centerCrop then fills the rounded view.
		RequestOptions bluePlaceholder = blueOptions.placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo);
		$jacocoInit[8] = true;
		RequestOptions blueCropped = bluePlaceholder.centerCrop();
		$jacocoInit[9] = true;
		RequestBuilder<Drawable> blueRequest = blueBuilder.apply(blueCropped);
		$jacocoInit[10] = true;
		// into replaces any earlier request on mImgBlue, so a recycled row does not later receive
		// the previous item's logo.
		blueRequest.into(mImgBlue);
		$jacocoInit[11] = true;
		mTxtBlueName.setText(itemBean.getLeft_name());
		$jacocoInit[12] = true;
		// The right side repeats the left-side steps exactly, using getRight_img, mImgRed and
		// getRight_name.
		RequestManager redManager = Glide.with(mContext);
		String rightImg;
		if (TextUtils.isEmpty(itemBean.getRight_img())) {
			rightImg = "";
			$jacocoInit[13] = true;
		} else {
			rightImg = itemBean.getRight_img();
			$jacocoInit[14] = true;
		}
		RequestBuilder<Drawable> redBuilder = redManager.load(rightImg);
		RequestOptions redOptions = new RequestOptions();
		$jacocoInit[15] = true;
		RequestOptions redPlaceholder = redOptions.placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo);
		$jacocoInit[16] = true;
		RequestOptions redCropped = redPlaceholder.centerCrop();
		$jacocoInit[17] = true;
		RequestBuilder<Drawable> redRequest = redBuilder.apply(redCropped);
		$jacocoInit[18] = true;
		redRequest.into(mImgRed);
		$jacocoInit[19] = true;
		mTxtRedName.setText(itemBean.getRight_name());
		$jacocoInit[20] = true;
		ImageView imageView = mImgMatchLabel;
		// INVISIBLE keeps the label's space, so the row layout does not shift.
		int visibility = View.INVISIBLE;
		if (itemBean.isBocai()) {
			$jacocoInit[21] = true;
			visibility = View.VISIBLE;
		} else {
			$jacocoInit[22] = true;
		}
		imageView.setVisibility(visibility);
		$jacocoInit[23] = true;
		// Status 0 shows the format in the yellow will-begin style; for example, bo 3 gives "BO3".
		if (itemBean.getStatus() == 0) {
			$jacocoInit[24] = true;
			mTxtInfo.setText("BO" + itemBean.getBo());
			$jacocoInit[25] = true;
			mLayoutInfo.setVisibility(View.VISIBLE);
			$jacocoInit[26] = true;
			mTxtStatus.setText(mContext.getString(R.string.txt_will_begin));
			$jacocoInit[27] = true;
			mTxtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary_yellow));
			$jacocoInit[28] = true;
			// Every branch sets the status icon, so a recycled row never keeps a stale
			// live marker.
			mImgStatus.setVisibility(View.GONE);
			$jacocoInit[29] = true;
		} else if (itemBean.getStatus() == 1) {
			// Status 1: if either score is above zero, control falls through to the score line
			// after this chain. Only when both scores are zero or below does the inner else show
			// the format and return early. For example, scores 2 and 0 show "2 : 0", while 0 and 0
			// with bo 5 show "BO5".
			$jacocoInit[30] = true;
			mLayoutInfo.setVisibility(View.VISIBLE);
			$jacocoInit[31] = true;
			mTxtStatus.setText(mContext.getString(R.string.txt_under_way));
			$jacocoInit[32] = true;
			mTxtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tab_origin_color));
			$jacocoInit[33] = true;
			if (itemBean.getLeft_score() > 0) {
				$jacocoInit[34] = true;
			} else if (itemBean.getRight_score() > 0) {
				$jacocoInit[35] = true;
			} else {
				// no score yet: show the match format instead of the score
				mTxtInfo.setText("BO" + itemBean.getBo());
				$jacocoInit[37] = true;
				// With no score yet, the live icon appears only when isIs_living is true;
				// otherwise it is hidden with GONE.
				if (itemBean.isIs_living()) {
					$jacocoInit[38] = true;
					mImgStatus.setVisibility(View.VISIBLE);
					$jacocoInit[39] = true;
					mImgStatus.setBackgroundResource(R.drawable.ic_see_match_liveing);
					$jacocoInit[40] = true;
				} else {
					mImgStatus.setVisibility(View.GONE);
					$jacocoInit[41] = true;
				}
				$jacocoInit[47] = true;
				// Returning here keeps the score line below from overwriting the format text just
				// set.
				return;
			}
			mTxtInfo.setText(itemBean.getLeft_score() + " : " + itemBean.getRight_score());
			// Visibility follows isIs_living, so a live match at 1 : 0 shows the icon and a paused
			// one hides it.
			mImgStatus.setVisibility(itemBean.isIs_living() ? View.VISIBLE : View.GONE);
			mImgStatus.setBackgroundResource(R.drawable.ic_see_match_liveing);
			$jacocoInit[36] = true;
		} else {
			// Any status other than 0 or 1, negative values included, shows the final score in
			// gray with the ended text; for example, scores 1 and 2 give "1 : 2".
			mTxtInfo.setText(itemBean.getLeft_score() + " : " + itemBean.getRight_score());
			$jacocoInit[42] = true;
			mLayoutInfo.setVisibility(View.VISIBLE);
			$jacocoInit[43] = true;
			mTxtStatus.setText(mContext.getString(R.string.txt_has_end));
			$jacocoInit[44] = true;
			mTxtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_stroke));
			$jacocoInit[45] = true;
			mImgStatus.setVisibility(View.GONE);
			$jacocoInit[46] = true;
		}
		$jacocoInit[47] = true;
	}

	/**
	 * Fetches the 49-slot flag array once and caches it. Both exits of showData, the early return
	 * and the normal end, mark the same slot.
	 */
	private static /* synthetic */ boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		} else {
			probes = Offline.getProbes(-286372462408040597L, "com/lx/competition/ui/viewholder/match/v3/SeeMatchNormalItemV3Holder", 49);
			$jacocoData = probes;
			return probes;
		}
	}
}
