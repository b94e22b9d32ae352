/*
 * Binds the two views of CommunityV3Fragment from a root view into its fields by resource id, and
 * clears them again on unbind. Binding fails at construction if either view is missing or has the
 * wrong type, and a second unbind throws because the target reference is dropped on the first.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.indicator.DiscoveryV3TitleLayout;

public class CommunityV3Fragment_ViewBinding implements Unbinder {
  private CommunityV3Fragment target;

  @UiThread
  public CommunityV3Fragment_ViewBinding(CommunityV3Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mDiscoveryV3TitleLayout = Utils.findRequiredViewAsType(source, R.id.layout_discovery_title, "field 'mDiscoveryV3TitleLayout'", DiscoveryV3TitleLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityV3Fragment target = this.target;
    // The target reference is the only record that binding is still active, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views once the layout is gone.
    target.mDiscoveryV3TitleLayout = null;
    target.mViewPager = null;
  }
}
