/*
 * Shows a list of records and a total amount, fetched through the presenter and drawn in a
 * vertical RecyclerView. onInitialized builds the list and shows the loading state. _lazyLoad then
 * sends the first query. The presenter answers through onIntegralListCallback or
 * onIntegralListErrorCallback, which switch mProgressLayout between content, empty and
 * network-error states. Empty and error states offer a retry that shows loading again and queries
 * again. A TaskRefreshEvent whose position is THIRD also queries again, unless loading is still
 * showing.
 */
package com.lx.competition.ui.fragment.task;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.event.task.TaskRefreshEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.IntegralListEntity;
import com.lx.competition.mvp.contract.task.ReceiveRecordContract;
import com.lx.competition.mvp.model.task.ReceiveRecordModelImpl;
import com.lx.competition.mvp.presenter.task.ReceiveRecordPresenterImpl;
import com.lx.competition.ui.activity.task.PlatFormTaskActivity;
import com.lx.competition.ui.adapter.task.RecordListAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LxStatus("领取记录")
public class ReceiveRecordFragment extends BaseLXFragment<ReceiveRecordPresenterImpl, ReceiveRecordModelImpl>
		implements ReceiveRecordContract.View {

	@BindView(R.id.txt_total_money)
	TextView mTxtTotalMoney;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.progress_layout)
	ProgressLayout mProgressLayout;

	private RecordListAdapter mListAdapter;
	/**
	 * The adapter holds this same list instance, so rows are changed in place with clear and
	 * addAll, each time followed by notifyDataSetChanged, instead of the list being replaced.
	 */
	private List<IntegralListEntity.ListBean> mDataList;

	@Override
	protected int getLayoutId() {
		return R.layout.layout_receive_record;
	}

	@Override
	protected void onInitialized(@Nullable Bundle savedInstanceState,
								 @Nullable Bundle argumentsData) {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setNestedScrollingEnabled(false);

		mDataList = new ArrayList<>();
		mListAdapter = new RecordListAdapter(getActivity(), mDataList);
		mRecyclerView.setAdapter(mListAdapter);

		// Loading stays visible until a callback replaces it, and the refresh-event handler reads
		// this state as a request in flight.
		mProgressLayout.showLoading();
	}

	@Override
	protected void _lazyLoad() {
		super._lazyLoad();
		_loadData();
	}

	private void _loadData() {
		// A fragment that is detached or whose activity is finishing sends no query; the same
		// guard comes first in every callback and click handler below.
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		mProxyPresenter.queryIntegralList(getActivity());
	}

	@Override
	protected boolean isBindEventBusHere() {
		return true;
	}

	@Override
	public void onIntegralListCallback(BaseEntity<IntegralListEntity> baseEntity) {
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}

		// A missing body or missing data shows the empty state with a retry and leaves the total
		// and the rows as they were.
		if (baseEntity == null || baseEntity.getData() == null) {
			mProgressLayout.showNone(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (getActivity() == null || getActivity().isFinishing()) {
						return;
					}
					mProgressLayout.showLoading();
					_loadData();
				}
			});
			return;
		}
		IntegralListEntity integralListEntity = baseEntity.getData();
		// The total is set before the list is checked, so a response with an empty list still
		// shows its total.
		refreshMoneyInfo(LXUtils.formatMoney1(integralListEntity.getTotal_score()));
		// A null or empty list clears the rows shown before, so old records are not left behind
		// the empty state.
		if (integralListEntity.getList() == null || integralListEntity.getList().isEmpty()) {
			mDataList.clear();
			mListAdapter.notifyDataSetChanged();
			mProgressLayout.showNone(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (getActivity() == null || getActivity().isFinishing()) {
						return;
					}
					mProgressLayout.showLoading();
					_loadData();
				}
			});
			return;
		}
		mDataList.clear();
		mDataList.addAll(integralListEntity.getList());
		mListAdapter.notifyDataSetChanged();

		mProgressLayout.showContent();
	}

	@Override
	public void onIntegralListErrorCallback(BaseEntity<IntegralListEntity> baseEntity) {
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}

		// On error the previous rows and total stay as they are; only the overlay changes to the
		// network-error view with a retry.
		mProgressLayout.showNetError(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() == null || getActivity().isFinishing()) {
					return;
				}
				mProgressLayout.showLoading();
				_loadData();
			}
		});
	}

	private void refreshMoneyInfo(String totalMoney) {
		// The total from LXUtils.formatMoney1 is passed as the format argument of the
		// txt_gold_coin string resource.
		mTxtTotalMoney.setText(getString(R.string.txt_gold_coin, totalMoney));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSubscribeRefreshEvent(TaskRefreshEvent event) {
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}

		// Events that fail TaskRefreshEvent._validate or have no position are dropped; only THIRD
		// reloads this page.
		if (!TaskRefreshEvent._validate(event)) {
			return;
		}
		if (event.getPosition() == null) {
			return;
		}

		if (event.getPosition() == TaskRefreshEvent.Position.THIRD) {
			// Loading is showing while a query is pending, so this drops refresh events that come
			// in during that time and avoids sending the same request twice.
			if (mProgressLayout.isLoading()) {
				LogUtils.i("Is refreshing,return.");
				return;
			}
			_loadData();
		}
	}

	@OnClick(R.id.img_plat_task)
	public void onViewClicked() {
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}

		PlatFormTaskActivity._start(getActivity());
	}

	@Override
	public void showToast(String msg) {
		toast(msg);
	}

	/**
	 * No work is needed here, because onInitialized and the retry listeners already show the
	 * loading view.
	 */
	@Override
	public void onPreExecute() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause, so the analytics page time covers the span while the
		// page is visible.
		MobclickAgent.onPageStart(Class_Name); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
		MobclickAgent.onPageEnd(Class_Name);
    }
}
