/*
 * Adapts a data list for one section of a vlayout DelegateAdapter, where every item in the section
 * uses a single view type and a single layout resource. The section's layout comes from the
 * LayoutHelper passed in, and items are inflated into BaseDelegateViewHolder instances. The item
 * count follows the data list. The bind methods here do nothing beyond the base class, so inflated
 * views are left unfilled unless onBindViewHolder is overridden.
 */
package com.lx.competition.ui.adapter.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.ui.viewholder.BaseDelegateViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BaseDelegateAdapter<T> extends DelegateAdapter.Adapter<BaseDelegateViewHolder> {
	public int mViewType;
	public int mLayoutId = -1;
	public RecyclerView.RecycledViewPool mRecycledViewPool;
	public LayoutHelper mLayoutHelper;
	public Context mContext;
	/**
	 * The constructor replaces this empty list with the caller's list, which may be null;
	 * getItemCount guards against that.
	 */
	public List<T> mDataList = new ArrayList<>();

	public BaseDelegateAdapter(int viewType, LayoutHelper layoutHelper, int layoutId, Context context,
							   List<T> dataList, RecyclerView.RecycledViewPool recycledViewPool) {
		mViewType = viewType;
		mLayoutHelper = layoutHelper;
		mLayoutId = layoutId;
		mContext = context;
		mDataList = dataList;
		mRecycledViewPool = recycledViewPool;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return mLayoutHelper;
	}

	@Override
	public BaseDelegateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// getItemViewType reports mViewType for every position, so the types this section asks for
		// always match. Any other type returns null instead of a holder.
		if (viewType == mViewType) {
			return new BaseDelegateViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
		} else {
			return null;
		}
	}

	@Override
	public void onBindViewHolder(@NonNull BaseDelegateViewHolder holder, int position) {
	}

	@Override
	protected void onBindViewHolderWithOffset(BaseDelegateViewHolder holder, int position, int offsetTotal) {
		super.onBindViewHolderWithOffset(holder, position, offsetTotal);
	}

	@Override
	public void onViewRecycled(@NonNull BaseDelegateViewHolder holder) {
		super.onViewRecycled(holder);
	}

	@Override
	public int getItemViewType(int position) {
		return mViewType;
	}

	public List<T> getDataList() {
		return mDataList;
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero items, so the section is laid out empty rather than failing.
		return mDataList == null ? 0 : mDataList.size();
	}
}
