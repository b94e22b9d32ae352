/*
 * Binds the fragment's three view fields from its inflated layout by resource id and nulls them
 * again on unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.lx.competition.ui.fragment.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class MatchIncomeDetailFragment_ViewBinding implements Unbinder {
  private MatchIncomeDetailFragment target;

  @UiThread
  public MatchIncomeDetailFragment_ViewBinding(MatchIncomeDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mScrollRoot = Utils.findRequiredViewAsType(source, R.id.scroll_root, "field 'mScrollRoot'", NestedScrollView.class);
    target.mIncomeLayout = Utils.findRequiredViewAsType(source, R.id.progress_income_layout, "field 'mIncomeLayout'", ProgressLayout.class);
    target.mIncomeView = Utils.findRequiredViewAsType(source, R.id.recycler_view_income, "field 'mIncomeView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchIncomeDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollRoot = null;
    target.mIncomeLayout = null;
    target.mIncomeView = null;
  }
}
