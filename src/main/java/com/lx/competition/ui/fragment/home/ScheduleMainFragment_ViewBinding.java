/*
 * Binds the indicator and the view pager of ScheduleMainFragment by id, and releases them on
 * unbind. The constructor must succeed for both views, or the lookup fails and the fragment is not
 * bound. unbind clears the target first and then both fields, and throws on a second call.
 * Coverage flags with indexes 0 to 5 go into a static array of six.
 */
package com.lx.competition.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.indicator.RelativeIndicatorLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleMainFragment_ViewBinding implements Unbinder
{
	private static transient boolean[] $jacocoData;
	private ScheduleMainFragment target;

	@UiThread
	public ScheduleMainFragment_ViewBinding(ScheduleMainFragment target , View source)
	{
		boolean[] $jacocoInit = $jacocoInit();
		this.target = target;
		$jacocoInit[0] = true;
		// Fails if indicator_schedule is absent from source or is not a RelativeIndicatorLayout.
		target.mIndicatorSchedule = Utils.findRequiredViewAsType(source , R.id.indicator_schedule , "field 'mIndicatorSchedule'" , RelativeIndicatorLayout.class);
		$jacocoInit[1] = true;
		// Same check for view_pager_schedule, which must be an LXNestedViewPager.
		target.mViewPagerSchedule = Utils.findRequiredViewAsType(source , R.id.view_pager_schedule , "field 'mViewPagerSchedule'" , LXNestedViewPager.class);
		$jacocoInit[2] = true;
	}

	@Override
	@CallSuper
	public void unbind()
	{
		boolean[] $jacocoInit = $jacocoInit();
		ScheduleMainFragment target = this.target;
		$jacocoInit[3] = true;
		// target is null only after an earlier unbind, so unbinding twice is reported with an
		// exception.
		if (target == null)
		{
			IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
			$jacocoInit[4] = true;
			throw illegalStateException;
		}
		// After this line the binding keeps no reference, and the fragment keeps no views from it.
		this.target = null;
		target.mIndicatorSchedule = null;
		target.mViewPagerSchedule = null;
		$jacocoInit[5] = true;
	}

	private static boolean[] $jacocoInit()
	{
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		// The array requested here holds six flags, one per index used in this class.
		boolean[] $jacocoInit = Offline.getProbes(-223895752332283304L, "com/lx/competition/ui/fragment/home/ScheduleMainFragment_ViewBinding", 6);
		$jacocoData = $jacocoInit;
		return $jacocoInit;
	}
}
