/*
 * Click listener for the title's right-hand view. Each debounced click goes to
 * IDPhotoActivity.onViewClicked, which reopens the image picker.
 */
package com.lx.competition.ui.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IDPhotoActivity_ViewBinding$2 extends DebouncingOnClickListener {
  final IDPhotoActivity_ViewBinding binding;

  final IDPhotoActivity target;

  IDPhotoActivity_ViewBinding$2(IDPhotoActivity_ViewBinding binding, IDPhotoActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    this.target.onViewClicked(p0);
  }
}
