/*
 * Fills one list row inflated from layout_see_match_single_pubg_item_v2. createView binds seven
 * views and keeps the parent's Context. The untyped showData casts to MatchSingleList.ItemBean,
 * and the typed overload then sets the stage, the game count, the label image and the status
 * block. Status 0, status 1 and every other value all put the item's time in mTxtInfo and make
 * mLayoutInfo visible. They differ only in the status text, its colour and whether the live icon
 * appears. createView must run before showData, because the Context and views are null until then.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SeeMatchPubgItemV3Holder extends ViewHolderBase {
	private static transient boolean[] $jacocoData;

	@BindView(R.id.txt_date)
	public TextView mTxtDate;
	@BindView(R.id.txt_rule)
	public TextView mTxtRule;
	@BindView(R.id.txt_info)
	public TextView mTxtInfo;
	@BindView(R.id.layout_info)
	public LinearLayout mLayoutInfo;
	@BindView(R.id.txt_status)
	public TextView mTxtStatus;
	@BindView(R.id.img_status)
	public ImageView mImgStatus;
	@BindView(R.id.img_match_label)
	public ImageView mImgMatchLabel;

	/**
	 * Set in createView and needed by showData for getString and ContextCompat.getColor.
	 */
	private Context mContext;

	public SeeMatchPubgItemV3Holder() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

	@Override
	public void showData(int position, Object itemData, boolean isEndPosition) {
		boolean[] $jacocoInit = $jacocoInit();
		// A non-ItemBean item throws ClassCastException here.
		showData(position, (MatchSingleList.ItemBean) itemData, isEndPosition);
		$jacocoInit[29] = true;
	}

	@Override
	public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
		boolean[] $jacocoInit = $jacocoInit();
		View view = layoutInflater.inflate(R.layout.layout_see_match_single_pubg_item_v2, parent, false);
		$jacocoInit[1] = true;
		ButterKnife.bind(this, view);
		$jacocoInit[2] = true;
		mContext = parent.getContext();
		$jacocoInit[3] = true;
		return view;
	}

	public void showData(int position, MatchSingleList.ItemBean itemBean, boolean isEndPosition) {
		boolean[] $jacocoInit = $jacocoInit();
		// The stage string goes into the view bound as txt_date, not a date field of the item.
		mTxtDate.setText(itemBean.getStage());
		$jacocoInit[4] = true;
		// For example, bo 5 gives "5 GAMES".
		mTxtRule.setText(itemBean.getBo() + " GAMES");
		$jacocoInit[5] = true;
		ImageView imageView = mImgMatchLabel;
		// INVISIBLE keeps the label's space; VISIBLE only when isBocai is true.
		int visibility = View.INVISIBLE;
		if (itemBean.isBocai()) {
			$jacocoInit[6] = true;
			visibility = View.VISIBLE;
		} else {
			$jacocoInit[7] = true;
		}
		imageView.setVisibility(visibility);
		$jacocoInit[8] = true;
		// Status 0 uses the yellow will-begin style and hides the live icon.
		if (itemBean.getStatus() == 0) {
			$jacocoInit[9] = true;
			mTxtInfo.setText(itemBean.getTime());
			$jacocoInit[10] = true;
			mLayoutInfo.setVisibility(View.VISIBLE);
			$jacocoInit[11] = true;
			mTxtStatus.setText(mContext.getString(R.string.txt_will_begin));
			$jacocoInit[12] = true;
			mTxtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary_yellow));
			$jacocoInit[13] = true;
			mImgStatus.setVisibility(View.GONE);
			$jacocoInit[14] = true;
		} else if (itemBean.getStatus() == 1) {
			// Status 1 uses the under-way text in the tab colour, and the time stays in mTxtInfo;
			// no score is shown for this row type.
			$jacocoInit[15] = true;
			mTxtInfo.setText(itemBean.getTime());
			$jacocoInit[16] = true;
			mLayoutInfo.setVisibility(View.VISIBLE);
			$jacocoInit[17] = true;
			mTxtStatus.setText(mContext.getString(R.string.txt_under_way));
			$jacocoInit[18] = true;
			mTxtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tab_origin_color));
			$jacocoInit[19] = true;
			// The live marker appears only while in progress and isLiving is true; every other
			// path hides it with GONE, so recycled rows are reset.
			if (itemBean.isLiving()) {
				$jacocoInit[20] = true;
				mImgStatus.setVisibility(View.VISIBLE);
				mImgStatus.setBackgroundResource(R.drawable.ic_see_match_liveing);
				$jacocoInit[21] = true;
			} else {
				mImgStatus.setVisibility(View.GONE);
				$jacocoInit[22] = true;
			}
		} else {
			// Any status other than 0 or 1, negative values included, is shown with the ended text
			// in gray and no live icon.
			mTxtInfo.setText(itemBean.getTime());
			$jacocoInit[23] = true;
			mLayoutInfo.setVisibility(View.VISIBLE);
			$jacocoInit[24] = true;
			mTxtStatus.setText(mContext.getString(R.string.txt_has_end));
			$jacocoInit[25] = true;
			mTxtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_stroke));
			$jacocoInit[26] = true;
			mImgStatus.setVisibility(View.GONE);
			$jacocoInit[27] = true;
		}
		$jacocoInit[28] = true;
	}

	/**
	 * Fetches the 30-slot flag array once and caches it; every showData path ends by marking the
	 * same final slot.
	 */
	private static /* synthetic */ boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		} else {
			probes = Offline.getProbes(-342280582534990116L, "com/lx/competition/ui/viewholder/match/v3/SeeMatchPubgItemV3Holder", 30);
			$jacocoData = probes;
			return probes;
		}
	}
}
