/*
 * Looks the back area up once and uses it twice: it is cast into mRlBack and given a debounced
 * click listener that passes the tapped view, so onViewClicked can switch on its id. The other
 * three fields are required views cast to their field types. unbind nulls all four fields and
 * removes the listener.
 */
package com.lx.competition.ui.activity.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

/**
 * Binds the views of a ChannelActivity to its fields and routes clicks on the back area to
 * onViewClicked. One instance serves one target and can be unbound only once.
 */
public class ChannelActivity_ViewBinding implements Unbinder {
  private ChannelActivity target;

  private View rlBackView;

  @UiThread
  public ChannelActivity_ViewBinding(ChannelActivity target) {
    // Without an explicit source, views are searched in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelActivity_ViewBinding(final ChannelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    // castView fails if the view with id rl_back is not a RelativeLayout.
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.mRlBack = null;
    target.mTxtTitle = null;
    target.mRecyclerView = null;
    target.mProgressLayout = null;

    // Dropping the listener stops the back view from holding the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
