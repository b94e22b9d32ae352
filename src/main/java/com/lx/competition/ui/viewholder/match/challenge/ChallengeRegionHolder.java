/*
 * Shows one game region as a single line of text in a list. createView inflates the item layout
 * and binds mTxtItem, and setData then writes the region's name into it, so createView must run
 * before setData.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.Holder;
import com.lx.competition.entity.challenge.ChallengeAreaEntity;

public class ChallengeRegionHolder implements Holder<ChallengeAreaEntity.GameRegionBean> {
	@BindView(R.id.txt_item)
	public TextView mTxtItem;
	
	public ChallengeRegionHolder() {
	}
	
	@Override
	public View createView(Context context, ViewGroup group) {
		final View mView = LayoutInflater.from(context).inflate(R.layout.layout_region_list_item, group, false);
		ButterKnife.bind(this, mView);
		return mView;
	}
	
	@Override
	public void setData(Context context, int position, ChallengeAreaEntity.GameRegionBean data) {
		// data is read directly, so a null item throws here.
		mTxtItem.setText(data.getName());
	}
}
