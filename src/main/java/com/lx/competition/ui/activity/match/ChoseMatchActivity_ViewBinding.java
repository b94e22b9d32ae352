/*
 * Connects a ChoseMatchActivity layout to the activity's fields and sends clicks on three
 * containers to its onViewClicked(View). The one-argument constructor searches the window's decor
 * view; the two-argument one finds each required view by id, casts it into the matching field, and
 * keeps the clickable views privately. unbind() reverses all of it. It may run only once per
 * binding, because a second call finds target null and throws.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class ChoseMatchActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); this is how a repeated unbind is detected.
     */
    private ChoseMatchActivity target;

    /**
     * Kept only so unbind() can remove the click listener; the activity field is nulled
     * separately.
     */
    private View viewRlBack;
    private View viewRlRight;
    private View viewLayoutAllChose;

    @UiThread
    public ChoseMatchActivity_ViewBinding(ChoseMatchActivity target) {
        // The decor view is the whole window, so any id in the activity's content can be found
        // from it.
        this(target,target .getWindow() .getDecorView());
    }

    @UiThread
    public ChoseMatchActivity_ViewBinding(ChoseMatchActivity target, View source) {
        this.target = target;

        // The description string names the field and the method, so the error raised when rl_back
        // is missing from the layout says which binding failed.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view,R.id.rl_back,"field 'mRlBack'",RelativeLayout.class);
        viewRlBack = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three containers share one handler, which gets the clicked View and must
                // tell them apart, presumably by id.
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one call and need no private
        // reference.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title,"field 'mTxtTitle'",TextView.class);
        target.mTxtTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_title_right,"field 'mTxtTitleRight'",TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onViewClicked'");
        target.mRlRight = Utils.castView(view, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
        viewRlRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCbAgree = Utils.findRequiredViewAsType(source,R.id.cb_agree,"field 'mCbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.layout_all_chose, "field 'mLayoutAllChose' and method 'onViewClicked'");
        target.mLayoutAllChose = Utils.castView(view, R.id.layout_all_chose, "field 'mLayoutAllChose'", RelativeLayout.class);
        viewLayoutAllChose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.recycler_view,"field 'mRecyclerView'",RecyclerView.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source,R.id.progress_layout,"field 'mProgressLayout'",ProgressLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoseMatchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind() throw instead of nulling fields
            // again.
            this.target = null;
            target.mRlBack = null;
            target.mTxtTitle = null;
            target.mTxtTitleRight = null;
            target.mRlRight = null;
            target.mCbAgree = null;
            target.mLayoutAllChose = null;
            target.mRecyclerView = null;
            target.mProgressLayout = null;
            // Removing the listener drops the anonymous class's reference to target, so a view
            // that outlives the activity does not keep it alive.
            this.viewRlBack.setOnClickListener(null);
            this.viewRlBack = null;
            this.viewRlRight.setOnClickListener(null);
            this.viewRlRight = null;
            this.viewLayoutAllChose.setOnClickListener(null);
            this.viewLayoutAllChose = null;
        }
    }
}
