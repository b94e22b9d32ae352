/*
 * Shows a login prompt from layout_comment_to_login_hint and starts login through the base
 * fragment's _startLogin when the ScaleLayout is clicked. It starts login only while a host
 * activity exists and is not finishing. mRlLogin is dereferenced in onInitialized, so the binding
 * must already have filled it by then. The fragment and its anonymous callback keep separate
 * coverage arrays of 4 and 6 flags.
 */
package com.lx.competition.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

//登录提示 fragment
public class MatchCommentLoginFragment extends BaseLXFragment
{
	private static transient boolean[] $jacocoData;

	/**
	 * Filled from R.id.rl_login by MatchCommentLoginFragment_ViewBinding and set back to null when
	 * that binding is unbound.
	 */
	@BindView(R.id.rl_login)
	ScaleLayout mRlLogin;//登录

	public MatchCommentLoginFragment()
	{
		super();
		$jacocoInit()[0] = true;
	}

	@Override
	protected int getLayoutId()
	{
		boolean[] $jacocoInit = $jacocoInit();
		int layout_comment_to_login_hint = R.layout.layout_comment_to_login_hint;
		$jacocoInit[1] = true;
		return layout_comment_to_login_hint;
	}

	@Override
	protected void onInitialized(Bundle savedInstanceState , Bundle argumentsData)
	{
		boolean[] $jacocoInit = $jacocoInit();
		// The callback reads getActivity at click time, not at init time, so it checks whatever
		// host the fragment has when the click happens.
		mRlLogin.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback()
		{
			private static transient boolean[] $jacocoData;

			{
				$jacocoInit()[0] = true;
			}

			@Override
			public void onLayoutClickListener(View view)
			{
				boolean[] $jacocoInit;
				$jacocoInit = $jacocoInit();
				// A null host and a finishing host both skip login and only reach the final flag,
				// so a late click does nothing.
				if (getActivity() == null)
				{
					$jacocoInit[1] = true;
				}
				else if (getActivity().isFinishing())
				{
					$jacocoInit[2] = true;
				}
				else
				{
					$jacocoInit[3] = true;
					_startLogin();
					$jacocoInit[4] = true;
				}
				$jacocoInit[5] = true;
			}

			private static boolean[] $jacocoInit()
			{
				boolean[] probes = $jacocoData;
				if (probes != null) {
					return probes;
				}
				boolean[] $jacocoInit = Offline.getProbes(-5787123884793106275L, "com/lx/competition/ui/fragment/home/MatchCommentLoginFragment$1", 6);
				$jacocoData = $jacocoInit;
				return $jacocoInit;
			}
		});
		$jacocoInit[2] = true;
	}

	@Override
	protected boolean isBindEventBusHere()
	{
		$jacocoInit()[3] = true;
		// Returns false to the base class; the fragment declares no event handlers of its own.
		return false;
	}

	private static boolean[] $jacocoInit()
	{
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		}
		// Four flags cover indexes 0 to 3 used by the fragment's own methods.
		boolean[] $jacocoInit = Offline.getProbes(-1366490301713564857L, "com/lx/competition/ui/fragment/home/MatchCommentLoginFragment", 4);
		$jacocoData = $jacocoInit;
		return $jacocoInit;
	}

}
