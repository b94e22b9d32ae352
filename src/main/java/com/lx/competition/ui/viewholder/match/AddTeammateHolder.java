/*
 * Teammate-selection holder that passes its item view to TeammateSelectedAdapter.SelectedHolder
 * and then binds itself against that view.
 */
package com.lx.competition.ui.viewholder.match;

import android.view.View;

import butterknife.ButterKnife;

import com.lx.competition.ui.adapter.match.TeammateSelectedAdapter;

/**
 * 添加队友Holder
 */

public class AddTeammateHolder extends TeammateSelectedAdapter.SelectedHolder {

    public AddTeammateHolder(View itemView) {
        super(itemView);
        // Runs after super so that the base holder is fully built before any binding touches it.
        ButterKnife.bind(this, itemView);
    }
}
