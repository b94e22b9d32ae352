/*
 * Hosts a tabbed schedule screen, pairing an indicator strip with a nested view pager.
 * onInitialized routes the indicator's right-hand action through a login check. It asks
 * mProxyPresenter to _loadData only while the pager has no children yet. onPagerItemListCallback,
 * a method of the ScheduleMainContract.View contract, hands a page list to the indicator's
 * _bindTarget together with the pager. The base class generics fix the presenter and model types,
 * and showToast routes messages to the base toast helper.
 */
package com.lx.competition.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyIndicatorCallback;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.contract.schedule.ScheduleMainContract;
import com.lx.competition.mvp.model.schedule.ScheduleMainModelImpl;
import com.lx.competition.mvp.presenter.schedule.ScheduleMainPresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.widget.indicator.RelativeIndicatorLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

//天天赛事
public class ScheduleMainFragment extends BaseLXFragment<ScheduleMainPresenterImpl , ScheduleMainModelImpl>
	implements ScheduleMainContract.View
{
	private static transient boolean[] $jacocoData;

	/**
	 * Filled by ScheduleMainFragment_ViewBinding and used both for the login callback and as the
	 * receiver of _bindTarget.
	 */
	@BindView(R.id.indicator_schedule)
	RelativeIndicatorLayout mIndicatorSchedule;//天天赛事指示器
	/**
	 * Its child count decides whether onInitialized asks for data.
	 */
	@BindView(R.id.view_pager_schedule)
	LXNestedViewPager mViewPagerSchedule;//页面选择器

	public ScheduleMainFragment()
	{
		super();
		$jacocoInit()[0] = true;
	}

	@Override
	protected int getLayoutId()
	{
		boolean[] $jacocoInit = $jacocoInit();
		int layout_schedule_main = R.layout.layout_schedule_main;
		$jacocoInit[1] = true;
		return layout_schedule_main;
	}

	@Override
	protected void onInitialized(Bundle savedInstanceState , Bundle argumentsData)
	{
		boolean[] $jacocoInit = $jacocoInit();
		mIndicatorSchedule.setIProxyIndicatorCallback(new IProxyIndicatorCallback()
		{
			private static transient boolean[] $jacocoData;

			{
				$jacocoInit()[0] = true;
			}

			@Override
			public void onIndicatorRightCallback(View view)
			{
				boolean[] $jacocoInit = $jacocoInit();
				// A logged-in user gets no action here; only a logged-out user is sent to login.
				if (isLogin())
				{
					$jacocoInit[1] = true;
				}
				else
				{
					_startLogin();
					$jacocoInit[2] = true;
				}
			}

			private static boolean[] $jacocoInit()
			{
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				boolean[] $jacocoInit = Offline.getProbes(6194043047581961731L, "com/lx/competition/ui/fragment/home/ScheduleMainFragment$1", 3);
				$jacocoData = $jacocoInit;
				return $jacocoInit;
			}
		});
		$jacocoInit[2] = true;
		// A pager that already has child views is left as it is, so a later onInitialized does not
		// reload; zero children, as on first setup, triggers _loadData.
		if (mViewPagerSchedule.getChildCount() > 0)
		{
			$jacocoInit[3] = true;
		}
		else
		{
			$jacocoInit[4] = true;
			mProxyPresenter._loadData();
			$jacocoInit[5] = true;
		}
		$jacocoInit[6] = true;
	}

	@Override
	protected boolean isBindEventBusHere()
	{
		$jacocoInit()[7] = true;
		return false;
	}

	@Override
	protected void _lazyLoad()
	{
		boolean[] $jacocoInit = $jacocoInit();
		// Only delegates to the base class; this fragment starts its loading in onInitialized
		// instead.
		super._lazyLoad();
		$jacocoInit[8] = true;
	}

	@Override
	public void onPagerItemListCallback(List<ViewPagerItem> pagerList)
	{
		boolean[] $jacocoInit = $jacocoInit();
		// Passes the pager, this fragment's child fragment manager, the host activity and the page
		// list to the indicator, which pairs them.
		mIndicatorSchedule._bindTarget(mViewPagerSchedule , getChildFragmentManager() , getActivity() , pagerList);
		$jacocoInit[9] = true;
	}

	@Override
	public void showToast(String msg)
	{
		boolean[] $jacocoInit = $jacocoInit();
		toast(msg);
		$jacocoInit[10] = true;
	}

	@Override
	public void onPreExecute()
	{
		// Only records a coverage flag; nothing is shown before loading starts.
		$jacocoInit()[11] = true;
	}

	private static boolean[] $jacocoInit()
	{
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		// Twelve flags cover indexes 0 to 11; the anonymous callback keeps its own three.
		boolean[] $jacocoInit = Offline.getProbes(2004537738179363871L, "com/lx/competition/ui/fragment/home/ScheduleMainFragment", 12);
		$jacocoData = $jacocoInit;
		return $jacocoInit;
	}

}
