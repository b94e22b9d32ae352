/*
 * Forwards clicks on the search view to the fragment's onViewClicked, after the debouncing base
 * class has dropped rapid repeat clicks.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final WarTeamV3Fragment_ViewBinding owner;
  final WarTeamV3Fragment target;

  SearchClickListener(WarTeamV3Fragment_ViewBinding owner, WarTeamV3Fragment target) {
    this.owner = owner;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked();
  }
}
