/*
 * Connects LiveSingleNewFragment's four view fields to views found by id under source, and clears
 * them again. The constructor stores the fragment and then requires each id to resolve to a view
 * of the declared type. unbind can succeed once: it takes the stored fragment, drops its own
 * reference and then nulls each field.
 */
package com.lx.competition.ui.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.silence.library.cube.LoadMoreRecycleViewContainer;
import com.silence.library.ptr.PtrClassicFrameLayout;

public class LiveSingleNewFragment_ViewBinding implements Unbinder {
  private LiveSingleNewFragment target;

  @UiThread
  public LiveSingleNewFragment_ViewBinding(LiveSingleNewFragment target, View source) {
    this.target = target;

    // The field-name text labels the error that findRequiredViewAsType raises when the id is
    // missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'mLoadMoreContainer'", LoadMoreRecycleViewContainer.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", PtrClassicFrameLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingleNewFragment target = this.target;
    // A second unbind finds target already null and throws, so a double call surfaces instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadMoreContainer = null;
    target.mFrameLayout = null;
    target.mProgressLayout = null;
  }
}
