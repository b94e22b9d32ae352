/*
 * Shows one date heading in a match list. createView inflates the date layout, binds mTxtDate and
 * returns the row. The untyped showData then casts the item to MatchSingleList.ItemBean so that
 * the typed overload can write its date. createView must run first, since mTxtDate stays null
 * until ButterKnife binds it.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SeeMatchDateV3Holder extends ViewHolderBase {
	private static transient boolean[] $jacocoData;

	@BindView(R.id.txt_date)
	public TextView mTxtDate;

	public SeeMatchDateV3Holder() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

	@Override
	public void showData(int position, Object itemData, boolean isEndPosition) {
		boolean[] $jacocoInit = $jacocoInit();
		// An item of any other type throws ClassCastException here, so the adapter must only route
		// MatchSingleList.ItemBean items to this holder.
		showData(position, (MatchSingleList.ItemBean) itemData, isEndPosition);
		$jacocoInit[4] = true;
	}

	@Override
	public View createView(ViewGroup viewGroup, LayoutInflater layoutInflater) {
		boolean[] $jacocoInit = $jacocoInit();
		// Passing false returns the row unattached and leaves adding it to the parent to the
		// caller.
		View view = layoutInflater.inflate(R.layout.layout_see_match_date_v2, viewGroup, false);
		$jacocoInit[1] = true;
		ButterKnife.bind(this, view);
		$jacocoInit[2] = true;
		return view;
	}

	public void showData(int position, MatchSingleList.ItemBean itemData, boolean isEndPosition) {
		boolean[] $jacocoInit = $jacocoInit();
		// A null item throws NullPointerException here.
		mTxtDate.setText(itemData.getDate());
		$jacocoInit[3] = true;
	}

	private static /* synthetic */ boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		} else {
			probes = Offline.getProbes(232029830022542914L, "com/lx/competition/ui/viewholder/match/v3/SeeMatchDateV3Holder", 5);
			$jacocoData = probes;
			return probes;
		}
	}
}
