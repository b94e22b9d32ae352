/*
 * Feeds a ListView-style widget by handing each row's view creation and data filling to Holder
 * objects produced by a HolderCreator. Each holder is kept on its row view under the
 * R.id.list_item_tag tag, so recycled rows reuse it instead of building a new one. The adapter
 * also stores a selected position that callers can set and read.
 */
package com.lx.competition.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lx.competition.R;
import com.lx.competition.callback.Holder;
import com.lx.competition.callback.HolderCreator;

import java.util.List;

public class BaseListAdapter<T> extends BaseAdapter {
	/**
	 * The value starts at -1, outside any list index. Each set calls notifyDataSetChanged, so
	 * every visible row is rebound.
	 */
	private int mSelectPosition = -1;
	private HolderCreator mHolderCreator;
	private List<T> mDataList;

	public BaseListAdapter(List<T> dataList, HolderCreator holderCreator) {
		mDataList = dataList;
		mHolderCreator = holderCreator;
	}

	@Override
	public int getCount() {
		return mDataList == null ? 0 : mDataList.size();
	}

	@Override
	public T getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just its index, so ids change whenever items shift.
		return position;
	}

	public void setSelectPosition(int selectPosition) {
		mSelectPosition = selectPosition;
		notifyDataSetChanged();
	}

	public int getSelectPosition() {
		return mSelectPosition;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;

		// On a new row, the creator makes a holder, the holder builds the view, and the holder is
		// tagged onto it. On a recycled row, the holder is read back from that tag. Either way,
		// setData then fills the row with the item at this position.
		if (convertView == null) {
			holder = (Holder) mHolderCreator.createHolder();
			convertView = holder.createView(parent.getContext(), parent);
			convertView.setTag(R.id.list_item_tag, holder);
		} else {
			holder = (Holder) convertView.getTag(R.id.list_item_tag);
		}

		holder.setData(parent.getContext(), position, mDataList.get(position));
		return convertView;
	}
}
