/*
 * Click listener for the back view. Each debounced click is forwarded to
 * IDPhotoActivity.onViewClicked, which then switches on the view's id.
 */
package com.lx.competition.ui.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IDPhotoActivity_ViewBinding$1 extends DebouncingOnClickListener {
  final IDPhotoActivity_ViewBinding binding;

  final IDPhotoActivity target;

  IDPhotoActivity_ViewBinding$1(IDPhotoActivity_ViewBinding binding, IDPhotoActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // Passing the clicked view lets onViewClicked tell back from right.
    this.target.onViewClicked(p0);
  }
}
