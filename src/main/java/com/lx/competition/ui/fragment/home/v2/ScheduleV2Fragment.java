/*
 * Hosts the match schedule pager under a custom title layout. onInitialized wires the title
 * callbacks, where a user-center click starts login only when not logged in. It also asks the
 * presenter to load pages unless the pager already has child views. Pages come back in
 * onPagerItemListCallback, which binds them to the title layout and pager, then applies any
 * pending position. A sticky event subscription delivers redirect positions, which are stored,
 * applied at once or applied after a delay, depending on pager state.
 */
package com.lx.competition.ui.fragment.home.v2;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.v2.IProxyScheduleTitleV2Callback;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.intent.MainIntentMatchEvent;
import com.lx.competition.mvp.contract.schedule.v2.ScheduleV2Contract;
import com.lx.competition.mvp.model.schedule.v2.ScheduleV2ModeImpl;
import com.lx.competition.mvp.presenter.schedule.v2.ScheduleV2PresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.widget.indicator.ScheduleV2TitleLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事界面
 */
@LxStatus("赛事新版主界面.")
public class ScheduleV2Fragment extends BaseLXFragment<ScheduleV2PresenterImpl, ScheduleV2ModeImpl> implements ScheduleV2Contract.View{
	@BindView(R.id.layout_schedule_title)
	ScheduleV2TitleLayout mLayoutScheduleTitle;

	@BindView(R.id.view_pager)
	ViewPager mViewPager;

	/**
	 * Pending page index from a redirect event; 0 means no jump, and it is applied only when it
	 * lies in 1 to count-1.
	 */
	private int mPosition = 0;

	@Override
	public void onPagerItemListCallback(List<ViewPagerItem> aPagerList) {
		// Binding is skipped when the fragment is detached or its activity is finishing.
		if(null == getActivity()){
			return;
		}

		if(getActivity().isFinishing()){
			return;
		}

		mLayoutScheduleTitle._bindTarget(mViewPager, getChildFragmentManager(), getActivity(), aPagerList);

		// For example, with 5 pages, mPosition 3 selects page 3, while mPosition 5 is out of range
		// and ignored.
		if(mPosition <= 0){
			return;
		}else{
			if(mPosition >= mViewPager.getAdapter().getCount()){
				return;
			}else{
				mViewPager.setCurrentItem(mPosition);
			}
		}
	}

	@Override
	public void showToast(String msg) {
		toast(msg);
	}

	@Override
	public void onPreExecute() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.layout_schedule_v2;
	}

	@Override
	protected void onInitialized(Bundle savedInstanceState, Bundle dataBundle) {
		mLayoutScheduleTitle.setIProxyScheduleTitleV2Callback(new IProxyScheduleTitleV2Callback() {
			@Override
			public void onUserCenterClick(android.view.View aView) {
				if (isLogin()) {
					return;
				}

				_startLogin();
			}

			@Override
			public void onGuessClick(View aView) {

			}

			@Override
			public void onValidIfLogin(int aStatus) {

			}
		});

		// Existing page views mean the pages are already loaded, so no second load is issued.
		if(mViewPager.getChildCount() > 0){
			return;
		}

		mProxyPresenter._loadData();
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onSubscribeIntent(final MainIntentMatchEvent event) {
		// Events failing validation are dropped without changing the pending position.
		if(!MainIntentMatchEvent._validate(event)){
			return;
		}

		// Without an adapter the position is stored, and onPagerItemListCallback applies it once
		// pages are bound; with an adapter but no page views yet it is applied right away.
		if(null == mViewPager.getAdapter()){
			mPosition = event.getRedirection().position;
			return;
		}

		if(mViewPager.getChildCount() <= 0){
			mPosition = event.getRedirection().position;
			mViewPager.setCurrentItem(mPosition);
			return;
		}

		// When page views already exist, the switch waits 300 ms and reads the position from the
		// event rather than from mPosition.
		mViewPager.postDelayed(new Runnable() {
			@Override
			public void run() {
				mViewPager.setCurrentItem(event.getRedirection().position);
			}
		}, 300);
	}

	@Override
	protected boolean isBindEventBusHere() {
		return true;
	}

}
