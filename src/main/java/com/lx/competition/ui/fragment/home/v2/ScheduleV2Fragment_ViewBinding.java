/*
 * Binds the fragment's title layout and pager fields to views found in the source view, and unbind
 * sets both fields back to null. Because the stored target is cleared first, a second unbind
 * throws IllegalStateException.
 */
package com.lx.competition.ui.fragment.home.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.indicator.ScheduleV2TitleLayout;

public class ScheduleV2Fragment_ViewBinding implements Unbinder {
  private ScheduleV2Fragment target;

  @UiThread
  public ScheduleV2Fragment_ViewBinding(ScheduleV2Fragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is the wrong type; the quoted field name
    // appears in that error.
    target.mLayoutScheduleTitle = Utils.findRequiredViewAsType(source, R.id.layout_schedule_title, "field 'mLayoutScheduleTitle'", ScheduleV2TitleLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutScheduleTitle = null;
    target.mViewPager = null;
  }
}
