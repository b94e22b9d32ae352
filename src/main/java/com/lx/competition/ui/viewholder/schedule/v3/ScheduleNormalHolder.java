/*
 * Renders one match row in a schedule list: the match name and time, a logo and name for each
 * side, and a status area. createView inflates the row layout, binds the ten BindView fields
 * through ButterKnife and keeps the parent's Context. showData then fills those views from a
 * MatchSingleList.ItemBean, so createView must run first on each holder. The status code picks one
 * of three looks: not started, in progress or ended. Every branch sets the info text, its layout
 * visibility, the status label and colour, and the icon visibility, so a reused row keeps nothing
 * from its previous item.
 */
package com.lx.competition.ui.viewholder.schedule.v3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleNormalHolder extends ViewHolderBase {
	private static transient boolean[] $jacocoData;

	@BindView(R.id.img_blue)
	public RoundedImageView mImgBlue;

	@BindView(R.id.img_normal_status)
	public ImageView mImgNormalStatus;

	@BindView(R.id.img_red)
	public RoundedImageView mImgRed;

	@BindView(R.id.layout_normal_info)
	public LinearLayout mLayoutNormalInfo;

	@BindView(R.id.txt_blue_name)
	public TextView mTxtBlueName;

	@BindView(R.id.txt_name_normal)
	public TextView mTxtName;

	@BindView(R.id.txt_normal_info)
	public TextView mTxtNormalInfo;

	@BindView(R.id.txt_normal_status)
	public TextView mTxtNormalStatus;

	@BindView(R.id.txt_red_name)
	public TextView mTxtRedName;

	@BindView(R.id.txt_time_normal)
	public TextView mTxtTime;
	/**
	 * Parent list context, captured in createView. showData uses it for Glide requests, strings
	 * and colours, so it must be set before any data is shown.
	 */
	private Context mContext;

	/**
	 * Creates an empty holder; its view fields stay unset until createView binds them.
	 */
	public ScheduleNormalHolder() {
		boolean[] probes = ScheduleNormalHolder.$jacocoInit();
		probes[0] = true;
	}

	/**
	 * Entry point reached through the ViewHolderBase type. The data is cast to ItemBean, so any
	 * other type throws ClassCastException before any view is touched.
	 */
	@Override
	public void showData(int position, Object data, boolean isEndPosition) {
		boolean[] probes = ScheduleNormalHolder.$jacocoInit();
		this.showData(position, (MatchSingleList.ItemBean) data, isEndPosition);
		probes[42] = true;
	}

	@Override
	public View createView(ViewGroup viewGroup, LayoutInflater layoutInflater) {
		boolean[] probes = ScheduleNormalHolder.$jacocoInit();
		// Inflated with attachToRoot false so that the parent attaches the row itself. bind must
		// follow, so the fields point into this view.
		View view = layoutInflater.inflate(R.layout.layout_schedule_normal_holder, viewGroup, false);
		probes[1] = true;
		ButterKnife.bind(this, view);
		probes[2] = true;
		this.mContext = viewGroup.getContext();
		probes[3] = true;
		return view;
	}

	/**
	 * Each item is filled in the same order: match texts, then the left logo and name, then the
	 * right ones, then the status branch.
	 */
	public void showData(int position, MatchSingleList.ItemBean itemBean, boolean isEndPosition) {
		boolean[] probes = ScheduleNormalHolder.$jacocoInit();
		this.mTxtName.setText(itemBean.getMatch_name());
		probes[4] = true;
		this.mTxtTime.setText(itemBean.getTime());
		probes[5] = true;
		String leftImg;
		// TextUtils.isEmpty treats null and empty alike, so a missing logo reaches Glide as an
		// empty string rather than as null.
		if (TextUtils.isEmpty(itemBean.getLeft_img())) {
			leftImg = "";
			probes[6] = true;
		} else {
			leftImg = itemBean.getLeft_img();
			probes[7] = true;
		}
		RequestBuilder<Drawable> blueBuilder = Glide.with(this.mContext).load(leftImg);
		RequestOptions blueOptions = new RequestOptions();
		probes[8] = true;
		// The same drawable serves as placeholder and error image. centerCrop scales the logo to
		// fill the rounded view and crops any overflow.
		RequestOptions bluePlaceholder = blueOptions.placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo);
		probes[9] = true;
		RequestOptions blueCropped = bluePlaceholder.centerCrop();
		probes[10] = true;
		RequestBuilder<Drawable> blueRequest = blueBuilder.apply(blueCropped);
		RoundedImageView imgBlue = this.mImgBlue;
		probes[11] = true;
		blueRequest.into(imgBlue);
		probes[12] = true;
		this.mTxtBlueName.setText(itemBean.getLeft_name());
		probes[13] = true;
		String rightImg;
		if (TextUtils.isEmpty(itemBean.getRight_img())) {
			rightImg = "";
			probes[14] = true;
		} else {
			rightImg = itemBean.getRight_img();
			probes[15] = true;
		}
		// The right side repeats the left-side steps, using the right image and name for the red
		// view.
		RequestBuilder<Drawable> redBuilder = Glide.with(this.mContext).load(rightImg);
		RequestOptions redOptions = new RequestOptions();
		probes[16] = true;
		RequestOptions redPlaceholder = redOptions.placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo);
		probes[17] = true;
		RequestOptions redCropped = redPlaceholder.centerCrop();
		probes[18] = true;
		RequestBuilder<Drawable> redRequest = redBuilder.apply(redCropped);
		RoundedImageView imgRed = this.mImgRed;
		probes[19] = true;
		redRequest.into(imgRed);
		probes[20] = true;
		this.mTxtRedName.setText(itemBean.getRight_name());
		probes[21] = true;
		// Status 0: the info line shows the best-of count (for example, bo 3 gives "BO3"), the
		// label is the not-started string in yellow, and the live icon is hidden.
		if (itemBean.getStatus() == 0) {
			probes[22] = true;
			this.mTxtNormalInfo.setText("BO" + itemBean.getBo());
			probes[23] = true;
			// The layout is shown on every branch, since a recycled row may have hidden it.
			this.mLayoutNormalInfo.setVisibility(View.VISIBLE);
			probes[24] = true;
			this.mTxtNormalStatus.setText(this.mContext.getString(R.string.txt_will_begin));
			probes[25] = true;
			this.mTxtNormalStatus.setTextColor(ContextCompat.getColor(this.mContext, R.color.colorPrimary_yellow));
			probes[26] = true;
			this.mImgNormalStatus.setVisibility(View.GONE);
			probes[27] = true;
		} else if (itemBean.getStatus() == 1) {
			probes[28] = true;
			this.mTxtNormalInfo.setText("BO" + itemBean.getBo());
			probes[29] = true;
			this.mLayoutNormalInfo.setVisibility(View.VISIBLE);
			probes[30] = true;
			this.mTxtNormalStatus.setText(this.mContext.getString(R.string.txt_under_way));
			probes[31] = true;
			this.mTxtNormalStatus.setTextColor(ContextCompat.getColor(this.mContext, R.color.tab_origin_color));
			probes[32] = true;
			// When living is true the background is set and the icon is shown again, since a
			// recycled row may have set it to GONE.
			if (itemBean.isLiving()) {
				probes[33] = true;
				this.mImgNormalStatus.setBackgroundResource(R.drawable.ic_see_match_liveing);
				this.mImgNormalStatus.setVisibility(View.VISIBLE);
				probes[34] = true;
			} else {
				this.mImgNormalStatus.setVisibility(View.GONE);
				probes[35] = true;
			}
		} else {
			this.mTxtNormalInfo.setText(itemBean.getLeft_score() + " : " + itemBean.getRight_score());
			probes[36] = true;
			this.mLayoutNormalInfo.setVisibility(View.VISIBLE);
			probes[37] = true;
			this.mTxtNormalStatus.setText(this.mContext.getString(R.string.txt_has_end));
			probes[38] = true;
			this.mTxtNormalStatus.setTextColor(ContextCompat.getColor(this.mContext, R.color.gray_stroke));
			probes[39] = true;
			this.mImgNormalStatus.setVisibility(View.GONE);
			probes[40] = true;
		}
		probes[41] = true;
	}

	/**
	 * Fetches the 43-slot coverage array once and caches it. Slot 42 belongs to the Object
	 * overload of showData.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = $jacocoData = Offline.getProbes(-718430508716778442L, "com/lx/competition/ui/viewholder/schedule/v3/ScheduleNormalHolder", 43);
		}
		return probes;
	}
}
