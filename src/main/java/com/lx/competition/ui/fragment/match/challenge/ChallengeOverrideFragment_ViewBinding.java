/*
 * Connects ChallengeOverrideFragment to its inflated layout. The constructor looks up the progress
 * layout and the five text views by id, checking each view's type, and stores them in the
 * fragment's fields. unbind clears the same six fields and drops its own reference to the
 * fragment.
 */
package com.lx.competition.ui.fragment.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class ChallengeOverrideFragment_ViewBinding implements Unbinder {
    private ChallengeOverrideFragment target;

    @UiThread
    public ChallengeOverrideFragment_ViewBinding(ChallengeOverrideFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so a layout missing
        // any of these six views fails at bind time rather than on first use.
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        target.mTxtMatchName = Utils.findRequiredViewAsType(source, R.id.txt_match_name, "field 'mTxtMatchName'", TextView.class);
        target.mTxtGameMap = Utils.findRequiredViewAsType(source, R.id.txt_game_map, "field 'mTxtGameMap'", TextView.class);
        target.mTxtRegionName = Utils.findRequiredViewAsType(source, R.id.txt_region_name, "field 'mTxtRegionName'", TextView.class);
        target.mTxtMatchMode = Utils.findRequiredViewAsType(source, R.id.txt_match_mode, "field 'mTxtMatchMode'", TextView.class);
        target.mTxtMatchGame = Utils.findRequiredViewAsType(source, R.id.txt_match_game, "field 'mTxtMatchGame'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChallengeOverrideFragment target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the fragment from holding onto the views after unbinding.
        target.mProgressLayout = null;
        target.mTxtMatchName = null;
        target.mTxtGameMap = null;
        target.mTxtRegionName = null;
        target.mTxtMatchMode = null;
        target.mTxtMatchGame = null;
    }
}
