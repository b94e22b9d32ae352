/*
 * Binds ChallengeSingleV2Fragment's four view fields (refresh layout, list, start-challenge layout
 * and tip layout) by finding each id under the root view and casting it to the field's type. A
 * missing or mistyped view makes construction throw. unbind nulls those fields and the held
 * target, and allows only one call.
 */
package com.lx.competition.ui.fragment.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.bottom.LxChallengeTipLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChallengeSingleV2Fragment_ViewBinding implements Unbinder {
  private ChallengeSingleV2Fragment target;

  @UiThread
  public ChallengeSingleV2Fragment_ViewBinding(ChallengeSingleV2Fragment target, View source) {
    this.target = target;

    // There is no progress layout lookup here, so that fragment's layout need not contain one.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStartChallenge = Utils.findRequiredViewAsType(source, R.id.layout_start_challenge, "field 'mLayoutStartChallenge'", ScaleLayout.class);
    target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", LxChallengeTipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeSingleV2Fragment target = this.target;
    // A repeated unbind throws because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLayoutStartChallenge = null;
    target.mLayoutTip = null;
  }
}
