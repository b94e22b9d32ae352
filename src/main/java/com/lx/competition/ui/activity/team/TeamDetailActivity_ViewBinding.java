/*
 * Binds the views of a team detail screen to fields of a TeamDetailActivity and sends taps on the
 * back and chat layouts to its onClick. The constructor finds each required view by resource id
 * under a root view and casts it to the field's type. It also keeps the two clickable views so
 * their listeners can be removed later. unbind clears the activity's view fields and those
 * listeners, and can succeed only once per binding.
 */
package com.lx.competition.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

public class TeamDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TeamDetailActivity target;
    private View mBackView;
    private View mChatView;

    @UiThread
    public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mBackLayout' and method 'onClick'");
        target.mBackLayout = Utils.castView(view, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
        mBackView = view;
        // Both listeners forward to the same onClick, which can tell the taps apart by the view
        // passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_chat, "field 'mChatLayout' and method 'onClick'");
        target.mChatLayout = Utils.castView(view, R.id.rl_chat, "field 'mChatLayout'", RelativeLayout.class);
        mChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mRlAddTeamLayout = Utils.findRequiredViewAsType(source, R.id.rl_add_team, "field 'mRlAddTeamLayout'", ScaleLayout.class);
        target.mTxtAddTeam = Utils.findRequiredViewAsType(source, R.id.txt_add_team, "field 'mTxtAddTeam'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TeamDetailActivity target = this.target;
        // A repeated unbind fails here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackLayout = null;
        target.mTxtTitle = null;
        target.mChatLayout = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.mRlAddTeamLayout = null;
        target.mTxtAddTeam = null;

        // Clearing the listeners removes their references to the activity held by the views.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mChatView.setOnClickListener(null);
        mChatView = null;
    }

}
