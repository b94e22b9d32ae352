/*
 * Shows all match categories as pager tabs. onInitialized reads an optional page count from the
 * launch bundle, runs the base setup, then asks the presenter for the tab list. The answer arrives
 * in onMatchTabListCallback: an empty list shows an empty view with retry, and a non-empty one
 * goes back to the presenter to be flattened into pager items. Those items arrive in
 * onViewPagerItemListCallback, which refreshes the tabs, while a failed query shows a
 * network-error view whose click reloads.
 */
package com.lx.competition.ui.fragment.home.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.v2.PlayMatchV2Contract;
import com.lx.competition.mvp.model.match.v2.PlayMatchV2ModelImpl;
import com.lx.competition.mvp.presenter.match.v2.PlayMatchV2PresenterImpl;
import com.lx.competition.ui.activity.match.AllMatchActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLXViewPagerFragment;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

/**
 * 赛事全部列表界面(新版)
 */
public class PlayMatchV2Fragment extends BaseLXViewPagerFragment<PlayMatchV2PresenterImpl, PlayMatchV2ModelImpl> implements PlayMatchV2Contract.View{
	/**
	 * Stays -1 when no data bundle is passed; a bundle without the key yields 0, since
	 * Bundle.getInt defaults to 0.
	 */
	protected int mPageCount = -1;

	@Override
	protected boolean isShowTitleRoot() {
		return false;
	}

	@Override
	protected boolean isShowDivider() {
		return false;
	}

	@Override
	protected void initTabLayout(SlidingTabLayout slidingTabLayout) {
		slidingTabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary_yellow));
		slidingTabLayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.tab_font_default_color));
		slidingTabLayout.setTextBold(2);
	}

	/**
	 * The extra key must match the one onInitialized reads, or the page count arrives as 0.
	 */
	public static void _start(Context context, int pageCount){
		Intent intent = new Intent(context, AllMatchActivity.class);
    	Bundle bundle = new Bundle();
    	bundle.putInt("com.lx.competition.app.viewpager_count", pageCount);
    	intent.putExtras(bundle);
    	context.startActivity(intent);
	}
	
	@Override
	protected void onInitialized(Bundle savedInstanceState, Bundle dataBundle) {
		if(null != dataBundle){
			mPageCount = dataBundle.getInt("com.lx.competition.app.viewpager_count");
		}

		super.onInitialized(savedInstanceState, dataBundle);

		mProxyPresenter.queryMatchTabList(getActivity());
	}

	@Override
	protected String getPageTitle() {
		return getString(R.string.all_events);
	}

	@Override
	public void showToast(String msg) {

	}

	@Override
	protected boolean isBindEventBusHere() {
		return false;
	}

	@Override
	public void onPreExecute() {

	}

	@Override
	public void onMatchTabListCallback(List<MatchTabEntity> aMatchTabList) {
		checkIfRecycle();

		// The list is dereferenced without a null check, so a null list throws; an empty one shows
		// the empty view.
		if(aMatchTabList.isEmpty()){
			showNone(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Retry shows the loading state and re-issues the same query, so the answer
					// comes back through this callback again.
					showLoading();
					((PlayMatchV2PresenterImpl) mProxyPresenter).queryMatchTabList(getActivity());
				}
			});
		}else{

			((PlayMatchV2PresenterImpl) mProxyPresenter).flatViewPagerItemList(aMatchTabList);
		}
	}

	@Override
	public void onMatchTabListError() {
		// Retry behaves like the empty-list retry.
		showNetError(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showLoading();
				((PlayMatchV2PresenterImpl) mProxyPresenter).queryMatchTabList(getActivity());
			}
		});
	}

	@Override
	public void onViewPagerItemListCallback(List<ViewPagerItem> multiItemList) {

		refreshTab(multiItemList);
	}
}
