package com.lx.competition.ui.activity.team;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener carrying both the binding and the activity; only the activity is used when
 * clicked.
 */
class UpdateTeammateActivity_ViewBinding$1 extends DebouncingOnClickListener {
    final UpdateTeammateActivity_ViewBinding outer;
    final UpdateTeammateActivity target;

    UpdateTeammateActivity_ViewBinding$1(UpdateTeammateActivity_ViewBinding update_view, UpdateTeammateActivity target) {
        super();
        this.outer = update_view;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Same debounced route to onViewClicked as the inline listener in the binding.
        this.target.onViewClicked();
    }
}
