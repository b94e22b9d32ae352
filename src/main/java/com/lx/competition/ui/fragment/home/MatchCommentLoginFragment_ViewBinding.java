/*
 * Binds the single login view of MatchCommentLoginFragment by id and clears it on unbind. A second
 * unbind throws because the stored target is already null by then. Coverage flags with indexes 0
 * to 4 go into a static array of five.
 */
package com.lx.competition.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchCommentLoginFragment_ViewBinding implements Unbinder
{
	private static transient boolean[] $jacocoData;
	private MatchCommentLoginFragment target;

	@UiThread
	public MatchCommentLoginFragment_ViewBinding(MatchCommentLoginFragment target , View source)
	{
		boolean[] $jacocoInit = $jacocoInit();
		this.target = target;
		$jacocoInit[0] = true;
		// Fails if rl_login is missing from source or is not a ScaleLayout.
		target.mRlLogin = Utils.findRequiredViewAsType(source , R.id.rl_login , "field 'mRlLogin'" , ScaleLayout.class);
		$jacocoInit[1] = true;
	}

	@Override
	@CallSuper
	public void unbind()
	{
		boolean[] $jacocoInit = $jacocoInit();
		MatchCommentLoginFragment target = this.target;
		$jacocoInit[2] = true;
		// The null check is the only guard against unbinding twice; the exception reports that the
		// bindings were already cleared.
		if (target == null)
		{
			IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
			$jacocoInit[3] = true;
			throw illegalStateException;
		}
		// Clearing the target before the view field leaves the binding holding no reference to the
		// fragment.
		this.target = null;
		target.mRlLogin = null;
		$jacocoInit[4] = true;
	}

	private static boolean[] $jacocoInit()
	{
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		boolean[] $jacocoInit = Offline.getProbes(5736131195301995608L, "com/lx/competition/ui/fragment/home/MatchCommentLoginFragment_ViewBinding", 5);
		$jacocoData = $jacocoInit;
		return $jacocoInit;
	}
}
