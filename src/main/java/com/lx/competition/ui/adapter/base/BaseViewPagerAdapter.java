/*
 * Builds ViewPager pages from a list of ViewPagerItem entries, where each entry supplies a
 * fragment class, an argument Bundle and a page title. FragmentStatePagerAdapter calls getItem
 * whenever a page must be created, and it saves the state of pages that leave the retained range.
 * Because getItemPosition always reports POSITION_NONE, every notifyDataSetChanged discards the
 * current fragments and calls getItem again.
 */
package com.lx.competition.ui.adapter.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.ui.fragment.base.lx.BlankFragment;

import java.util.List;

public class BaseViewPagerAdapter extends FragmentStatePagerAdapter {
	private Context mContext;
	private List<? extends ViewPagerItem> mViewPagerItems;

	public BaseViewPagerAdapter(FragmentManager fm, Context context, List<? extends ViewPagerItem> itemList) {
		super(fm);
		mContext = context;
		mViewPagerItems = itemList;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {//切换的时候调用
		super.setPrimaryItem(container, position, object);
	}

	@Override
	public Fragment getItem(int position) {
		ViewPagerItem pagerItem = mViewPagerItems.get(position);
		// The fragment is created by class name with the item's bundle as its arguments. For
		// example, an item whose mCls is null gets a BlankFragment.
		return Fragment.instantiate(mContext, pagerItem.mCls == null ? BlankFragment.class.getName() : pagerItem.mCls.getName(), pagerItem.mBundle);
	}

	@Override
	public int getCount() {
		// A null list yields zero pages, so getItem and getPageTitle, which do not check for null,
		// are never asked for a position.
		return mViewPagerItems == null ? 0 : mViewPagerItems.size();
	}

	// Always rebuild pages when the data set changes
	@Override
	public int getItemPosition(@NonNull Object object) {
		// The cost is that unchanged pages are also destroyed and recreated from their items.
		return POSITION_NONE;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return mViewPagerItems.get(position).mTitle;
	}
}
