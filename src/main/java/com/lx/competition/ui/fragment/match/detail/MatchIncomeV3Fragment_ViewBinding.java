/*
 * Looks up three views by id in the inflated source view and stores them in the fragment's fields,
 * with findRequiredViewAsType failing if an id is missing or has the wrong type. unbind drops the
 * stored target and nulls those fields, so any later view access in the fragment sees null.
 */
package com.lx.competition.ui.fragment.match.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class MatchIncomeV3Fragment_ViewBinding implements Unbinder {
  private MatchIncomeV3Fragment target;

  @UiThread
  public MatchIncomeV3Fragment_ViewBinding(MatchIncomeV3Fragment target, View source) {
    this.target = target;

    target.mTxtIncomeTitle = Utils.findRequiredViewAsType(source, R.id.txt_income_title, "field 'mTxtIncomeTitle'", TextView.class);
    target.mRecyclerViewIncome = Utils.findRequiredViewAsType(source, R.id.recycler_view_income, "field 'mRecyclerViewIncome'", RecyclerView.class);
    target.mProgressIncomeLayout = Utils.findRequiredViewAsType(source, R.id.progress_income_layout, "field 'mProgressIncomeLayout'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchIncomeV3Fragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtIncomeTitle = null;
    target.mRecyclerViewIncome = null;
    target.mProgressIncomeLayout = null;
  }
}
