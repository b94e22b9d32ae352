/*
 * Connects PlayInfoActivity to its title and rules text views, and sends clicks on rl_back to its
 * onViewClicked through a debounced listener. unbind clears both fields and detaches the listener,
 * and it throws if called again.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class PlayInfoActivity_ViewBinding implements Unbinder {
    private PlayInfoActivity target;

    /**
     * Held only so unbind can remove the back view's click listener.
     */
    private View mRlBackView;

    @UiThread
    public PlayInfoActivity_ViewBinding(PlayInfoActivity target) {
        // With no root given, the views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayInfoActivity_ViewBinding(final PlayInfoActivity target, View source) {
        this.target = target;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtPlayInfo = Utils.findRequiredViewAsType(source, R.id.txt_play_info, "field 'mTxtPlayInfo'", TextView.class);
        // The back view has no field in the activity; only its click is bound.
        View view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        mRlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayInfoActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTxtTitle = null;
        target.mTxtPlayInfo = null;
        mRlBackView.setOnClickListener(null);
        mRlBackView = null;
    }
}
