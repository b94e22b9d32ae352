/*
 * Debounced click listener for the back view that forwards each accepted click to
 * SettingActivity.onViewClicked, which finishes the screen.
 */
package com.lx.competition.ui.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingActivityClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity target;

    SettingActivityClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls doClick only for clicks it lets through, dropping rapid
        // repeats.
        this.target.onViewClicked();
    }
}
