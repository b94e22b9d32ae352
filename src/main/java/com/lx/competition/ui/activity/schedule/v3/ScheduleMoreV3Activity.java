/*
 * Shows a paged, vertically scrolling list of match schedule items, and a tap on a row opens a
 * detail screen only if the user is logged in. onInitialized shows the loading state and asks the
 * presenter for page 1. Refresh asks for page 1 again, and load-more advances mCurrentPage before
 * asking for the next page. Each result arrives in onHomeScheduleListCallback, which passes the
 * item list, or a failure, to the base list class. Rows whose game key equals the PUBG alias get
 * their own view type, and the same key, together with module and status code, decides which
 * screen a tap opens.
 */
package com.lx.competition.ui.activity.schedule.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.mvp.contract.schedule.v3.ScheduleMoreV3Contract;
import com.lx.competition.mvp.model.schedule.v3.ScheduleMoreV3ModelImpl;
import com.lx.competition.mvp.presenter.schedule.v3.ScheduleMoreV3PresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXListActivity;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenMinuteDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenOverDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;
import com.lx.competition.ui.viewholder.schedule.v3.ScheduleNormalHolder;
import com.lx.competition.ui.viewholder.schedule.v3.SchedulePUBGHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleMoreV3Activity extends BaseLXListActivity<ScheduleMoreV3PresenterImpl, ScheduleMoreV3ModelImpl, MatchSingleList.ItemBean>
        implements ScheduleMoreV3Contract.View {
	/**
	 * 显示赛事赛程列表
	 */
	public static void _start(Context context) {
		boolean []  $jacocoInit = $jacocoInit();
		Intent intent = new Intent(context, ScheduleMoreV3Activity.class);
		$jacocoInit[1] = true;
		context.startActivity(intent);
		$jacocoInit[2] = true;
	}

	public ScheduleMoreV3Activity() {
		boolean []  $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

	@Override
	protected String getPageTitle() {
		boolean []  $jacocoInit = $jacocoInit();
		String title = getString(R.string.hot_schedule);
		$jacocoInit[3] = true;
		return title;
	}

	@Override
	protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
		boolean []  $jacocoInit = $jacocoInit();
		super.onInitialized(savedInstanceState, argumentsData);
		$jacocoInit[4] = true;
		// The loading state is shown before the first request so the empty list is not displayed
		// while page 1 is in flight.
		mProgressLayout.showLoading();
		$jacocoInit[5] = true;
		_loadData(1);
		$jacocoInit[6] = true;
	}

	@Override
	public RecyclerView.LayoutManager getLayoutManager() {
		boolean []  $jacocoInit = $jacocoInit();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		$jacocoInit[7] = true;
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		$jacocoInit[8] = true;
		return layoutManager;
	}

	@Override
	public Class[] getTargetClass() {
		boolean []  $jacocoInit = $jacocoInit();
		// getItemViewType returns only 0 or 1, which match the positions of the normal and PUBG
		// holders in this array.
		Class[] classes = {
				ScheduleNormalHolder.class,
				SchedulePUBGHolder.class
		};
		$jacocoInit[9] = true;
		return classes;
	}

	@Override
	public int getItemViewType(int position) {
		// Returns 1 only when the row's game key equals GameType.PUBG.alias; a null or empty list,
		// an empty key or any other key gives 0. Example: a key equal to the PUBG alias gives 1,
		// while an empty key gives 0.
		boolean []  $jacocoInit = $jacocoInit();
		if (mDataList == null) {
			$jacocoInit[10] = true;
			$jacocoInit[12] = true;
			return 0;
		}
		if (mDataList.isEmpty()) {
			$jacocoInit[11] = true;
			$jacocoInit[12] = true;
			return 0;
		}
		if (TextUtils.isEmpty(mDataList.get(position).getGame_key())) {
			$jacocoInit[13] = true;
		} else {
			MatchSingleList.ItemBean item = mDataList.get(position);
			$jacocoInit[14] = true;
			String gameKey = item.getGame_key();
			String alias = GameType.PUBG.alias;
			$jacocoInit[15] = true;
			if (TextUtils.equals(gameKey, alias)) {
				$jacocoInit[17] = true;
				return 1;
			} else {
				$jacocoInit[16] = true;
			}
		}
		$jacocoInit[18] = true;
		return 0;
	}

	private void _loadData(int targetPage) {
		boolean []  $jacocoInit = $jacocoInit();
		// mCurrentPage holds the last requested page; _onLoadMore increments it, so it must be
		// updated here before each query.
		mCurrentPage = targetPage;
		$jacocoInit[19] = true;
		// DEFAULT_PAGE_COUNT is the page size, and the answer comes back through
		// onHomeScheduleListCallback.
		mAgencyPresenter.queryHomeScheduleList(this, mCurrentPage, DEFAULT_PAGE_COUNT);
		$jacocoInit[20] = true;
	}

	@Override
	public void _onRefresh(SmartRefreshLayout refreshLayout, int adapterItemCount) {
		boolean []  $jacocoInit = $jacocoInit();
		// Refresh drops the paging position and restarts from page 1.
		_loadData(1);
		$jacocoInit[21] = true;
	}

	@Override
	public void _onLoadMore(SmartRefreshLayout refreshLayout, int adapterItemCount) {
		boolean []  $jacocoInit = $jacocoInit();
		// Pre-increment: with mCurrentPage at 2 this requests page 3 and leaves mCurrentPage at 3.
		_loadData(++mCurrentPage);
		$jacocoInit[22] = true;
	}


	@Override
	public void onItemClick(View itemView, int position) {
		boolean []  $jacocoInit = $jacocoInit();
		// Users who are not logged in are sent to login instead, and the tapped position is not
		// kept here.
		if (isLogin()) {
			$jacocoInit[23] = true;
			MatchSingleList.ItemBean itemBean = mDataList.get(position);
			// A null row does nothing.
			if (itemBean == null) {
				$jacocoInit[24] = true;
				return;
			}

			// A module of "test" or "platform" takes precedence over game key and status: either
			// one opens ScheduleDetailActivity with the row's vs_id. An empty or other module
			// falls through to the game-key routing.
			if (!TextUtils.isEmpty(itemBean.getModule())) {
				if (TextUtils.equals(itemBean.getModule(), "test")) {
					$jacocoInit[26] = true;
					ScheduleDetailActivity._start(this, itemBean.getVs_id());
					$jacocoInit[30] = true;
					return;
				}
				$jacocoInit[27] = true;
				if (TextUtils.equals(itemBean.getModule(), "platform")) {
					$jacocoInit[29] = true;
					ScheduleDetailActivity._start(this, itemBean.getVs_id());
					$jacocoInit[30] = true;
					return;
				}
				$jacocoInit[28] = true;
			} else {
				$jacocoInit[25] = true;
			}

			if (TextUtils.isEmpty(mDataList.get(position).getGame_key())) {
				$jacocoInit[31] = true;
			} else {
				$jacocoInit[32] = true;
				String gameKey = mDataList.get(position).getGame_key();
				String alias = GameType.PUBG.alias;
				$jacocoInit[33] = true;
				// For PUBG rows, status 0 and 1 both open EatChickenMinuteDetailsActivity, and any
				// other status opens EatChickenOverDetailsActivity. Each receives vs_id as
				// "schedule_id" and the match name as "title", and the return below keeps the
				// general routing from also running.
				if (TextUtils.equals(gameKey, alias)) {
					$jacocoInit[35] = true;
					if (!TextUtils.isEmpty(itemBean.getModule())) {
						if (TextUtils.equals(itemBean.getModule(), "test")) {
							$jacocoInit[37] = true;
							ScheduleDetailActivity._start(this, itemBean.getVs_id());
							$jacocoInit[41] = true;
							return;
						}
						$jacocoInit[38] = true;
						if (TextUtils.equals(itemBean.getModule(), "platform")) {
							$jacocoInit[40] = true;
							ScheduleDetailActivity._start(this, itemBean.getVs_id());
							$jacocoInit[41] = true;
							return;
						}
						$jacocoInit[39] = true;
					} else {
						$jacocoInit[36] = true;
					}
					if (itemBean.getStatusCode() == 0) {
						$jacocoInit[42] = true;
						startActivity(new Intent(this, EatChickenMinuteDetailsActivity.class).
								putExtra("schedule_id", itemBean.getVs_id()).putExtra("title", itemBean.getMatch_name()));
						$jacocoInit[43] = true;
						$jacocoInit[44] = true;
						$jacocoInit[45] = true;
					} else if (itemBean.getStatusCode() == 1) {
						$jacocoInit[46] = true;
						startActivity(new Intent(this, EatChickenMinuteDetailsActivity.class).
								putExtra("schedule_id", itemBean.getVs_id()).putExtra("title", itemBean.getMatch_name()));
						$jacocoInit[47] = true;
						$jacocoInit[48] = true;
						$jacocoInit[49] = true;
					} else {
						startActivity(new Intent(this, EatChickenOverDetailsActivity.class).
								putExtra("schedule_id", itemBean.getVs_id()).
								putExtra("title", itemBean.getMatch_name()));
						$jacocoInit[50] = true;
						$jacocoInit[51] = true;
						$jacocoInit[52] = true;
						$jacocoInit[53] = true;
						$jacocoInit[54] = true;
					}

					$jacocoInit[68] = true;
					return;
				}
				$jacocoInit[34] = true;
			}
			// Rows with an empty or non-PUBG key route by status: 0 opens
			// GameContestMinuteDetailActivity, 1 opens GameContestIngActivity, and anything else,
			// for example 2, opens GameOverActivity.
			if (itemBean.getStatusCode() == 0) {
				$jacocoInit[55] = true;
				startActivity(new Intent(this, GameContestMinuteDetailActivity.class).
						putExtra("schedule_id", itemBean.getVs_id())
						.putExtra("title", itemBean.getMatch_name()));
				$jacocoInit[56] = true;
				$jacocoInit[57] = true;
				$jacocoInit[58] = true;
			} else if (itemBean.getStatusCode() == 1) {
				$jacocoInit[59] = true;
				startActivity(new Intent(this, GameContestIngActivity.class).
						putExtra("schedule_id", itemBean.getVs_id())
						.putExtra("title", itemBean.getMatch_name()));
				$jacocoInit[60] = true;
				$jacocoInit[61] = true;
				$jacocoInit[62] = true;
			} else {
				startActivity(new Intent(this, GameOverActivity.class).
						putExtra("schedule_id", itemBean.getVs_id())
						.putExtra("title", itemBean.getMatch_name()));
				$jacocoInit[63] = true;
				$jacocoInit[64] = true;
				$jacocoInit[65] = true;
				$jacocoInit[66] = true;
				$jacocoInit[67] = true;
			}
			$jacocoInit[68] = true;
		} else {
			_startLogin();
			$jacocoInit[69] = true;
		}
	}

	@Override
	protected boolean isBindEventBusHere() {
		$jacocoInit()[70] = true;
		return false;
	}

	@Override
	public void onHomeScheduleListCallback(BaseEntity<MatchSingleList> response, boolean isError) {
		boolean []  $jacocoInit = $jacocoInit();
		// A response that arrives after the activity has begun finishing is dropped, so no list
		// update runs on a closing screen.
		if (isFinishing()) {
			$jacocoInit[71] = true;
			return;
		}

		if (isError) {
			$jacocoInit[72] = true;
			// On error the response content is ignored and the base class gets a null message with
			// code -1.
			_handleFailure(null, -1);
			$jacocoInit[73] = true;
		} else {
			// Requires response.getData() to be non-null whenever isError is false.
			_handleSuccess(response.getData().getList());
			$jacocoInit[74] = true;
		}
		$jacocoInit[75] = true;
	}

	@Override
	public void showToast(String msg) {
		boolean []  $jacocoInit = $jacocoInit();
		toast(msg);
		$jacocoInit[76] = true;
	}

	@Override
	public void onPreExecute() {
		// Nothing is shown here; the loading state is set in onInitialized.
		$jacocoInit()[77] = true;
	}

	/**
	 * Probe array shared by all instances of this activity, created on first use.
	 */
	private static transient boolean[] $jacocoData;

	/**
	 * Returns the cached array or fetches it from Offline with 78 slots, which covers indices 0 to
	 * 77 used above.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] $jacocoData = ScheduleMoreV3Activity.$jacocoData;
		if ($jacocoData != null) {
			return $jacocoData;
		}
		boolean[] $jacocoInit = Offline.getProbes(2095607560047295039L, "com/lx/competition/ui/activity/schedule/v3/ScheduleMoreV3Activity", 78);
		ScheduleMoreV3Activity.$jacocoData = $jacocoInit;
		return $jacocoInit;
	}
}
