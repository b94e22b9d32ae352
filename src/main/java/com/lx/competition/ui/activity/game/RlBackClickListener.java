/*
 * Sends a click on the back area to GameChoseActivity.onViewClicked, which finishes the screen;
 * the DebouncingOnClickListener base drops rapid repeated clicks.
 */
package com.lx.competition.ui.activity.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RlBackClickListener extends DebouncingOnClickListener {
  final GameChoseActivity_ViewBinding binding;
  final GameChoseActivity target;

  RlBackClickListener(GameChoseActivity_ViewBinding binding, GameChoseActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked();
  }
}
